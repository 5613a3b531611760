/*
 * Monitor-based flag. signal sets it and wakes waiters, returning false if it was already set.
 * awaitSignal blocks until the flag is set without clearing it, and consumeSignal clears it and
 * reports whether it was set.
 */
package app.ads;

public final class SignalLatch {

    public boolean signaled;

    public final SignalOwner owner;

    public SignalLatch(SignalOwner owner) {
        this.owner = owner;
    }

    public final synchronized void awaitSignal() {
        boolean interrupted = false;
        // The loop rechecks the flag after each wakeup, including spurious ones.
        while (!signaled) {
            try {
                wait();
            } catch (InterruptedException ignored) {
                // Interrupts do not end the wait; the interrupt status is restored once the flag
                // is set.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean consumeSignal() {
        boolean wasSignaled;
        wasSignaled = signaled;
        signaled = false;
        return wasSignaled;
    }

    public final synchronized boolean signal() {
        if (signaled) {
            return false;
        }
        signaled = true;
        notifyAll();
        return true;
    }
}
