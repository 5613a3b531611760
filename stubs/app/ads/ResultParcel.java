package app.ads;

/** Stand-in for the ads SDK's result parcel. */
public final class ResultParcel {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final String label;
    public final int sixth;
    public final int seventh;

    public ResultParcel(int first, int second, int third, int fourth, String label, int sixth, int seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.label = label;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
