/*
 * Binder interface with one call, checkPermission, which takes a wrapped object and returns a
 * boolean.
 */
package app.ads;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface GassPermissionService extends IInterface {
    boolean checkPermission(WrappedObject wrapped);
}
