// Stand-in for Firebase's obfuscated FirebaseApp: b() = getInstance(), a() = checkNotDeleted(),
// field a = the application context.
package q9;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class d_2 {
    public final Context a;

    private d_2(Context context) {
        a = context;
    }

    public static d_2 b() {
        return new d_2(FirebaseApp.getInstance().getApplicationContext());
    }

    public void a() {
    }
}
