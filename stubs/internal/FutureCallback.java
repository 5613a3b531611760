package internal;

/** Stand-in naming Guava's FutureCallback under the SDK's name. */
public interface FutureCallback extends com.google.common.util.concurrent.FutureCallback {
}
