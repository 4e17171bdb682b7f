package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.BaseProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class CircularIndicatorDrawable extends IndicatorDrawingDelegate<CircularProgressIndicatorSpec> {
    public float radius;
    public float strokeWidth;
    public float capSize;
    public int direction = 1;

    public CircularIndicatorDrawable(CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public void adjustCanvas(Canvas canvas, Rect bounds, float trackThickness) {
        // Maps the preferred size onto the bounds, e.g. preferred 48 drawn into 96-wide bounds
        // gives hScale 2.
        float hScale = (float) bounds.width() / getPreferredWidth();
        float vScale = (float) bounds.height() / getPreferredHeight();
        // clipSize is half of getTotalSize, so translating by it puts the origin at the centre,
        // e.g. size 40 and inset 4 give 24.
        float clipSize = spec.indicatorSize / 2.0F + spec.indicatorInset;
        canvas.translate(clipSize * hScale + bounds.left, clipSize * vScale + bounds.top);
        canvas.scale(hScale, vScale);
        // Canvas angle 0 points right. Rotating by -90 makes angle 0 point up.
        canvas.rotate(-90.0F);
        canvas.clipRect(-clipSize, -clipSize, clipSize, clipSize);
        // A direction of -1 negates every start and sweep angle, mirroring the arc.
        direction = spec.indicatorDirection == CircularProgressIndicator.INDICATOR_DIRECTION_CLOCKWISE ? 1 : -1;
        strokeWidth = spec.trackThickness * trackThickness;
        capSize = spec.trackCornerRadius * trackThickness;
        // Example: size 40 and thickness 4 give radius 18. At full thickness the stroke then reaches exactly
        // 20, half of the size.
        radius = (spec.indicatorSize - spec.trackThickness) / 2.0F;
        // When thickness shrinks, the radius moves by half the lost width so one edge stays put.
        // Adding keeps the outer edge at size/2; subtracting keeps the inner edge fixed. For example,
        // thickness 4 at a fraction of 0.5 moves the radius by 1.
        if ((drawable.isShowing() && spec.showAnimationBehavior == BaseProgressIndicator.SHOW_INWARD) || (drawable.isHiding() && spec.hideAnimationBehavior == BaseProgressIndicator.HIDE_OUTWARD)) {
            radius += ((1.0F - trackThickness) * spec.trackThickness / 2.0F);
        } else if ((drawable.isShowing() && spec.showAnimationBehavior == BaseProgressIndicator.SHOW_OUTWARD) || (drawable.isHiding() && spec.hideAnimationBehavior == BaseProgressIndicator.HIDE_INWARD)) {
            radius -= ((1.0F - trackThickness) * spec.trackThickness / 2.0F);
        }
    }

    @Override
    public void drawIndicator(Canvas canvas, Paint activeIndicatorPaint, float startFraction, float endFraction, int color) {
        // Equal fractions leave nothing to draw.
        if (startFraction == endFraction) {
            return;
        }

        activeIndicatorPaint.setStyle(Paint.Style.STROKE);
        activeIndicatorPaint.setStrokeCap(Paint.Cap.BUTT);
        activeIndicatorPaint.setAntiAlias(true);
        activeIndicatorPaint.setColor(color);
        activeIndicatorPaint.setStrokeWidth(strokeWidth);
        float startAngle = 360.0F * startFraction * direction;
        // When end is below start the arc wraps past 0, e.g. start 0.9 and end 0.1 give 360 × 0.2
        // = 72 degrees.
        float sweepAngle = endFraction >= startFraction ? 360.0F * (endFraction - startFraction) * direction : 360.0F * (1.0F + endFraction - startFraction) * direction;
        canvas.drawArc(new RectF(-radius, -radius, radius, radius), startAngle, sweepAngle, false, activeIndicatorPaint);
        // A full circle has no ends, so caps are drawn only for partial arcs.
        if (capSize > 0 && Math.abs(sweepAngle) < 360.0F) {
            activeIndicatorPaint.setStyle(Paint.Style.FILL);
            drawRoundedCap(canvas, activeIndicatorPaint, strokeWidth, capSize, startAngle);
            drawRoundedCap(canvas, activeIndicatorPaint, strokeWidth, capSize, startAngle + sweepAngle);
        }
    }

    @Override
    public void drawTrack(Canvas canvas, Paint trackPaint) {
        // The track colour is spec.trackColor with the drawable's alpha applied. The track is drawn as a
        // full ring.
        int trackColor = MaterialColors.compositeARGBWithAlpha(spec.trackColor, drawable.getAlpha());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.BUTT);
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(new RectF(-radius, -radius, radius, radius), 0.0F, 360.0F, false, trackPaint);
    }

    @Override
    public int getPreferredHeight() {
        return getTotalSize();
    }

    @Override
    public int getPreferredWidth() {
        return getTotalSize();
    }

    public final void drawRoundedCap(Canvas canvas, Paint activeIndicatorPaint, float strokeWidth, float capSize, float angle) {
        canvas.save();
        canvas.rotate(angle);
        // The cap is centred on the radius: strokeWidth wide across the ring, 2 × capSize along
        // it, with corners rounded by capSize.
        RectF roundedCap = new RectF(radius - strokeWidth / 2.0F, capSize, radius + strokeWidth / 2.0F, -capSize);
        canvas.drawRoundRect(roundedCap, capSize, capSize, activeIndicatorPaint);
        canvas.restore();
    }

    /**
     * Used for both preferred width and height, so the drawable is always square, e.g. size 40 and inset
     * 4 give 48.
     */
    public final int getTotalSize() {
        return spec.indicatorSize + spec.indicatorInset * 2;
    }
}
