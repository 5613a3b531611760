package app.ads;

/** Stand-in for the ads SDK's fetch source. */
public class tj1 {
}
