package app.ads;

/** Stand-in for the ads SDK's renderer component contract. */
public abstract class at0 {
    public abstract em0 a();

    public abstract eo0 b();

    public abstract bu0 c(n3.c_2 adType, dz layer, f3.j_2 context);

    public abstract cu0 d(n3.c_2 adType, dz layer, jv0 platform);
}
