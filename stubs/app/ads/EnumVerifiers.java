package app.ads;

/** Stand-in for the ads SDK's generated enum verifiers. */
public final class EnumVerifiers {
    public static final ValueVerifier verifier = ValidTagPredicate.INSTANCE;
}
