package androidx.lifecycle;

import app.ads.AdEventListener;
import app.ads.ListenerAction;

/** Stand-in for the ads SDK's started (an SDK class the decompiler filed under androidx.lifecycle) event, handed to each listener. */
public final class m_2 implements ListenerAction {
    public static final m_2 z = new m_2();

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdStarted();
    }
}
