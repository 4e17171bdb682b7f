/*
 * setBaseContext can later replace the base while views keep holding this same wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;

/**
 * The context an ad web view is built on; its base can be swapped later.
 */
public final class WebViewContext extends MutableContextWrapper {
    public WebViewContext(Context base) {
        super(base);
    }
}
