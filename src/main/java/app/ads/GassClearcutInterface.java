/*
 * Binder interface type that adds no methods to IInterface; GassClearcutStub implements it.
 */
package app.ads;

import android.os.IInterface;

public interface GassClearcutInterface extends IInterface {
}
