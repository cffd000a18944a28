/*
 * Gathers a video embed's URL and size and builds a VideoEmbed. Unlike the image and thumbnail
 * builders, it has no proxy URL.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.VideoEmbed

@NotificationDsl
class DiscordVideoEmbedBuilder {
  var url: String? = null
  var width: Int? = null
  var height: Int? = null

  fun url(block: () -> String) {
    url = block()
  }

  /**
   * No check is made on width or height, so any Int is stored as given.
   */
  fun width(block: () -> Int) {
    width = block()
  }

  fun height(block: () -> Int) {
    height = block()
  }

  /**
   * Values never set are passed on as null.
   */
  fun build(): VideoEmbed {
    return VideoEmbed(
      url = url,
      width = width,
      height = height
    )
  }
}
