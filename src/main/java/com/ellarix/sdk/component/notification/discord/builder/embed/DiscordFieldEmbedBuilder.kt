/*
 * Builds a FieldEmbed from a name, a value and an inline flag, set directly or through lambda
 * setters.
 */
package com.ellarix.sdk.component.notification.discord.builder.embed

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed

@NotificationDsl
class DiscordFieldEmbedBuilder {
  /**
   * Empty-string defaults mean build always passes non-null text, even when name or value is never
   * set.
   */
  var name: String = ""
  var value: String = ""
  /**
   * A field is inline unless set to false.
   */
  var inline: Boolean = true

  fun name(block: () -> String) {
    name = block()
  }

  fun value(block: () -> String) {
    value = block()
  }

  fun inline(block: () -> Boolean) {
    inline = block()
  }

  fun build(): FieldEmbed {
    return FieldEmbed(
      name = name,
      value = value,
      inline = inline
    )
  }
}
