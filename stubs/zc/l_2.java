// Stand-in for the obfuscated name of Kotlin's Unit: a = Unit.INSTANCE.
package zc;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
