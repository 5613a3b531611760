package g8;

/** Stand-in for the ads SDK's load module (an obfuscated name). */
public class p0_2 {
}
