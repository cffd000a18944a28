package com.ellarix.sdk.component.notification.discord.model.embed

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.NameIndexReader
import unnamed.NameWriter

data class FieldEmbed(
    var name: String,
    var value: String,
    var inline: Boolean
) {

    /**
     * Empty strings and false are the starting values, and they stay in place for any key the read
     * object leaves out.
     */
    constructor() : this("", "", false)

    // Property names are written as indices resolved by the name writer.
    fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
        writer.beginObject()
        // All three properties are non-null, so every key is always written with a real value.
        nameWriter.writeName(writer, 22)
        writer.value(name)
        nameWriter.writeName(writer, 36)
        writer.value(value)
        nameWriter.writeName(writer, 48)
        writer.value(inline)
        writer.endObject()
    }

    // Boolean tokens are accepted for string properties and stored as their text.
    fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            val index = nameReader.readNameIndex(reader)
            val notNull = reader.peek() != JsonToken.NULL
            when (index) {
                22 -> if (notNull) {
                    // A number token is also accepted and stored as its text. An object or array
                    // makes nextString throw.
                    name = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    // name is non-null; a JSON null leaves it unchanged
                    reader.nextNull()
                }
                36 -> if (notNull) {
                    value = if (reader.peek() != JsonToken.BOOLEAN) reader.nextString() else reader.nextBoolean().toString()
                } else {
                    // value is non-null; a JSON null leaves it unchanged
                    reader.nextNull()
                }
                48 -> if (notNull) {
                    inline = gson.getAdapter(Boolean::class.javaObjectType).read(reader)
                } else {
                    // A JSON null leaves inline unchanged, the same way it does for name and
                    // value.
                    reader.nextNull()
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }
}
