package f3;

/** Stand-in for the ads SDK's request context (an obfuscated name). */
public class j_2 {
}
