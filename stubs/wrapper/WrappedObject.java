package wrapper;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/** Stand-in for Play services' ObjectWrapper under the SDK's name: hands on to it. */
public class WrappedObject<T> {
    public final IObjectWrapper wrapper;

    public WrappedObject(T value) {
        this.wrapper = ObjectWrapper.wrap(value);
    }

    public static final class Binding {
        public static IObjectWrapper fromBinder(IBinder binder) {
            return IObjectWrapper.Stub.asInterface(binder);
        }
    }
}
