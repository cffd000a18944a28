package com.ellarix.sdk.component.notification.discord.builder

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage

@NotificationDsl
fun discordMessage(block: DiscordMessageBuilder.() -> Unit): DiscordMessage {
  val builder = DiscordMessageBuilder()
  // The block runs to completion before build() reads the configured builder.
  block(builder)
  return builder.build()
}
