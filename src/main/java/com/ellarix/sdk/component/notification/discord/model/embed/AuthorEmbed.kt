/*
 * Holds an embed author as four nullable strings and converts it to and from a JSON object with
 * Gson's streaming writer and reader. serialize writes every property in a fixed order, each keyed
 * by a numeric index passed to the name writer. deserialize maps the index the name reader returns
 * back to the same field. The indices must stay identical in both methods, and 8, 23 and 45 are
 * reused for the icon and URL properties of the other embed classes.
 */
package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.NameIndexReader
import unnamed.NameWriter

data class AuthorEmbed(
    var name: String? = null,
    var url: String? = null,
    var iconUrl: String? = null,
    var proxyIconUrl: String? = null,
) {

    // Property names are written as indices resolved by the name writer.
    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        nameWriter.writeName(writer, 22)
        writer.value(name)
        nameWriter.writeName(writer, 45)
        writer.value(url)
        nameWriter.writeName(writer, 8)
        writer.value(iconUrl)
        nameWriter.writeName(writer, 23)
        writer.value(proxyIconUrl)
        writer.endObject()
    }

    // Boolean tokens are accepted for string properties and stored as their text.
    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        // Fills this existing instance in place, so any property missing from the JSON keeps its
        // current value instead of being reset.
        reader.beginObject()
        while (reader.hasNext()) {
            val index = nameReader.readNameIndex(reader)
            // Peeked once per property so each branch can either read a value or consume the null
            // token. Without the nextNull call the null would stay unread and the next name read
            // would fail.
            val notNull = reader.peek() != JsonToken.NULL
            when (index) {
                8 -> if (notNull) {
                    // A NUMBER token also works because nextString returns its text, so 5 becomes
                    // "5". An object or array here makes nextString throw.
                    iconUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    iconUrl = null
                    reader.nextNull()
                }
                22 -> if (notNull) {
                    name = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    name = null
                    reader.nextNull()
                }
                23 -> if (notNull) {
                    proxyIconUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    proxyIconUrl = null
                    reader.nextNull()
                }
                45 -> if (notNull) {
                    url = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    url = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
}
