package u7;

/** Stand-in for the ads SDK's session listener (an obfuscated name). */
public class hj0 {
}
