/*
 * Tells whether the Paint's typeface has a glyph for a string, passing the call through a nested
 * class to Paint.hasGlyph.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import androidx.core.util.Pair;

public final class PaintGlyphs {
    public static final ThreadLocal<Pair<Rect, Rect>> RECT_POOL = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String string) {
        return PaintApi.hasGlyph(paint, string);
    }

    public static class PaintApi {
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }
    }

}
