/*
 * Collects a Discord message's sender, text, speech flag, embeds and webhook URL, then turns them
 * into a DiscordMessage. Each lambda setter runs its block at once and stores the result, so a
 * repeated call keeps the last value. discordMessage makes a fresh builder, applies the caller's
 * block to it and builds exactly once.
 */
package com.ellarix.sdk.component.notification.discord.builder

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage

/**
 * Each property stays null until set; every embed { } call adds one embed, in call order.
 */
@NotificationDsl
class DiscordMessageBuilder {
  var username: String? = null
  var content: String? = null
  var avatarUrl: String? = null
  var tts: Boolean? = null
  var embeds: List<DiscordEmbed>? = null
  var webhookUrl: String? = null

  fun username(block: () -> String) {
    username = block()
  }

  fun content(block: () -> String) {
    content = block()
  }

  fun avatarUrl(block: () -> String) {
    avatarUrl = block()
  }

  fun tts(block: () -> Boolean) {
    tts = block()
  }

  fun webhookUrl(block: () -> String) {
    webhookUrl = block()
  }

  fun embed(block: DiscordEmbedBuilder.() -> Unit) {
    // The embed is built eagerly, and a new list is made from the old one plus it, so a list
    // captured by an earlier build stays as it was; when embeds is null, orEmpty makes the first
    // call yield a one-element list.
    embeds = embeds.orEmpty() + DiscordEmbedBuilder().apply(block).build()
  }

  /**
   * Copies the current values without checks, so the same builder can be changed and built again.
   */
  fun build(): DiscordMessage {
    return DiscordMessage(
      username = username,
      content = content,
      avatarUrl = avatarUrl,
      tts = tts,
      embeds = embeds,
      webhookUrl = webhookUrl
    )
  }
}

@NotificationDsl
fun discordMessage(block: DiscordMessageBuilder.() -> Unit): DiscordMessage {
  val builder = DiscordMessageBuilder()
  block(builder)
  return builder.build()
}
