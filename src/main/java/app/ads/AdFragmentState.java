package app.ads;

public final class AdFragmentState extends AdFragmentBase {
    public AdFragmentState() {
        super(4);
    }

    // The requested capacity is ignored; the initial capacity is always four.
    public AdFragmentState(int capacity) {
        super(4);
    }

    @Override
    public final androidx.fragment.app.v_2 M(Object annotations) {
        addElement(annotations);
        return this;
    }

    public final AdSnapshot markedCopy() {
        // Marks the backing array as shared before a snapshot wraps it, so later writes do not
        // change the snapshot.
        this.shared = true;
        return AdSnapshot.fromArray(this.elements, this.count);
    }
}
