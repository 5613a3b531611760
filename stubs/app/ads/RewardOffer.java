package app.ads;

/** Stand-in for the ads SDK's reward offer. */
public class RewardOffer {
}
