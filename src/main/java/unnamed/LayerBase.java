/*
 * Lottie layer base that builds its transform animation from the layer model at construction and
 * routes value callbacks to that animation. getBounds resets the output rect and leaves
 * boundsMatrix as the parent matrix combined with the current transform, which subclasses then use
 * to map their own bounds. Drawing is left to subclasses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * Base of a layer drawn by a LottieDrawable: it animates the model's transform, and boundsMatrix
 * holds the matrix of the last getBounds.
 */
public abstract class LayerBase {
    public final Matrix boundsMatrix = new Matrix();
    public final TransformKeyframeAnimation transform;

    public LayerBase(LottieDrawable lottieDrawable, LayerModel layerModel) {
        this.transform = layerModel.getTransform().createAnimation();
    }

    /**
     * Empties outBounds and sets boundsMatrix to the parent matrix followed by this layer's
     * transform; subclasses map their own bounds through it.
     */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
        outBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
        boundsMatrix.set(parentMatrix);
        // preConcat applies the layer's transform before the parent's, so a point passes through
        // the layer first, then through the parent.
        boundsMatrix.preConcat(transform.getMatrix());
    }

    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        transform.applyValueCallback(property, callback);
    }

    public abstract void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
