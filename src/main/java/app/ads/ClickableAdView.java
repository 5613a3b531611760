/*
 * Ad view contract that is both a click and a touch listener. It exposes its root view, frame,
 * renderer, binder, id, JSON data, clickable and impression maps, and asset views looked up by
 * name.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import wrapper.WrappedObject;

public interface ClickableAdView extends View.OnClickListener, View.OnTouchListener {
    View getRootView();
    FrameLayout getFrameLayout();
    ViewTracker getRenderer();
    WrappedObject getBinder();
    String getAdId();
    JSONObject getJson();
    Map getClickables();
    Map getImpressions();
    JSONObject getVisibilityJson();
    void onAssetChanged(String assetName, View assetView, boolean replaceClicked);
    Map getAssetMap();
    View getAssetView(String assetName);
}
