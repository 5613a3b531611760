package n3;

/** Stand-in for the ads SDK's ad type (an obfuscated name). */
public class c_2 {
}
