/*
 * Gathers an embed footer's text, icon URL and proxy icon URL and passes them to FooterEmbed. Each
 * lambda setter evaluates its block once, at call time.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed

@NotificationDsl
class DiscordFooterEmbedBuilder {
  var text: String? = null
  var iconUrl: String? = null
  var proxyIconUrl: String? = null

  fun text(block: () -> String) {
    text = block()
  }

  fun iconUrl(block: () -> String) {
    iconUrl = block()
  }

  fun proxyIconUrl(block: () -> String) {
    proxyIconUrl = block()
  }

  /**
   * Unset values reach FooterEmbed as null; text is not required here.
   */
  fun build(): FooterEmbed {
    return FooterEmbed(
      text = text,
      iconUrl = iconUrl,
      proxyIconUrl = proxyIconUrl
    )
  }
}
