/*
 * Handles an ad web view message in one of two ways, chosen by the type given at construction,
 * with the three Object fields cast to different classes in each branch. Type 0 sets up a
 * validator overlay. It installs a click listener on the view's client, then sizes and places the
 * overlay window from the message parameters (falling back to client flag defaults), follows the
 * anchor view's scrolling, and may load an overlay URL. Every other type treats the message as a
 * click. It applies the click parameters, resolves the "u" URL asynchronously, and then runs a
 * callback on the default ad executor.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Map;
import java.util.Objects;

import client.ClientSettings;
import util.WindowUtils;

/**
 * The classes that handler, target and extra must have depend on type, so objects that don't match
 * the type fail with a ClassCastException only when a message arrives.
 */
public final class AdOverlayHandler implements GmsgHandler {
    public final int type;
    public final Object handler;
    public final Object target;
    public final Object extra;

    public AdOverlayHandler(Object handler, Object target, Object extra, int type) {
        this.type = type;
        this.handler = handler;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onGmsg(Object event, Map params) {
        switch (this.type) {
            default: {
                ClickSignals handler = (ClickSignals) this.handler;
                ClickContext target = (ClickContext) this.target;
                ClickEventSink listener = (ClickEventSink) this.extra;
                AdWebView webView = (AdWebView) event;
                // Click parameters are applied before the URL check, so they take effect even when
                // "u" is missing.
                GmsgHandlers.handleClickParams(params, handler);
                String url = (String) params.get("u");
                if (url == null) {
                    AdLog.warn("URL missing from click GMSG.");
                } else {
                    ListenableFuture resolvedUrl = GmsgHandlers.resolveClickUrl(webView, url);
                    ClickCallback listenerTask = new ClickCallback(webView, target, listener);
                    ListeningExecutorService executor = AdExecutors.defaultExecutor;
                    // The callback is not run here; the future triggers CallbackRunnable on the
                    // default executor once resolution finishes.
                    resolvedUrl.addListener(new CallbackRunnable(resolvedUrl, listenerTask, 1), executor);
                }
                return;
            }
            case 0: {
                OverlayValidator handler1 = (OverlayValidator) this.handler;
                View anchor = (View) this.target;
                WindowManager wm = (WindowManager) this.extra;
                AdWebView webView = (AdWebView) event;
                Objects.requireNonNull(handler1);
                AdWebViewClient baseEvent = webView.getAdWebViewClient();
                ValidatorClickListener clickListener = new ValidatorClickListener(handler1, params);
                ((AdWebViewClientImpl) baseEvent).clickListener = clickListener;
                if (params != null) {
                    Context context = anchor.getContext();
                    String widthStr = (String) params.get("validator_width");
                    Flag widthParam = Flags.validatorWidth;
                    ClientSettings clientSettings = ClientSettings.INSTANCE;
                    // Width and height default to the flag values, while the x and y offsets
                    // default to 0.
                    int width = OverlayValidator.parseDimension(context, widthStr, (Integer) clientSettings.flags.get(widthParam));
                    String heightStr = (String) params.get("validator_height");
                    Flag heightParam = Flags.validatorHeight;
                    int height = OverlayValidator.parseDimension(context, heightStr, (Integer) clientSettings.flags.get(heightParam));
                    int xOffset = OverlayValidator.parseDimension(context, (String) params.get("validator_x"), 0);
                    int yOffset = OverlayValidator.parseDimension(context, (String) params.get("validator_y"), 0);
                    webView.setWebViewSize(WebViewSize.of(width, height));
                    // If the web view or its settings are null, only these two settings are
                    // skipped, and the layout steps below still run.
                    try {
                        WebSettings settings = webView.getWebView().getSettings();
                        Flag wideParam = Flags.validatorUseWideViewPort;
                        settings.setUseWideViewPort((Boolean) clientSettings.flags.get(wideParam));
                        WebSettings settings2 = webView.getWebView().getSettings();
                        Flag overviewParam = Flags.validatorLoadWithOverviewMode;
                        settings2.setLoadWithOverviewMode((Boolean) clientSettings.flags.get(overviewParam));
                    } catch (NullPointerException e) {
                    }
                    WindowManager.LayoutParams layoutParams = WindowUtils.createOverlayLayoutParams();
                    layoutParams.x = xOffset;
                    layoutParams.y = yOffset;
                    // The offsets go into fresh overlay layout params, which are applied to the
                    // web view's view in the window.
                    wm.updateViewLayout(webView.getView(), layoutParams);
                    String posString = (String) params.get("orientation");
                    Rect rect = new Rect();
                    if (anchor.getGlobalVisibleRect(rect)) {
                        int anchorPos;
                        // Orientation "1" or "2" anchors to the bottom edge of the visible rect,
                        // and anything else, including a missing value, anchors to the top; e.g.
                        // top 300 with yOffset 20 stores 280 in the scroll listener.
                        if (!"1".equals(posString) && !"2".equals(posString)) {
                            anchorPos = rect.top;
                        } else {
                            anchorPos = rect.bottom;
                        }
                        handler1.scrollListener = new OverlayScrollListener(anchor, webView, posString, layoutParams, anchorPos - yOffset, wm);
                        ViewTreeObserver observer = anchor.getViewTreeObserver();
                        // The listener stays on the validator even when the observer is dead and
                        // it could not be registered.
                        if (observer != null && observer.isAlive()) {
                            observer.addOnScrollChangedListener(handler1.scrollListener);
                        }
                    }
                    String overlayUrl = (String) params.get("overlay_url");
                    // A missing or empty overlay_url leaves the current content loaded.
                    if (!TextUtils.isEmpty(overlayUrl)) {
                        webView.loadUrl(overlayUrl);
                    }
                }
                return;
            }
        }
    }
}
