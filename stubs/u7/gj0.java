package u7;

/** Stand-in for the ads SDK's session component (an obfuscated name). */
public abstract class gj0 {
}
