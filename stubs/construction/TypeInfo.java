package construction;

/**
 * Stand-in for Gson's TypeToken, handed to an object constructor.
 */
public final class TypeInfo {
}
