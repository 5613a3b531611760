package app.ads;

/** Stand-in for the ads SDK's session component. */
public abstract class SessionComponent {
}
