/*
 * Builds one Glide request per call. The same placeholder covers both loading and failure, and a
 * positive radius adds a rounded-corner transform measured in pixels.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a picture from its URL into an image view, with a placeholder until it arrives (and when
 * it fails), and rounded corners when radius is given.
 */
object ImageLoader {
    fun load(context: Context?, url: String?, view: ImageView, placeholder: Int, radius: Int = 0) {
        // A null context falls back to the view's own context.
        val ctx = context ?: view.context
        var request = Glide.with(ctx).load(url).placeholder(placeholder).error(placeholder)
        if (radius > 0) request = request.transform(RoundedCorners(radius))
        request.into(view)
    }
}
