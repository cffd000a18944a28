/*
 * Plugs the model adapters into Gson. For each type Gson asks about, create first checks the
 * Gson's field naming strategy and then the exact raw class, returning a new adapter for one of
 * nine model types and null otherwise, so Gson moves on to its other factories. Every adapter
 * built here shares the same two static name-mapping objects and the Gson that requested it.
 */
package unnamed;

import com.ellarix.sdk.component.notification.discord.model.DiscordEmbed;
import com.ellarix.sdk.component.notification.discord.model.DiscordMessage;
import com.ellarix.sdk.component.notification.discord.model.embed.AuthorEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.FieldEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.FooterEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.ImageEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.ProviderEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.ThumbnailEmbed;
import com.ellarix.sdk.component.notification.discord.model.embed.VideoEmbed;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ModelAdapterFactory implements TypeAdapterFactory {

    /**
     * Neither class has instance fields, only fixed static name tables, so one instance of each
     * can serve every adapter built here.
     */
    private static final FieldNameIndexReader nameIndexReader = new FieldNameIndexReader();
    private static final FieldNameWriter nameWriter = new FieldNameWriter();

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The name tables write and accept names exactly as listed, so these adapters are used
        // only under IDENTITY naming; with any other strategy every type falls through to null.
        if (gson.fieldNamingStrategy() == FieldNamingPolicy.IDENTITY) {
            // Raw types are compared with ==, so subclasses of these models do not match here.
            if (type.getRawType() == DiscordEmbed.class) {
                return (TypeAdapter<T>) new DiscordEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == FooterEmbed.class) {
                return (TypeAdapter<T>) new FooterEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == ThumbnailEmbed.class) {
                return (TypeAdapter<T>) new ThumbnailEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == ImageEmbed.class) {
                return (TypeAdapter<T>) new ImageEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == VideoEmbed.class) {
                return (TypeAdapter<T>) new VideoEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == ProviderEmbed.class) {
                return (TypeAdapter<T>) new ProviderEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == DiscordMessage.class) {
                return (TypeAdapter<T>) new DiscordMessageAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == FieldEmbed.class) {
                return (TypeAdapter<T>) new FieldEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
            if (type.getRawType() == AuthorEmbed.class) {
                return (TypeAdapter<T>) new AuthorEmbedAdapter(gson, nameIndexReader, nameWriter);
            }
        }
        return null;
    }
}
