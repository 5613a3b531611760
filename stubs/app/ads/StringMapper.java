package app.ads;

/** Stand-in for the ads SDK's string mapper. */
public abstract class StringMapper {
    public abstract String map(String key, String value);
}
