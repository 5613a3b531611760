package app.ads;

/** Stand-in for the ads SDK's ad layer. */
public class dz {
}
