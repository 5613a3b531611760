package app.ads;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/** Stand-in for the ads SDK's overlay scroll tracker: keeps the overlay at its distance from the anchor's edge. */
public final class OverlayScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchor;
    public final AdWebView webView;
    public final String orientation;
    public final WindowManager.LayoutParams layoutParams;
    public final int distance;
    public final WindowManager windowManager;

    public OverlayScrollListener(View anchor, AdWebView webView, String orientation, WindowManager.LayoutParams layoutParams,
                                 int distance, WindowManager windowManager) {
        this.anchor = anchor;
        this.webView = webView;
        this.orientation = orientation;
        this.layoutParams = layoutParams;
        this.distance = distance;
        this.windowManager = windowManager;
    }

    @Override
    public void onScrollChanged() {
        final Rect rect = new Rect();
        if (anchor.getGlobalVisibleRect(rect)) {
            final boolean bottom = "1".equals(orientation) || "2".equals(orientation);
            layoutParams.y = (bottom ? rect.bottom : rect.top) - distance;
            windowManager.updateViewLayout(webView.getView(), layoutParams);
        }
    }
}
