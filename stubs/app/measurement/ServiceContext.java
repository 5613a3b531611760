package app.measurement;

import android.content.Context;

/**
 * Stand-in for the Firebase measurement service context: the application context, and the store
 * API that prepare() opens.
 */
public class ServiceContext {
    public final Context appContext;
    public ServiceApi api;

    public ServiceContext(Context appContext) {
        this.appContext = appContext;
    }

    public void prepare() {
        if (api == null) {
            api = new ServiceApi();
        }
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
