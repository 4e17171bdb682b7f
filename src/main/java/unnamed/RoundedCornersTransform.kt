/*
 * Glide bitmap transformation that gives each corner of an image its own rounded radius. The
 * constructor turns dp radii into pixels and builds a cache key. transform paints the source
 * through a shader clipped to a rounded-rect path. equals, hashCode and updateDiskCacheKey let
 * Glide tell transforms with different radii apart.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornersTransform(context: Context, topLeftRadius: Float, topRightRadius: Float, bottomRightRadius: Float, bottomLeftRadius: Float) : BitmapTransformation() {
    private val key: String
    private val tlRadius: Float
    private val trRadius: Float
    private val brRadius: Float
    private val blRadius: Float
    private val keyBytes: ByteArray

    /**
     * The output takes the source bitmap's size, not outWidth or outHeight; setHasAlpha keeps the
     * cut corners transparent.
     */
    protected override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool[width, height, Bitmap.Config.ARGB_8888]
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Path wants an x and y radius per corner, clockwise from top-left, so equal pairs make
        // circular corners.
        val radii = floatArrayOf(this.tlRadius, this.tlRadius, this.trRadius, this.trRadius, this.brRadius, this.brRadius, this.blRadius, this.blRadius)
        val path = Path()
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is RoundedCornersTransform) false else this.tlRadius.compareTo(other.tlRadius) == 0 && this.trRadius.compareTo(other.trRadius) == 0 && this.brRadius.compareTo(other.brRadius) == 0 && this.blRadius.compareTo(other.blRadius) == 0
    }

    override fun hashCode(): Int {
        // Sums the raw float bits of the four pixel radii, matching equals, which compares those
        // same values.
        return java.lang.Float.floatToIntBits(this.tlRadius) + java.lang.Float.floatToIntBits(this.trRadius) + java.lang.Float.floatToIntBits(this.brRadius) + java.lang.Float.floatToIntBits(this.blRadius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(this.keyBytes)
    }

    init {
        // The key appends the dp values with bottom-left before bottom-right, and keyBytes feeds
        // the disk cache key.
        this.key = "com.example.kotlindiary.RoundCornerUtils" + topLeftRadius + topRightRadius + bottomLeftRadius + bottomRightRadius
        this.tlRadius = this.dpToPx(context, topLeftRadius).toFloat()
        this.trRadius = this.dpToPx(context, topRightRadius).toFloat()
        this.brRadius = this.dpToPx(context, bottomRightRadius).toFloat()
        this.blRadius = this.dpToPx(context, bottomLeftRadius).toFloat()
        this.keyBytes = this.key.toByteArray(Key.CHARSET)
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // Rounds to the nearest pixel: 8dp at density 2.75 gives 22.0 + 0.5 = 22.5, truncated to
        // 22.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
