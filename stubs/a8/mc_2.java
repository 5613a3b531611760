package a8;

/**
 * Stand-in for a Play services flag group holder (R8 renamed it): with no flag server, the flag
 * keeps its default.
 */
public final class mc_2 {
    public static final mc_2 y_2 = new mc_2();

    public mc_2 zza() {
        return this;
    }

    public Object a() {
        return Boolean.FALSE;
    }
}
