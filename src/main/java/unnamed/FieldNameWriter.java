/*
 * Writes a property name picked by its position in a fixed array whose order matches
 * FieldNameIndexReader's table; for example, index 45 writes "url".
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FieldNameWriter implements NameWriter {

    private static final String[] NAMES = {"os_features", "type", "repository", "last_updater", "firstMatch", "features", "variant", "browserName", "iconUrl", "text", "id", "results", "height", "image", "thumbnail", "images", "last_updated", "avatarUrl", "author", "count", "version", "size", "name", "proxyIconUrl", "full_size", "fields", "image_id", "embeds", "next", "color", "footer", "description", "video", "title", "content", "provider", "value", "timestamp", "architecture", "creator", "capabilities", "previous", "os", "proxyUrl", "os_version", "url", "webhookUrl", "tts", "inline", "this$0", "width", "v2", "username"};

    @Override
    public final void writeName(JsonWriter writer, int index) throws IOException {
        // An index outside 0 to 52, including a negative one, throws
        // ArrayIndexOutOfBoundsException before anything is written.
        writer.name(NAMES[index]);
    }
}
