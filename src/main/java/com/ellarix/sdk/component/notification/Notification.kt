package com.ellarix.sdk.component.notification

import com.ellarix.sdk.component.notification.discord.model.DiscordMessage

/**
 * Data class representing a notification.
 *
 * @property title Optional title for the notification
 * @property message The main message content of the notification
 * @property discordMessage Discord message for the notification
 */
data class Notification(
  val title: String?,
  val message: String,
  val discordMessage: DiscordMessage
)
