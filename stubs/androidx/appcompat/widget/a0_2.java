package androidx.appcompat.widget;

/**
 * Stand-in for the Firebase measurement pause handler (R8 merged it under this name): the pending
 * pause task, and the activity tracker it belongs to.
 */
public final class a0_2 {
    public Object a;
    public final Object b;

    public a0_2(Object tracker) {
        this.b = tracker;
    }
}
