/*
 * Holds an embed footer as three nullable strings and writes or reads it as a JSON object through
 * Gson's streaming API. Each property is named by a numeric index that the name writer and name
 * reader resolve. The indices, 9 for text, 8 for iconUrl and 23 for proxyIconUrl, must match
 * between serialize and deserialize, and the last two are the same indices AuthorEmbed uses for
 * its icon properties.
 */
package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.NameIndexReader
import unnamed.NameWriter

data class FooterEmbed(
    var text: String? = null,
    var iconUrl: String? = null,
    var proxyIconUrl: String? = null
) {

    // Property names are written as indices resolved by the name writer.
    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        nameWriter.writeName(writer, 9)
        writer.value(text)
        nameWriter.writeName(writer, 8)
        writer.value(iconUrl)
        nameWriter.writeName(writer, 23)
        writer.value(proxyIconUrl)
        writer.endObject()
    }

    // Boolean tokens are accepted for string properties and stored as their text.
    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val index = nameReader.readNameIndex(reader)
            // Computed before the branch so that a JSON null clears the matching field and is
            // consumed with nextNull, which leaves the reader on the next name.
            val notNull = reader.peek() != JsonToken.NULL
            when (index) {
                8 -> if (notNull) {
                    iconUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    iconUrl = null
                    reader.nextNull()
                }
                9 -> if (notNull) {
                    text = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    text = null
                    reader.nextNull()
                }
                23 -> if (notNull) {
                    proxyIconUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    proxyIconUrl = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }
        // Reached only once hasNext is false. Unknown indices were consumed by skipValue, so the
        // reader is already at the closing brace.
        reader.endObject()
    }
}
