package u7;

/** Stand-in for the ads SDK's session config (an obfuscated name). */
public class cs0 {
}
