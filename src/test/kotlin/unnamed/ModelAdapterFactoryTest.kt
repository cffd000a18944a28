/*
 * Pins how a Gson built with ModelAdapterFactory writes and reads the Discord models. Writing puts
 * every set property under its camelCase name, nested parts included, and leaves nulls out;
 * reading that JSON back gives an equal message. deserialize on an existing object changes only
 * the names the input carries, and a fraction where an Int is expected fails. With a builder that
 * uses another naming policy, the factory leaves the models to Gson's own handling.
 */
package unnamed

import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage
import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ImageEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ProviderEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ThumbnailEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.VideoEmbed
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.io.StringReader

class ModelAdapterFactoryTest {
  private val gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory()).create()

  private fun reader(json: String) = JsonReader(StringReader(json))

  @Test
  fun `a message with every embed part is written with the shared names and read back`() {
    val message = DiscordMessage(
      username = "bot", content = "hi", tts = true,
      embeds = listOf(
        DiscordEmbed(
          title = "T", type = "rich", description = "D", url = "u", timestamp = "ts", color = "255",
          footer = FooterEmbed("f", "fi"),
          image = ImageEmbed("i", "ip", 10, 20),
          thumbnail = ThumbnailEmbed("t", null, 1, 2),
          video = VideoEmbed("v", 3, 4),
          provider = ProviderEmbed("p", "pu"),
          author = AuthorEmbed("a", "au", "ai", "ap"),
          fields = listOf(FieldEmbed("n", "x", true))
        )
      )
    )
    // The thumbnail has no proxyUrl key because that value is null; nulls are omitted, not written
    // as null.
    val json = """{"username":"bot","content":"hi","tts":true,"embeds":[{"title":"T","type":"rich",""" +
      """"description":"D","url":"u","timestamp":"ts","color":"255","footer":{"text":"f","iconUrl":"fi"},""" +
      """"image":{"url":"i","proxyUrl":"ip","height":10,"width":20},"thumbnail":{"url":"t","height":1,"width":2},""" +
      """"video":{"url":"v","height":3,"width":4},"provider":{"name":"p","url":"pu"},""" +
      """"author":{"name":"a","url":"au","iconUrl":"ai","proxyIconUrl":"ap"},""" +
      """"fields":[{"name":"n","value":"x","inline":true}]}]}"""
    assertEquals(json, gson.toJson(message))
    assertEquals(message, gson.fromJson(json, DiscordMessage::class.java))
  }

  @Test
  fun `reading skips unknown names, clears on null, keeps what is left out and takes scalars as text`() {
    val message = DiscordMessage(username = "old", content = "keep", avatarUrl = "old")
    // Reads into the existing message: username null clears "old", the unknown extra object is
    // skipped whole along with its nested array, the absent content keeps "keep", and 7 and true
    // arrive as the strings "7" and "true".
    message.deserialize(
      gson,
      reader("""{"username":null,"extra":{"a":[1,{"b":2}]},"avatarUrl":7,"webhookUrl":true}"""),
      FieldNameIndexReader()
    )
    assertEquals(DiscordMessage(content = "keep", avatarUrl = "7", webhookUrl = "true"), message)

    val field = FieldEmbed("n", "v", true)
    // Here a null name leaves "n" in place, inline becomes false and the absent value stays "v".
    field.deserialize(gson, reader("""{"name":null,"inline":false}"""), FieldNameIndexReader())
    assertEquals(FieldEmbed("n", "v", false), field)
  }

  @Test
  fun `a fraction for an image height fails the read`() {
    assertThrows(JsonSyntaxException::class.java) {
      // 1.5 is not a whole number for the Int height, so the read throws instead of truncating.
      gson.fromJson("""{"height":1.5}""", ImageEmbed::class.java)
    }
  }

  @Test
  fun `another naming policy makes the factory stand aside`() {
    val renaming = GsonBuilder()
      .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
      .registerTypeAdapterFactory(ModelAdapterFactory())
      .create()
    // Keys take the policy's capitals, the null fields are left out, and false for tts is still
    // written.
    assertEquals("""{"Username":"bot","Tts":false}""", renaming.toJson(DiscordMessage(username = "bot", tts = false)))
  }
}
