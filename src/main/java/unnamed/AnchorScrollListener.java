/*
 * Keeps a web view that is added to a window pinned to an anchor view while the screen scrolls. On
 * each scroll change it reads the anchor's visible bounds, picks the bottom or top edge by the
 * position code, subtracts a fixed offset and pushes the new y into the window layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class AnchorScrollListener implements ViewTreeObserver.OnScrollChangedListener
{
    public AnchorScrollListener(final View anchor, AdWebView adWebView, String anchorPosition, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager)
    {
        anchorView = anchor;
        webView = adWebView;
        this.anchorPosition = anchorPosition;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }
    @Override
    public final void onScrollChanged()
    {
        Rect rect = new Rect();
        // Skips the update when no part of the anchor is visible or the web view is not attached
        // to a window, since the window manager can only update an attached view.
        if (!anchorView.getGlobalVisibleRect(rect) || webView.getView().getWindowToken() == null)
        {
            return;
        }
        // Codes "1" and "2" follow the bottom edge: a bottom of 800 with offset 50 gives y 750.
        // Every other code follows the top edge.
        if ("1".equals(anchorPosition) || "2".equals(anchorPosition))
        {
            layoutParams.y = rect.bottom - offset;
        }
        else
        {
            layoutParams.y = rect.top - offset;
        }
        windowManager.updateViewLayout(webView.getView(), layoutParams);
    }

    public final View anchorView;
    public final AdWebView webView;
    public final String anchorPosition;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;
}
