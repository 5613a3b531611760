package app.ads;

/** Stand-in for the ads SDK's context module. */
public class ws0 {
}
