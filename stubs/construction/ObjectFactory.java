package construction;

/**
 * Stand-in for Gson's internal ObjectConstructor: makes the object a type adapter fills.
 */
public interface ObjectFactory {
    Object newResultMap();
}
