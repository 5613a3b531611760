package app.ads;

/** Stand-in for the ads SDK's loader component. */
public class LoaderComponent {
}
