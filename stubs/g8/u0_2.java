// Stand-in for the obfuscated name of kotlinx.coroutines' BuildersKt, handing on to it:
// b = launch$default, c = runBlocking$default (mask bits mark the arguments left at their default).
package g8;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class u0_2 {
    private u0_2() {
    }

    public static Job b(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static Object c(CoroutineContext context, Function2 block, int mask, Object unused) {
        try {
            return BuildersKt.runBlocking((mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
