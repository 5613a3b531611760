package internal;

/** Stand-in for the SDK's boxed int constant. */
public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
