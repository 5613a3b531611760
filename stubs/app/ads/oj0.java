package app.ads;

/** Stand-in for the ads SDK's log source. */
public class oj0 {
}
