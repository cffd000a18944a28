/*
 * Holds an embed provider's name and URL and converts them to and from JSON with Gson's streaming
 * API. serialize writes keys through nameWriter using fixed indices, and deserialize fills this
 * same mutable instance by matching the indices that nameReader returns. Each field must use the
 * identical index in both methods.
 */
package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.NameIndexReader
import unnamed.NameWriter

data class ProviderEmbed(
    var name: String? = null,
    var url: String? = null,
) {
    override fun toString(): String {
        return "ProviderEmbed(name=$name, url=$url)"
    }

    /**
     * Computes name hash * 31 + url hash, counting null as 0, so both null gives 0. It covers the
     * same two properties as the generated equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = (this.name?.hashCode() ?: 0)
        result = result * 31 + (this.url?.hashCode() ?: 0)
        return result
    }


    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        nameWriter.writeName(writer, 22)
        writer.value(this.name)
        nameWriter.writeName(writer, 45)
        writer.value(this.url)
        writer.endObject()
    }

    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. Unknown indices are skipped, and keys missing from the
            // input leave the field's current value.
            when (nameReader.readNameIndex(reader)) {
                // A boolean token is stored as the text "true" or "false", while other tokens go
                // through nextString, which also returns a number as text. An explicit null is
                // consumed with nextNull so the reader moves past that value.
                22 -> if (reader.peek() != JsonToken.NULL) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.name = reader.nextString()
                    } else this.name = reader.nextBoolean().toString()
                } else {
                    this.name = null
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
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
}
