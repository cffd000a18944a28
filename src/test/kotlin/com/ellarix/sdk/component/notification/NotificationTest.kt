/*
 * Checks the notification and discordMessage builders by comparing what they build with
 * hand-written models, using data class equality. Without a discordMessage block, a notification's
 * Discord message holds only content equal to its message. With such a block, that block's message
 * is used unchanged and no content is added. Repeated embed and field blocks append in call order,
 * and a field with no inline block gets true.
 */
package com.ellarix.sdk.component.notification

import com.ellarix.sdk.component.notification.discord.builder.discordMessage
import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage
import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class NotificationTest {
  @Test
  fun `notification carries its title and falls back to a message with its content`() {
    val plain = notification("Restocked") { title { "Shop" } }
    assertEquals(Notification("Shop", "Restocked", DiscordMessage(content = "Restocked")), plain)

    val custom = notification("Restocked") { discordMessage { username { "bot" } } }
    assertEquals(null, custom.title)
    assertEquals(DiscordMessage(username = "bot"), custom.discordMessage)
  }

  @Test
  fun `discordMessage builds the message its blocks describe`() {
    val message = discordMessage {
      username { "bot" }
      tts { true }
      embed {
        title { "Drop" }
        author { name { "Ann" } }
        field { name { "size" }; value { "42" } }
        field { name { "price" }; value { "99" }; inline { false } }
        footer { text { "end" } }
      }
      // A second embed block starts from a fresh builder, so this embed carries only its color.
      embed { color { "255" } }
    }
    val expected = DiscordMessage(
      username = "bot",
      tts = true,
      embeds = listOf(
        DiscordEmbed(
          title = "Drop",
          author = AuthorEmbed(name = "Ann"),
          fields = listOf(FieldEmbed("size", "42", true), FieldEmbed("price", "99", false)),
          footer = FooterEmbed(text = "end")
        ),
        DiscordEmbed(color = "255")
      )
    )
    assertEquals(expected, message)
  }
}
