package app.ads;

/** Stand-in for an ads SDK Dagger factory: a plain value for each call. */
public final class fw0 implements fe2 {
    public fw0(Object input1, Object input2, Object input3, Object input4, Object input5, Object input6, Object input7, Object input8, Object input9, Object input10, Object input11, Object input12, Object input13, Object input14, Object input15, Object input16) {
    }

    @Override
    public Object a() {
        return new Object();
    }
}
