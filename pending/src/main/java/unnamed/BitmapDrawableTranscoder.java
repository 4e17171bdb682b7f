package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable>
{
    public final Resources resources;
    
    public BitmapDrawableTranscoder(final Resources resources) {
        // A null Resources fails at construction rather than at the first transcode.
        this.resources = ArgChecks.checkNotNull(resources);
    }
    
    @Override
    public ResourceRef<BitmapDrawable> transcode(final ResourceRef<Bitmap> toTranscode, final LoadOptions options) {
        // Options are ignored; the result depends only on these resources and the bitmap resource.
        return LazyDrawableResource.obtain(this.resources, toTranscode);
    }
}
