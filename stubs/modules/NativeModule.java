package modules;

import app.ads.SignalSource;

/** Stand-in for the ads SDK's native module; SIGNAL_SOURCE is its signal provider. */
public class NativeModule {
    public static final SignalSource SIGNAL_SOURCE = Object::new;
}
