package wrapper;

import com.google.android.gms.dynamic.ObjectWrapper;

/** Stand-in for Play services' ObjectWrapper.unwrap under the SDK's name. */
public final class Wrappers {
    public static Object unwrap(Object wrapped) {
        return ObjectWrapper.unwrap(((WrappedObject) wrapped).wrapper);
    }
}
