package xb;

/**
 * Stand-in for Gson's TypeToken (R8 renamed it), handed to an object constructor.
 */
public final class d_2 {
}
