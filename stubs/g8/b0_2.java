package g8;

/** Stand-in for the ads SDK's session module (an obfuscated name). */
public class b0_2 {
}
