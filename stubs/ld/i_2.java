// Stand-in for the obfuscated name of Kotlin's kotlin.jvm.internal.Lambda (the base of compiled lambdas).
package ld;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("rawtypes")
public abstract class i_2 extends Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
