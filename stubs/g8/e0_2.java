package g8;

/** Stand-in for the ads SDK's timeout module (an obfuscated name). */
public class e0_2 {
}
