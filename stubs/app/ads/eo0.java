package app.ads;

/** Stand-in for the ads SDK's result component. */
public class eo0 {
}
