package app.ads;

/** Stand-in for the ads SDK's remote flag: its value is the default until the server's config sets it. */
public class Flag {
    public final String name;
    public Object value;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public Object get() {
        return value;
    }
}
