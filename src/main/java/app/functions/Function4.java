/*
 * Generic function type with four parameter types, P1 to P4, and result R.
 */
package app.functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R>
{
}
