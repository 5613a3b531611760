package app.ads;

/** Stand-in for the ads SDK's ordering rule. */
public class OrderRule {
}
