// Stand-in for firebase-common-ktx's Firebase object under the name the editor uses.
package firebase;

import com.google.firebase.ktx.Firebase;

public final class FirebaseEntry {
    public static final Firebase INSTANCE = Firebase.INSTANCE;

    private FirebaseEntry() {
    }
}
