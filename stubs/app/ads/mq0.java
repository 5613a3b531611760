package app.ads;

/** Stand-in for the ads SDK's request module; o is its session store. */
public class mq0 {
    public final lj1 o = new lj1();
}
