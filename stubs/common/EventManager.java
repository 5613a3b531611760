package common;

/**
 * Stand-in for the Firebase measurement event manager that the components are handed.
 */
public final class EventManager {
}
