// Stand-in for firebase-common-ktx's obfuscated Firebase object: z = Firebase.INSTANCE.
package a8;

import com.google.firebase.ktx.Firebase;

public final class c9_2 {
    public static final Firebase z = Firebase.INSTANCE;

    private c9_2() {
    }
}
