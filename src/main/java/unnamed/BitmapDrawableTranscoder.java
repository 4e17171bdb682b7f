/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource tied to the
 * given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable>
{
    public final Resources resources;
    
    public BitmapDrawableTranscoder(final Resources resources) {
        // Fails at construction if resources is null, rather than later during a transcode.
        this.resources = Preconditions.checkNotNull(resources);
    }
    
    @Override
    public Resource<BitmapDrawable> transcode(final Resource<Bitmap> toTranscode, final Options options) {
        // The options argument is not read; Glide's LazyBitmapDrawableResource wraps the bitmap
        // resource with these Resources.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
