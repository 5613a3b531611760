package app.ads;

/** Stand-in for the ads SDK's reward grant. */
public class RewardGrant {
}
