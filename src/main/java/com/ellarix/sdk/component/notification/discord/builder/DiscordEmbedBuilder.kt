/*
 * Gathers the pieces of one Discord embed from DSL blocks and assembles them into a DiscordEmbed
 * in build. Text blocks store what their block returns, and part blocks run their block on a fresh
 * nested builder and store that builder's result. Field blocks append to a list. Nothing is
 * checked or required, so build works at any point, even before any block has run.
 */
package com.ellarix.sdk.component.notification.discord.builder

import com.ellarix.sdk.component.notification.NotificationDsl
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordAuthorEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordFieldEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordFooterEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordImageEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordProviderEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordThumbnailEmbedBuilder
import com.ellarix.sdk.component.notification.discord.builder.embed.DiscordVideoEmbedBuilder
import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ImageEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ProviderEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.ThumbnailEmbed
import com.ellarix.sdk.component.notification.discord.model.embed.VideoEmbed

/**
 * Each property stays null until set. A part block builds its part at once, and a later call
 * replaces it; every field { } call adds one field, in call order.
 */
@NotificationDsl
class DiscordEmbedBuilder {
  var title: String? = null
  var type: String? = null
  var description: String? = null
  var url: String? = null
  var timestamp: String? = null
  var color: String? = null
  var footer: FooterEmbed? = null
  var image: ImageEmbed? = null
  var thumbnail: ThumbnailEmbed? = null
  var video: VideoEmbed? = null
  var provider: ProviderEmbed? = null
  var author: AuthorEmbed? = null
  /**
   * Stays null, not empty, until the first field call, so an embed with no fields builds with
   * fields = null, as DiscordEmbed(color = "255") in the tests shows.
   */
  var fields: List<FieldEmbed>? = null

  /**
   * The block runs once, right away, and only its result is kept; the other text setters below
   * work the same way.
   */
  fun title(block: () -> String) {
    title = block()
  }

  fun type(block: () -> String) {
    type = block()
  }

  fun description(block: () -> String) {
    description = block()
  }

  fun url(block: () -> String) {
    url = block()
  }

  fun timestamp(block: () -> String) {
    timestamp = block()
  }

  fun color(block: () -> String) {
    color = block()
  }

  /**
   * Each call starts a new nested builder, so nothing set in an earlier footer block carries over;
   * the other part setters do likewise.
   */
  fun footer(block: DiscordFooterEmbedBuilder.() -> Unit) {
    footer = DiscordFooterEmbedBuilder().apply(block).build()
  }

  fun image(block: DiscordImageEmbedBuilder.() -> Unit) {
    image = DiscordImageEmbedBuilder().apply(block).build()
  }

  fun thumbnail(block: DiscordThumbnailEmbedBuilder.() -> Unit) {
    thumbnail = DiscordThumbnailEmbedBuilder().apply(block).build()
  }

  fun video(block: DiscordVideoEmbedBuilder.() -> Unit) {
    video = DiscordVideoEmbedBuilder().apply(block).build()
  }

  fun provider(block: DiscordProviderEmbedBuilder.() -> Unit) {
    provider = DiscordProviderEmbedBuilder().apply(block).build()
  }

  fun author(block: DiscordAuthorEmbedBuilder.() -> Unit) {
    author = DiscordAuthorEmbedBuilder().apply(block).build()
  }

  fun field(block: DiscordFieldEmbedBuilder.() -> Unit) {
    // Builds a new list on each call instead of changing the old one: two calls give [] + size,
    // then [size] + price, and an embed already built keeps its shorter list.
    fields = fields.orEmpty() + DiscordFieldEmbedBuilder().apply(block).build()
  }

  /**
   * Passes the current values as they are, so build may be called again, and later blocks do not
   * change an embed that was already built.
   */
  fun build(): DiscordEmbed {
    return DiscordEmbed(
      title = title,
      type = type,
      description = description,
      url = url,
      timestamp = timestamp,
      color = color,
      footer = footer,
      image = image,
      thumbnail = thumbnail,
      video = video,
      provider = provider,
      author = author,
      fields = fields
    )
  }
}
