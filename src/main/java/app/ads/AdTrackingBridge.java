/*
 * Contract for a bridge that tracks an ad's views. It covers attaching and detaching views,
 * tracking visibility and clicks, forwarding touch events and collecting JSON snapshots of views
 * together with their two view maps. It also covers saving and restoring state through a Bundle,
 * installing click, web view and event listeners, and lifecycle calls such as pause, resume, stop,
 * release and destroy.
 */
package app.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import org.json.JSONObject;

import client.AdEventListener;
import client.WebViewListener;

public interface AdTrackingBridge {
    boolean handleBundle(Bundle bundle);
    void restoreBundle(Bundle bundle);
    JSONObject collectJson(View view, Map map, Map map2);
    void destroy();
    void pause();
    void attachViews(View view, Map map, Map map2);
    void resume();
    void saveBundle(Bundle bundle);
    void handleTouch(View view, MotionEvent event, View view2);
    void recordMessage(String str);
    void setListener(AdClickListener listener);
    void trackVisibility(View view, Map map);
    void trackViews(View view, View view2, Map map, Map map2, boolean visible);
    void release();
    void detachView(View view);
    void trackClicks(View view, Map map, Map map2, boolean flag);
    void reset();
    void registerClickListeners(View view, Map map, Map map2, View.OnTouchListener touchListener, View.OnClickListener clickListener);
    void stop();
    JSONObject collectJsonObject(View view, Map map, Map map2);
    void setWebViewListener(WebViewListener listener);
    void setEventListener(AdEventListener listener);
    boolean isEnabled();
}
