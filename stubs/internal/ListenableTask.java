package internal;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in naming Guava's ListenableFuture under the SDK's name. */
public interface ListenableTask extends ListenableFuture {
}
