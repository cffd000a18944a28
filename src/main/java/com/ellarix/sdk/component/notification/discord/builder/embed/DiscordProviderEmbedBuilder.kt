/*
 * Holds an embed provider's name and URL, each set directly or by a lambda setter, and builds a
 * ProviderEmbed from them.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.ProviderEmbed

@NotificationDsl
class DiscordProviderEmbedBuilder {
  var name: String? = null
  var url: String? = null

  fun name(block: () -> String) {
    name = block()
  }

  fun url(block: () -> String) {
    url = block()
  }

  /**
   * A provider with neither value set still builds, with both passed as null.
   */
  fun build(): ProviderEmbed {
    return ProviderEmbed(
      name = name,
      url = url
    )
  }
}
