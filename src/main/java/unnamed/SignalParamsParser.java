/*
 * Reads one JSON object and keeps the string under "params" as params. It copies the string pairs
 * of the "signal_dictionary" object into extras and skips all other keys. If a key appears twice,
 * the later one wins: params is overwritten, and the dictionary map is replaced, not merged.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalParamsParser {
    public String value;
    public final String params;
    public Bundle extras = new Bundle();
    
    public SignalParamsParser(final JsonReader jsonReader) throws IOException {
        Map<String, String> hashMap = new HashMap<String, String>();
        // Stays empty when the object has no "params" key.
        String nextString = "";
        // The reader must be at the start of an object, since beginObject throws otherwise; the
        // matching endObject follows the loop.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int n = -1;
            String nextName = jsonReader.nextName();
            if (nextName == null) {
                nextName = "";
            }
            // Each hash case is confirmed by equals, so an unrelated key whose hash matches still
            // gets n of -1 and is skipped.
            switch (nextName.hashCode()) {
                default: {
                    break;
                }
                case -995427962: {
                    if (nextName.equals("params")) {
                        n = 0;
                    }
                    break;
                }
                case -271442291: {
                    if (nextName.equals("signal_dictionary")) {
                        n = 1;
                    }
                    break;
                }
            }
            switch (n) {
                default: {
                    // skipValue consumes the whole value, nested objects included, so the reader
                    // stays in step for the next name.
                    jsonReader.skipValue();
                    continue;
                }
                case 1: {
                    hashMap = new HashMap<String, String>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        // Each value is read with nextString, so a nested object or array inside
                        // the dictionary makes parsing throw.
                        hashMap.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    continue;
                }
                case 0: {
                    nextString = jsonReader.nextString();
                    continue;
                }
            }
        }
        this.params = nextString;
        jsonReader.endObject();
        for (final Map.Entry<String, String> entry : hashMap.entrySet()) {
            // HashMap accepts nulls, so entries with a null key or value are dropped here before
            // they reach the Bundle.
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            this.extras.putString(entry.getKey(), entry.getValue());
        }
    }
}
