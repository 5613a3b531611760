package app.ads;

import android.content.Context;

/** Stand-in for the ads SDK's web view container. */
public interface AdWebContainer {
    Context getContext();
}
