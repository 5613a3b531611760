/*
 * Dagger factory that, on each get, builds a new ListenerPair joining a WebViewEventListener on
 * the module's web view with the executor taken from the injected provider.
 */
package app.ads;

import dagger.internal.Factory;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {
    public final WebViewModule factory;
    public final InstanceProvider executorSource;

    public ExecutorProvider(WebViewModule factory, InstanceProvider executorSource) {
        this.factory = factory;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        WebViewModule module = this.factory;
        // The provider's value is cast to Executor; any other type throws ClassCastException here.
        Executor executor = (Executor) this.executorSource.get();
        AdWebView webView = module.webView;
        return new ListenerPair(new WebViewEventListener(webView), executor);
    }
}
