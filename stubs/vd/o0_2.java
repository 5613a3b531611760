// Stand-in for the obfuscated name of kotlinx.coroutines' Dispatchers: a = the object, c = IO.
package vd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class o0_2 {
    public static final o0_2 a = new o0_2();
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private o0_2() {
    }
}
