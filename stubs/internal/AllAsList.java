package internal;

import com.google.common.util.concurrent.Futures;

/** Stand-in for Guava's list-collecting CollectionFuture: Futures.allAsList over the given futures. */
public final class AllAsList extends FutureImpl {
    public AllAsList(Iterable futures) {
        super(Futures.allAsList(futures));
    }
}
