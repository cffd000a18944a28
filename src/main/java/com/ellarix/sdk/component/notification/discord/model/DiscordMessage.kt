/*
 * Maps a webhook message to and from a JSON object keyed by numeric name indexes. serialize writes
 * the five scalar properties directly and the embed list through a type-token adapter from
 * AdapterResolver. deserialize accepts keys in any order and assigns the matching properties on
 * this instance. Each embed in the list is handled by the adapter Gson supplies for DiscordEmbed,
 * not by calling DiscordEmbed.serialize here.
 */
package com.ellarix.sdk.component.notification.discord.model

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.AdapterResolver
import unnamed.DiscordEmbedListToken
import unnamed.NameIndexReader
import unnamed.NameWriter

/**
 * webhookUrl is written and read like every other property, so it appears in the JSON that
 * serialize produces.
 */
data class DiscordMessage (
    var username: String? = null,
    var content: String? = null,
    var avatarUrl: String? = null,
    var tts: Boolean? = null,
    var embeds: List<DiscordEmbed>? = null,
    var webhookUrl: String? = null
)
{
	// Writes every property, each name given by its index through nameWriter
	fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
		// All six names are written in this order, a null property as JSON null; the writer drops
		// a null name and value unless it is set to serialize nulls.
		writer.beginObject();
		(username).let{
			if((username)!= null){
				nameWriter.writeName(writer,52)
				writer.value((username))	
			}
			else{
				nameWriter.writeName(writer,52)
				writer.nullValue()	
			}
		}
		(content).let{
			if((content)!= null){
				nameWriter.writeName(writer,34)
				writer.value((content))	
			}
			else{
				nameWriter.writeName(writer,34)
				writer.nullValue()	
			}
		}
		(avatarUrl).let{
			if((avatarUrl)!= null){
				nameWriter.writeName(writer,17)
				writer.value((avatarUrl))	
			}
			else{
				nameWriter.writeName(writer,17)
				writer.nullValue()	
			}
		}
		(tts).let{
			if((tts)!= null){
				nameWriter.writeName(writer,47)
				// tts is written as a JSON boolean, not as text.
				writer.value((tts))	
			}
			else{
				nameWriter.writeName(writer,47)
				writer.nullValue()	
			}
		}
		// embeds sits between tts and webhookUrl in the output; a null list is passed to the
		// adapter unchanged.
		nameWriter.writeName(writer,27)
		AdapterResolver.resolveTokenAdapter(gson, DiscordEmbedListToken(), embeds).write(writer, embeds)	
		(webhookUrl).let{
			if((webhookUrl)!= null){
				nameWriter.writeName(writer,46)
				writer.value((webhookUrl))	
			}
			else{
				nameWriter.writeName(writer,46)
				writer.nullValue()	
			}
		}
		writer.endObject();
	}
	
	// Reads properties by name index; unknown names are skipped
	fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
		// The reader must be at the start of an object. Keys missing from the input leave their
		// properties unchanged.
		reader.beginObject()
		var notNull: Boolean
		while (reader.hasNext()) {
			when (nameReader.readNameIndex(reader)) {
				52 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// A boolean token is kept as its text, so false becomes "false".
						if(reader.peek() != JsonToken.BOOLEAN){
							username =
								reader.nextString()	
						}
						else{
							username =
								reader.nextBoolean().toString()	
						}
					}
					else{
						username =
							null
						reader.nextNull()	
					}
				}
				34 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							content =
								reader.nextString()	
						}
						else{
							content =
								reader.nextBoolean().toString()	
						}
					}
					else{
						content =
							null
						reader.nextNull()	
					}
				}
				17 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							avatarUrl =
								reader.nextString()	
						}
						else{
							avatarUrl =
								reader.nextBoolean().toString()	
						}
					}
					else{
						avatarUrl =
							null
						reader.nextNull()	
					}
				}
				47 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// Unlike the string properties, tts goes through Gson's boolean adapter,
						// which also parses a quoted string: "true" gives true, and any other text
						// such as "yes" gives false.
						tts =
							gson.getAdapter(Boolean::class.java).read(reader)	
					}
					else{
						tts =
							null
						reader.nextNull()	
					}
				}
				27 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// Reads the whole array into a new list, replacing any embeds set before
						// the call.
						embeds =
							gson.getAdapter(DiscordEmbedListToken()).read(reader)	
					}
					else{
						embeds =
							null
						reader.nextNull()	
					}
				}
				46 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							webhookUrl =
								reader.nextString()	
						}
						else{
							webhookUrl =
								reader.nextBoolean().toString()	
						}
					}
					else{
						webhookUrl =
							null
						reader.nextNull()	
					}
				}
				else -> {
					// An unrecognised key has its whole value skipped, so the reader stays aligned
					// on the next key.
					reader.skipValue()
				}
			}
		}
		reader.endObject();
	}
}
