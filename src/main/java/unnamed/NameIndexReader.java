package unnamed;

import com.google.gson.stream.JsonReader;

public interface NameIndexReader {

    /**
     * Consumes the next property name and returns its shared index.
     */
    int readNameIndex(JsonReader reader);
}
