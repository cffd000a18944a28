/*
 * Collects a thumbnail's URL, proxy URL, width and height and builds a ThumbnailEmbed from them.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.ThumbnailEmbed

@NotificationDsl
class DiscordThumbnailEmbedBuilder {
  var url: String? = null
  var proxyUrl: String? = null
  var width: Int? = null
  var height: Int? = null

  fun url(block: () -> String) {
    url = block()
  }

  fun proxyUrl(block: () -> String) {
    proxyUrl = block()
  }

  /**
   * Any Int is accepted as given, including zero or negative sizes.
   */
  fun width(block: () -> Int) {
    width = block()
  }

  fun height(block: () -> Int) {
    height = block()
  }

  /**
   * Height is passed before width, but named arguments keep each value bound to its own parameter.
   */
  fun build(): ThumbnailEmbed {
    return ThumbnailEmbed(
      url = url,
      proxyUrl = proxyUrl,
      height = height,
      width = width
    )
  }
}
