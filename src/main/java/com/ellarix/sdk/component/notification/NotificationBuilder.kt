/*
 * Gathers a notification's message, optional title and optional Discord message, then builds a
 * Notification. The notification function creates the builder, runs the block on it and calls
 * build, so any title or discordMessage call in the block takes effect before build runs.
 */
package com.ellarix.sdk.component.notification

import com.ellarix.sdk.component.notification.discord.builder.DiscordMessageBuilder
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage

/**
 * Builder for a [Notification].
 */
@NotificationDsl
data class NotificationBuilder(
  val message: String
) {
  var title: String? = null
  var discordMessage: DiscordMessage? = null

  fun title(provider: () -> String) {
    // The provider runs once, right away, and a later call replaces the title.
    title = provider.invoke()
  }

  fun discordMessage(configure: DiscordMessageBuilder.() -> Unit = {}) {
    this.discordMessage = DiscordMessageBuilder().apply(configure).build()
  }

  /**
   * With no Discord message configured, build falls back to one whose content is the plain
   * message.
   */
  fun build(): Notification = Notification(
    title = title,
    message = message,
    discordMessage = discordMessage ?: DiscordMessage(content = message)
  )
}

/**
 * Builds a [Notification] with the given message.
 */
@NotificationDsl
fun notification(
  message: String,
  block: NotificationBuilder.() -> Unit
): Notification = NotificationBuilder(
  message = message,
).apply(block).build()
