package app.ads;

/** Stand-in for the ads SDK's reward info. */
public class RewardInfo {
}
