/*
 * Abstract source of carousel keyline states, plus a float helper for an inverse interpolation.
 */
package unnamed;

import android.view.View;

public abstract class CarouselLayoutFactory {
    public abstract KeylineState createLayout(CarouselHost host, View item);

    public static float inverseLerpComplement(float maskWidth, float childWidth, float parentWidth) {
        // Example: parent 100, child 300 and mask 200 give 1 - 100/200 = 0.5, and a mask equal to
        // the child width gives 0.
        return 1.0F - (maskWidth - parentWidth) / (childWidth - parentWidth);
    }
}
