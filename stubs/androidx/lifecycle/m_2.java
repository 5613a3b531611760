package androidx.lifecycle;

import app.ads.AdEventListener;
import app.ads.ListenerAction;
import app.ads.fe2;

/**
 * Stand-in for the ads SDK's started (an SDK class the decompiler filed under androidx.lifecycle) event, handed to each
 * listener; A is the SDK's lifecycle provider merged into the same class.
 */
public final class m_2 implements ListenerAction {
    public static final m_2 z = new m_2();

    public static final fe2 A = Object::new;

    @Override
    public void apply(Object listener) {
        ((AdEventListener) listener).onAdStarted();
    }
}
