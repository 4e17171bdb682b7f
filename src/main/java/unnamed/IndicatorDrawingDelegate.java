/*
 * Abstract drawing step of a Material progress indicator. Subclasses report a preferred size,
 * transform the canvas for the bounds and track thickness, then paint the track and the active
 * span between two fractions in a given color. spec is set by the constructor, but drawable is a
 * public field assigned later, so its showing, hiding and alpha state can be read only after that
 * assignment.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Draws a progress indicator of spec S for its drawable: the canvas is adjusted to the bounds, then
 * the track and the indicator are drawn.
 */
public abstract class IndicatorDrawingDelegate<S extends BaseProgressIndicatorSpec> {
    public S spec;
    public IndicatorDrawable drawable;

    public IndicatorDrawingDelegate(S spec) {
        this.spec = spec;
    }

    public abstract int getPreferredWidth();

    public abstract int getPreferredHeight();

    public abstract void adjustCanvas(Canvas canvas, Rect bounds, float trackThickness);

    public abstract void drawIndicator(Canvas canvas, Paint activeIndicatorPaint, float startFraction, float endFraction, int color);

    public abstract void drawTrack(Canvas canvas, Paint trackPaint);

    /**
     * The drawable the indicator is drawn for, which animates its showing and hiding.
     */
    public interface IndicatorDrawable {
        boolean isShowing();

        boolean isHiding();

        int getAlpha();
    }
}
