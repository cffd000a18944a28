/*
 * Reads the next property name and maps it to an integer index.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NameIndexReader {

    int readNameIndex(JsonReader reader) throws IOException;
}
