package unnamed;

/**
 * The options of a rewarded ad.
 */
public final class RewardedAdOptions {
}
