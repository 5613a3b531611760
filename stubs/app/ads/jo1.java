package app.ads;

/** Stand-in for the ads SDK's scheduler. */
public class jo1 {
}
