/*
 * Holds a thumbnail's URL, proxy URL and pixel size, and maps them to and from JSON through Gson's
 * streaming API. serialize writes the four fields in a fixed order under indices passed to
 * nameWriter. deserialize accepts keys in any order, dispatches on the indices that nameReader
 * returns and updates this instance in place. Index 45 is also used for url by the provider and
 * video embed classes.
 */
package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.AdapterResolver
import unnamed.NameIndexReader
import unnamed.NameWriter

data class ThumbnailEmbed(
    var url: String? = null,
    var proxyUrl: String? = null,
    var height: Int? = null,
    var width: Int? = null,
) {
    override fun toString(): String {
        return "ThumbnailEmbed(url=$url, proxyUrl=$proxyUrl, height=$height, width=$width)"
    }

    /**
     * Folds the four fields left to right with multiplier 31, counting null as 0, and wraps on Int
     * overflow. For example, url hash u with the other three fields null gives u*31*31*31.
     */
    override fun hashCode(): Int {
        var result = (this.url?.hashCode() ?: 0)
        result = result * 31 + (this.proxyUrl?.hashCode() ?: 0)
        result = result * 31 + (this.height?.hashCode() ?: 0)
        result = result * 31 + (this.width?.hashCode() ?: 0)
        return result
    }


    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        nameWriter.writeName(writer, 45)
        writer.value(this.url)
        nameWriter.writeName(writer, 43)
        writer.value(this.proxyUrl)
        nameWriter.writeName(writer, 12)
        // Int::class.javaObjectType is the boxed java.lang.Integer, so a null height or width can
        // still be passed to the resolved adapter's write.
        AdapterResolver.resolveAdapter(gson, Int::class.javaObjectType, this.height).write(writer, this.height)
        nameWriter.writeName(writer, 50)
        AdapterResolver.resolveAdapter(gson, Int::class.javaObjectType, this.width).write(writer, this.width)
        writer.endObject()
    }

    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown indices are skipped, and keys absent from the input leave the existing field
            // value unchanged.
            when (nameReader.readNameIndex(reader)) {
                // Height and width go through Gson's Integer adapter, so a boolean token is not
                // coerced to a value as it is for the string fields. An explicit null clears the
                // field after it is consumed.
                12 -> if (reader.peek() != JsonToken.NULL) {
                    this.height = gson.getAdapter(Int::class.javaObjectType).read(reader)
                } else {
                    this.height = null
                    reader.nextNull()
                }
                // As with url, a boolean token is stored as its text, numbers come back as text
                // from nextString, and null clears the field.
                43 -> if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.proxyUrl = reader.nextString()
                    } else this.proxyUrl = reader.nextBoolean().toString()
                } else {
                    this.proxyUrl = null
                    reader.nextNull()
                }
                45 -> if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.url = reader.nextString()
                    } else this.url = reader.nextBoolean().toString()
                } else {
                    this.url = null
                    reader.nextNull()
                }
                50 -> if (reader.peek() != JsonToken.NULL) {
                    this.width = gson.getAdapter(Int::class.javaObjectType).read(reader)
                } else {
                    this.width = null
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
}
