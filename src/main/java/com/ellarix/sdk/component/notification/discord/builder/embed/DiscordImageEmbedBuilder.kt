/*
 * Collects an embed image's URL, proxy URL and size, then builds an ImageEmbed.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.ImageEmbed

@NotificationDsl
class DiscordImageEmbedBuilder {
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
   * Width and height are not range-checked, so zero or negative numbers are stored as given.
   */
  fun width(block: () -> Int) {
    width = block()
  }

  fun height(block: () -> Int) {
    height = block()
  }

  /**
   * Named arguments keep height and width matched even though they appear in a different order
   * from the fields.
   */
  fun build(): ImageEmbed {
    return ImageEmbed(
      url = url,
      proxyUrl = proxyUrl,
      height = height,
      width = width
    )
  }
}
