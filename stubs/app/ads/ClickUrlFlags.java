package app.ads;

/** Stand-in for the ads SDK's click-URL rewriting flags. */
public final class ClickUrlFlags {
    public static final Flag adHostsOnly = new Flag("gads:click_url:ad_hosts_only", true);
    public static final Flag placeholder = new Flag("gads:click_url:placeholder", "");
    public static final Flag queryParameter = new Flag("gads:click_url:query_parameter", "");
}
