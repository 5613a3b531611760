package internal;

/** Stand-in naming Guava's AsyncFunction under the SDK's name. */
public interface AsyncFunction extends com.google.common.util.concurrent.AsyncFunction {
}
