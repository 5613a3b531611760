package androidx.appcompat.widget;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's shown (an SDK class the decompiler filed under androidx.appcompat.widget) event, handed to each listener. */
public final class o_2 implements ListenerAction {
    public static final o_2 B = new o_2();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdShown();
    }
}
