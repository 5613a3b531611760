package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's parameter null check under the name the decompiled code uses: hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
