// Stand-in for the obfuscated name of Kotlin's kotlin.jvm.internal.Intrinsics, handing on to it:
// e = checkNotNull, f = checkNotNullExpressionValue, g = checkNotNullParameter, l = stringPlus,
// n = throwUninitializedPropertyAccessException.
package t6;

import kotlin.jvm.internal.Intrinsics;

public final class y {
    private y() {
    }

    public static void e(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String l(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void n(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
