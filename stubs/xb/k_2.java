package xb;

/**
 * Stand-in for Gson's ObjectConstructor (R8 renamed it): makes the object a type adapter fills.
 */
public interface k_2 {
    Object g();
}
