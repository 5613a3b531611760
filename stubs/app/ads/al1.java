package app.ads;

/** Stand-in for the ads SDK's extra module. */
public class al1 {
}
