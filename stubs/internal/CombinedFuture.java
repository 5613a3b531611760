package internal;

import com.google.common.util.concurrent.Futures;

/** Stand-in for Guava's Futures.FutureCombiner over the given futures. */
public final class CombinedFuture {
    public final Futures.FutureCombiner combiner;

    public CombinedFuture(boolean allMustSucceed, Iterable futures) {
        combiner = allMustSucceed ? Futures.whenAllSucceed(futures) : Futures.whenAllComplete(futures);
    }
}
