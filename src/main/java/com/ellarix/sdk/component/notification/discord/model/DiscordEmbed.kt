/*
 * Maps a Discord embed to and from a JSON object, using numeric name indexes in place of literal
 * keys. serialize writes the six string properties directly, then hands the six nested objects and
 * the field list to adapters obtained through AdapterResolver. deserialize walks the object key by
 * key and sets the matching property on this mutable instance. A property round-trips only if
 * serialize and deserialize use the same index for it.
 */
package com.ellarix.sdk.component.notification.discord.model

import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ImageEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ProviderEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ThumbnailEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.VideoEmbed
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.AdapterResolver
import unnamed.FieldEmbedListToken
import unnamed.NameIndexReader
import unnamed.NameWriter

/**
 * Every property defaults to null, so an empty embed can be created and then filled by
 * deserialize. The generated equals and hashCode cover all thirteen properties, including the
 * nested objects and the list.
 */
data class DiscordEmbed (
    var title: String? = null,
    var type: String? = null,
    var description: String? = null,
    var url: String? = null,
    var timestamp: String? = null,
    var color: String? = null,
    var footer: FooterEmbed? = null,
    var image: ImageEmbed? = null,
    var thumbnail: ThumbnailEmbed? = null,
    var video: VideoEmbed? = null,
    var provider: ProviderEmbed? = null,
    var author: AuthorEmbed? = null,
    var fields: List<FieldEmbed>? = null
)
{
	// Writes every property, each name given by its index through nameWriter
	fun serialize(gson: Gson, writer: JsonWriter, nameWriter: NameWriter) {
		// All thirteen names are written in this fixed order, a null property as JSON null; the
		// writer drops a null name and value unless it is set to serialize nulls.
		writer.beginObject();
		(title).let{
			// The name is written in both branches, so the key appears whether or not title is
			// set; only the value differs between the string and a JSON null.
			if((title)!= null){
				// Index 33 must match the title case in deserialize; changing only one of them
				// makes a written title be skipped, or land in another property, when it is read
				// back.
				nameWriter.writeName(writer,33)
				writer.value((title))	
			}
			else{
				nameWriter.writeName(writer,33)
				writer.nullValue()	
			}
		}
		(type).let{
			if((type)!= null){
				nameWriter.writeName(writer,1)
				writer.value((type))	
			}
			else{
				nameWriter.writeName(writer,1)
				writer.nullValue()	
			}
		}
		(description).let{
			if((description)!= null){
				nameWriter.writeName(writer,31)
				writer.value((description))	
			}
			else{
				nameWriter.writeName(writer,31)
				writer.nullValue()	
			}
		}
		(url).let{
			if((url)!= null){
				nameWriter.writeName(writer,45)
				writer.value((url))	
			}
			else{
				nameWriter.writeName(writer,45)
				writer.nullValue()	
			}
		}
		(timestamp).let{
			if((timestamp)!= null){
				nameWriter.writeName(writer,37)
				writer.value((timestamp))	
			}
			else{
				nameWriter.writeName(writer,37)
				writer.nullValue()	
			}
		}
		(color).let{
			if((color)!= null){
				nameWriter.writeName(writer,29)
				writer.value((color))	
			}
			else{
				nameWriter.writeName(writer,29)
				writer.nullValue()	
			}
		}
		// The nested objects get no null check here: a possibly null value is passed straight to
		// the resolved adapter's write, which decides how null is written.
		nameWriter.writeName(writer,30)
		AdapterResolver.resolveAdapter(gson, FooterEmbed::class.java, footer).write(writer, footer)
		nameWriter.writeName(writer,13)
		AdapterResolver.resolveAdapter(gson, ImageEmbed::class.java, image).write(writer, image)
		nameWriter.writeName(writer,14)
		AdapterResolver.resolveAdapter(gson, ThumbnailEmbed::class.java, thumbnail).write(writer, thumbnail)
		nameWriter.writeName(writer,32)
		AdapterResolver.resolveAdapter(gson, VideoEmbed::class.java, video).write(writer, video)
		nameWriter.writeName(writer,35)
		AdapterResolver.resolveAdapter(gson, ProviderEmbed::class.java, provider).write(writer, provider)
		nameWriter.writeName(writer,18)
		AdapterResolver.resolveAdapter(gson, AuthorEmbed::class.java, author).write(writer, author)
		nameWriter.writeName(writer,25)
		// FieldEmbedListToken is a TypeToken instance, so the adapter knows the list's element
		// type FieldEmbed despite generic erasure.
		AdapterResolver.resolveTokenAdapter(gson, FieldEmbedListToken(), fields).write(writer, fields)	
		writer.endObject();
	}
	
	// Reads properties by name index; unknown names are skipped
	fun deserialize(gson: Gson, reader: JsonReader, nameReader: NameIndexReader) {
		// The reader must be positioned at the start of an object, or beginObject throws.
		// Properties whose keys are absent keep the values they had before the call, and a
		// repeated key leaves the last value read.
		reader.beginObject()
		// notNull is shared by every case and holds only the result of the latest peek.
		var notNull: Boolean
		while (reader.hasNext()) {
			// readNameIndex consumes the key, so each branch must consume exactly one value to
			// keep the reader aligned on the next key.
			when (nameReader.readNameIndex(reader)) {
				33 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// A JSON boolean is stored as its text, so true becomes "true". A number
						// passes to nextString, which returns its literal text, so 5 becomes "5";
						// an object or array here makes nextString throw.
						if(reader.peek() != JsonToken.BOOLEAN){
							title =
								reader.nextString()	
						}
						else{
							title =
								reader.nextBoolean().toString()	
						}
					}
					else{
						title =
							null
						// The null token must still be consumed; otherwise the next hasNext or
						// name read would find it where a key is expected.
						reader.nextNull()	
					}
				}
				1 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							type =
								reader.nextString()	
						}
						else{
							type =
								reader.nextBoolean().toString()	
						}
					}
					else{
						type =
							null
						reader.nextNull()	
					}
				}
				31 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							description =
								reader.nextString()	
						}
						else{
							description =
								reader.nextBoolean().toString()	
						}
					}
					else{
						description =
							null
						reader.nextNull()	
					}
				}
				45 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							url =
								reader.nextString()	
						}
						else{
							url =
								reader.nextBoolean().toString()	
						}
					}
					else{
						url =
							null
						reader.nextNull()	
					}
				}
				37 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							timestamp =
								reader.nextString()	
						}
						else{
							timestamp =
								reader.nextBoolean().toString()	
						}
					}
					else{
						timestamp =
							null
						reader.nextNull()	
					}
				}
				29 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						if(reader.peek() != JsonToken.BOOLEAN){
							color =
								reader.nextString()	
						}
						else{
							color =
								reader.nextBoolean().toString()	
						}
					}
					else{
						color =
							null
						reader.nextNull()	
					}
				}
				30 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// Nested objects are read with Gson's own adapter for the class rather
						// than through AdapterResolver as in serialize; null has already been
						// handled by the branch above.
						footer =
							gson.getAdapter(FooterEmbed::class.java).read(reader)
					}
					else{
						footer =
							null
						reader.nextNull()	
					}
				}
				13 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						image =
							gson.getAdapter(ImageEmbed::class.java).read(reader)
					}
					else{
						image =
							null
						reader.nextNull()	
					}
				}
				14 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						thumbnail =
							gson.getAdapter(ThumbnailEmbed::class.java).read(reader)
					}
					else{
						thumbnail =
							null
						reader.nextNull()	
					}
				}
				32 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						video =
							gson.getAdapter(VideoEmbed::class.java).read(reader)
					}
					else{
						video =
							null
						reader.nextNull()	
					}
				}
				35 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						provider =
							gson.getAdapter(ProviderEmbed::class.java).read(reader)
					}
					else{
						provider =
							null
						reader.nextNull()	
					}
				}
				18 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						author =
							gson.getAdapter(AuthorEmbed::class.java).read(reader)
					}
					else{
						author =
							null
						reader.nextNull()	
					}
				}
				25 -> {
					notNull = reader.peek() != JsonToken.NULL;
					if(notNull) {
						// Reads the whole array into a new List<FieldEmbed>, replacing any list
						// set before the call.
						fields =
							gson.getAdapter(FieldEmbedListToken()).read(reader)	
					}
					else{
						fields =
							null
						reader.nextNull()	
					}
				}
				else -> {
					// An unknown index has skipValue discard the entire value, including any
					// nested object or array, so the loop resumes at the next key.
					reader.skipValue()
				}
			}
		}
		// endObject succeeds because the loop has consumed every member.
		reader.endObject();
	}
}
