/*
 * Supplies ExoPlayer with one new Ac4Extractor per call through a shared INSTANCE. The overload
 * that takes a URI defers to the interface default, so both paths yield the same single-extractor
 * array.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.List;
import java.util.Map;

/** Creates an array of extractors for AC4 samples. */
public final class Ac4ExtractorsFactory implements ExtractorsFactory {

    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    public static final Ac4ExtractorsFactory INSTANCE = new Ac4ExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        // The one extractor that Ac4Extractor.FACTORY creates.
        return new Extractor[] {new Ac4Extractor()};
    }

    /**
     * Uses the ExoPlayer interface default, which ignores the URI and headers and calls
     * createExtractors().
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }

}
