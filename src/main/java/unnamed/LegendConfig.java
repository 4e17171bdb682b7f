/*
 * Legend settings: a label, the entries, colours, text size and offsets. Missing styling values
 * fall back to defaults set in the static block.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class LegendConfig extends LegendBase {
    public static final int DEFAULT_BLUE;
    public static final int DEFAULT_GRAY;
    public static final int DEFAULT_PRIMARY;
    public final String label;

    public final int offsetY;
    public final int offsetX;
    public final int fillColor;
    public final int labelColor;
    public final int textSize;
    public final List legendItems;
    public final List visibleItems;

    public LegendConfig(String label, List items, Integer fillColor, Integer labelColor, Integer textSize, int offsetX, int offsetY, boolean isRemovable) {
        // Two separate lists get the same entries, so changes to one list are not seen through the
        // other.
        this.legendItems = new ArrayList();
        this.visibleItems = new ArrayList();

        this.label = label;

        for (int i = 0; i < items.size(); ++i) {
            // Each element is cast to LegendEntry, so any other element type throws
            // ClassCastException.
            LegendEntry item = (LegendEntry) items.get(i);
            this.legendItems.add(item);
            this.visibleItems.add(item);
        }

        // A null fill gives DEFAULT_GRAY, rgb(204, 204, 204); a null label colour gives
        // DEFAULT_PRIMARY; a null text size gives 12.
        this.fillColor = fillColor != null ? fillColor : DEFAULT_GRAY;
        this.labelColor = labelColor != null ? labelColor : DEFAULT_PRIMARY;
        this.textSize = textSize != null ? textSize : 12;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    /**
     * Returns legendItems, while getItems returns visibleItems; both start with the same entries.
     */
    public final List getItemsList() {
        return this.legendItems;
    }

    public final int getLabelColor() {
        return this.labelColor;
    }

    @Override
    public final List getItems() {
        return this.visibleItems;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    public final int getOffsetX() {
        return this.offsetX;
    }

    public final int getOffsetY() {
        return this.offsetY;
    }

    static {
        DEFAULT_GRAY = Color.rgb(204, 204, 204);
        DEFAULT_BLUE = Color.rgb(12, 174, 206);
        // Must run after DEFAULT_BLUE is set, since it copies that value.
        DEFAULT_PRIMARY = DEFAULT_BLUE;
    }
}
