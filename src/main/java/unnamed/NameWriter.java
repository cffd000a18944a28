/*
 * Writes a JSON property name chosen by an integer index.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface NameWriter {

    void writeName(JsonWriter writer, int name) throws IOException;
}
