/*
 * Captures the generic type List<FieldEmbed> for Gson lookups by subclassing TypeToken.
 */
package unnamed;

import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FieldEmbedListToken extends TypeToken<List<FieldEmbed>> {}
