/*
 * Every field is final and set once by the constructor, and the getters return them unchanged.
 * getTransform is what LayerBase turns into its animation.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

/**
 * Model of a layer: its transform, and for a solid layer its color and size.
 */
public class LayerModel {
    private final AnimatableTransform transform;
    private final int solidColor;
    private final int solidWidth;
    private final int solidHeight;

    public LayerModel(AnimatableTransform transform, int solidColor, int solidWidth, int solidHeight) {
        this.transform = transform;
        this.solidColor = solidColor;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
    }

    public AnimatableTransform getTransform() {
        return transform;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public int getSolidWidth() {
        return solidWidth;
    }

    public int getSolidHeight() {
        return solidHeight;
    }
}
