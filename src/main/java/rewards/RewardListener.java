package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ixvelio.app.remove.repository.AdsService;

/** Notes that the rewarded ad was watched to the end. */
public final class RewardListener implements OnUserEarnedRewardListener {
    public static final RewardListener DEFAULT = new RewardListener();

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // Only ever sets the static flag to true; this listener never clears it.
        AdsService.rewardEarned = true;
    }
}
