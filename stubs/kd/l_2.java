// Stand-in for the obfuscated name of Kotlin's Function1, whose invoke is renamed n.
package kd;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R n(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return n(p1);
    }
}
