/*
 * Gathers an embed author's name, URL, icon URL and proxy icon URL and hands them to AuthorEmbed.
 * Each lambda setter runs its block immediately, and a second call replaces the first value.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed

@NotificationDsl
class DiscordAuthorEmbedBuilder {
  var name: String? = null
  var url: String? = null
  var iconUrl: String? = null
  var proxyIconUrl: String? = null

  fun name(block: () -> String) {
    name = block()
  }

  fun url(block: () -> String) {
    url = block()
  }

  fun iconUrl(block: () -> String) {
    iconUrl = block()
  }

  fun proxyIconUrl(block: () -> String) {
    proxyIconUrl = block()
  }

  /**
   * Any field never set is passed to AuthorEmbed as null, unchecked.
   */
  fun build(): AuthorEmbed {
    return AuthorEmbed(
      name = name,
      url = url,
      iconUrl = iconUrl,
      proxyIconUrl = proxyIconUrl
    )
  }
}
