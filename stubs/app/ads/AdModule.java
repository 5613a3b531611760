package app.ads;

/** Stand-in for the ads SDK's ad module. */
public class AdModule {
}
