package common;

/** Stand-in for the SDK's completion signal value. */
public final class Signal {
    public static final Signal value = new Signal();
}
