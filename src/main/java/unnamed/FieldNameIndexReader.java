/*
 * Turns JSON property names into the integer indices the model deserializers use, looking each
 * name up in a fixed table built once when the class loads. The indices mirror the positions in
 * FieldNameWriter's array, so a name read and then written back comes out unchanged; for example
 * "type" reads as 1, and FieldNameWriter writes index 1 as "type".
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FieldNameIndexReader implements NameIndexReader {

    /**
     * Maps 53 names to the indices 0 to 52; it is filled only in the static block and never
     * changed afterward, so a single instance can serve every adapter.
     */
    private static final Map<String, Integer> NAME_INDEX = new HashMap<String, Integer>();

    static {
        NAME_INDEX.put("os_features", 0);
        NAME_INDEX.put("type", 1);
        NAME_INDEX.put("repository", 2);
        NAME_INDEX.put("last_updater", 3);
        NAME_INDEX.put("firstMatch", 4);
        NAME_INDEX.put("features", 5);
        NAME_INDEX.put("variant", 6);
        NAME_INDEX.put("browserName", 7);
        NAME_INDEX.put("iconUrl", 8);
        NAME_INDEX.put("text", 9);
        NAME_INDEX.put("id", 10);
        NAME_INDEX.put("results", 11);
        NAME_INDEX.put("height", 12);
        NAME_INDEX.put("image", 13);
        NAME_INDEX.put("thumbnail", 14);
        NAME_INDEX.put("images", 15);
        NAME_INDEX.put("last_updated", 16);
        NAME_INDEX.put("avatarUrl", 17);
        NAME_INDEX.put("author", 18);
        NAME_INDEX.put("count", 19);
        NAME_INDEX.put("version", 20);
        NAME_INDEX.put("size", 21);
        NAME_INDEX.put("name", 22);
        NAME_INDEX.put("proxyIconUrl", 23);
        NAME_INDEX.put("full_size", 24);
        NAME_INDEX.put("fields", 25);
        NAME_INDEX.put("image_id", 26);
        NAME_INDEX.put("embeds", 27);
        NAME_INDEX.put("next", 28);
        NAME_INDEX.put("color", 29);
        NAME_INDEX.put("footer", 30);
        NAME_INDEX.put("description", 31);
        NAME_INDEX.put("video", 32);
        NAME_INDEX.put("title", 33);
        NAME_INDEX.put("content", 34);
        NAME_INDEX.put("provider", 35);
        NAME_INDEX.put("value", 36);
        NAME_INDEX.put("timestamp", 37);
        NAME_INDEX.put("architecture", 38);
        NAME_INDEX.put("creator", 39);
        NAME_INDEX.put("capabilities", 40);
        NAME_INDEX.put("previous", 41);
        NAME_INDEX.put("os", 42);
        NAME_INDEX.put("proxyUrl", 43);
        NAME_INDEX.put("os_version", 44);
        NAME_INDEX.put("url", 45);
        NAME_INDEX.put("webhookUrl", 46);
        NAME_INDEX.put("tts", 47);
        NAME_INDEX.put("inline", 48);
        NAME_INDEX.put("this$0", 49);
        NAME_INDEX.put("width", 50);
        NAME_INDEX.put("v2", 51);
        NAME_INDEX.put("username", 52);
    }

    @Override
    public final int readNameIndex(JsonReader reader) throws IOException {
        // Consumes the name token, so the reader must be positioned at a property name or
        // JsonReader throws IllegalStateException; afterwards the reader sits at that property's
        // value.
        String name = reader.nextName();
        Integer index;
        // Matching is exact and case-sensitive, and any name not in the table, such as "Type" or
        // "iconURL", yields -1 instead of an error.
        if ((index = NAME_INDEX.get(name)) == null) {
            return -1;
        }
        return index;
    }
}
