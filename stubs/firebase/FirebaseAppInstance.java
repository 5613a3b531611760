// Stand-in for Firebase's FirebaseApp under the name the popups use: the default app's context.
package firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppInstance {
    public final Context applicationContext;
    public final Context context;

    private FirebaseAppInstance(Context context) {
        this.applicationContext = context;
        this.context = context;
    }

    public static FirebaseAppInstance getInstance() {
        return new FirebaseAppInstance(FirebaseApp.getInstance().getApplicationContext());
    }

    /**
     * Never throws, unlike FirebaseApp's deleted-app check.
     */
    public void checkNotDeleted() {
    }

    public void ensureValid() {
    }
}
