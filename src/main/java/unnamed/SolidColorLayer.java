/*
 * Lottie layer that fills the model's solid width by height rectangle with its solid colour. The
 * constructor sets up a fill paint. getBounds reports the rectangle mapped by boundsMatrix, and
 * draw maps the four corners through the parent matrix and fills the resulting path. The alpha
 * combines the colour's own alpha with the parent alpha and the transform opacity. A colour-filter
 * value callback, if set, supplies the paint's filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

public class SolidColorLayer extends LayerBase {
    public final LayerModel layerModel;
    public final Paint paint = new LPaint();
    public final RectF rect = new RectF();
    public final float[] points = new float[8];
    public final Path path = new Path();
    public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;

        // Alpha starts at zero; draw sets the real alpha before every fill.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentMatrix) {
        super.getBounds(outBounds, parentMatrix, applyParentMatrix);
        // Replaces whatever the super call wrote with the solid rectangle.
        this.rect.set(0.0F, 0.0F, this.layerModel.getSolidWidth(), this.layerModel.getSolidHeight());
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Compared by reference against the LottieProperty constant; a null callback drops the
        // filter animation.
        if (property == LottieProperty.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(this.layerModel.getSolidColor());
        // A fully transparent solid colour skips all drawing work.
        if (alpha != 0) {
            // The colour alpha, the transform opacity (100 if absent) and parentAlpha multiply
            // together; for example, parentAlpha 255, colour alpha 128 and opacity 50 give 255/255
            // × (128/255 × 50/100) × 255 = 64.
            int opacity = (int) ((parentAlpha / 255.0F) * (alpha / 255.0F * (this.transform.getOpacity() == null ? 100 : (Integer) this.transform.getOpacity().getValue()) / 100.0F) * 255.0F);
            this.paint.setAlpha(opacity);
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter(this.colorFilterAnimation.getValue());
            }

            // Rounding can give zero even when the colour alpha is nonzero, for example when
            // parentAlpha is 0.
            if (opacity > 0) {
                // Corners in order: top-left, top-right, bottom-right, bottom-left, as x,y pairs.
                this.points[0] = 0.0F;
                this.points[1] = 0.0F;
                this.points[2] = this.layerModel.getSolidWidth();
                this.points[3] = 0.0F;
                this.points[4] = this.layerModel.getSolidWidth();
                this.points[5] = this.layerModel.getSolidHeight();
                this.points[6] = 0.0F;
                this.points[7] = this.layerModel.getSolidHeight();
                // Mapping the corners rather than a RectF keeps rotation and skew, because the
                // result may not be an axis-aligned rectangle.
                parentMatrix.mapPoints(this.points);
                this.path.reset();
                this.path.moveTo(this.points[0], this.points[1]);
                this.path.lineTo(this.points[2], this.points[3]);
                this.path.lineTo(this.points[4], this.points[5]);
                this.path.lineTo(this.points[6], this.points[7]);
                this.path.lineTo(this.points[0], this.points[1]);
                this.path.close();
                canvas.drawPath(this.path, this.paint);
            }
        }
    }
}
