package app.measurement;

/**
 * Stand-in for Firebase's screen record: a screen's name and class.
 */
public final class ScreenInfo {
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(String screenName, String screenClass) {
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
