/*
 * Reads one font object from Lottie JSON into a Font, keeping family, name, style and ascent and
 * skipping every other key.
 */
package unnamed;

import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class FontRecordParser {
    /**
     * The order fixes the index that selectName returns: 0 for family, 1 for name, 2 for style and
     * 3 for ascent.
     */
    public static final JsonReader.Options FONT_NAMES = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

    public static Font parseFontRecord(JsonReader reader) throws IOException {
        String family = null;
        String name = null;
        // Keys that are absent leave their strings null and ascent at 0.
        float ascent = 0;
        String style = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(FONT_NAMES)) {
                case 0:
                    family = reader.nextString();
                    break;
                case 1:
                    name = reader.nextString();
                    break;
                case 2:
                    style = reader.nextString();
                    break;
                case 3:
                    ascent = (float) reader.nextDouble();
                    break;
                // An unknown name gives -1; both the name and its value must be skipped to keep
                // the reader in step.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Font(family, name, style, ascent);
    }
}
