package app.ads;

/** Stand-in for the ads SDK's extra dependency. */
public class xi1 {
}
