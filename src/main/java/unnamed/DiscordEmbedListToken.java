/*
 * Captures the generic type List<DiscordEmbed> for Gson lookups by subclassing TypeToken.
 */
package unnamed;

import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DiscordEmbedListToken extends TypeToken<List<DiscordEmbed>> {}
