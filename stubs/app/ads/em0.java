package app.ads;

/** Stand-in for the ads SDK's renderer root. */
public class em0 {
}
