package app.ads;

/** Stand-in for the ads SDK's media format. */
public class FormatInfo {
}
