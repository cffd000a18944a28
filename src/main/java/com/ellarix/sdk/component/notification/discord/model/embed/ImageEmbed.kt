/*
 * Holds an embed image as two nullable URL strings and two nullable integer dimensions, converted
 * to and from a JSON object through Gson's streaming API with properties keyed by numeric name
 * indices. The strings go straight to the writer and come straight from the reader. Height and
 * width pass through type adapters for the boxed Integer class. serialize and deserialize must use
 * the same index for each property, and 45 for url matches AuthorEmbed.
 */
package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.AdapterResolver
import unnamed.NameIndexReader
import unnamed.NameWriter

data class ImageEmbed(
    var url: String? = null,
    var proxyUrl: String? = null,
    var height: Int? = null,
    var width: Int? = null
) {

    // Property names are written as indices resolved by the name writer.
    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        nameWriter.writeName(writer, 45)
        writer.value(url)
        nameWriter.writeName(writer, 43)
        writer.value(proxyUrl)
        nameWriter.writeName(writer, 12)
        // Dimensions are written through an adapter obtained from AdapterResolver, given the boxed
        // Integer class and the current value, rather than through writer.value.
        AdapterResolver.resolveAdapter(gson, Int::class.javaObjectType, height).write(writer, height)
        nameWriter.writeName(writer, 50)
        AdapterResolver.resolveAdapter(gson, Int::class.javaObjectType, width).write(writer, width)
        writer.endObject()
    }

    // Boolean tokens are accepted for string properties and stored as their text.
    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val index = nameReader.readNameIndex(reader)
            val notNull = reader.peek() != JsonToken.NULL
            when (index) {
                12 -> if (notNull) {
                    // Gson's Integer adapter accepts a number or a numeric string, so both 300 and
                    // "300" give 300. A fractional value such as 1.5, or one outside Int range,
                    // makes it throw.
                    height = gson.getAdapter(Int::class.javaObjectType).read(reader)
                } else {
                    // The null case is handled here rather than by the adapter, which clears the
                    // field and consumes the token.
                    height = null
                    reader.nextNull()
                }
                43 -> if (notNull) {
                    proxyUrl = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    proxyUrl = null
                    reader.nextNull()
                }
                45 -> if (notNull) {
                    url = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    url = null
                    reader.nextNull()
                }
                50 -> if (notNull) {
                    width = gson.getAdapter(Int::class.javaObjectType).read(reader)
                } else {
                    width = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
}
