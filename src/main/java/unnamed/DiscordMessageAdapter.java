/*
 * Converts DiscordMessage to and from JSON by handing the model's own serialize and deserialize
 * methods the stored Gson plus the index-based name writer or reader.
 */
package unnamed;

import com.ellarix.sdk.component.notification.discord.model.DiscordMessage;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DiscordMessageAdapter extends TypeAdapter implements ModelAdapter {
    private Gson gson;
    private NameIndexReader nameReader;
    private NameWriter nameWriter;

    public DiscordMessageAdapter(Gson gson, NameIndexReader nameReader, NameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Null is written as JSON null; any other value is cast to DiscordMessage, so a value of
        // another type throws ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((DiscordMessage) value).serialize(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null, so no DiscordMessage is built for it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        DiscordMessage instance = new DiscordMessage();
        instance.deserialize(gson, reader, nameReader);
        return instance;
    }
}
