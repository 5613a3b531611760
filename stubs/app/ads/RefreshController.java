package app.ads;

/** Stand-in for the ads SDK's refresh controller. */
public final class RefreshController {
    public final Refresher refresher;

    public RefreshController(Refresher refresher) {
        this.refresher = refresher;
    }

    public interface Refresher {
        void refresh();
    }
}
