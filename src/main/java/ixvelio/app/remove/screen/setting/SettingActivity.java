/*
 * Builds the settings screen by inflating its binding and giving the back button, the premium
 * banner and each row a shared click listener, built from this activity and a number. The binding
 * is the only state kept, and it must be set first because every listener is attached through it.
 */
package ixvelio.app.remove.screen.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.popup.ActionClickListener;
import app.popup.ActivityClickHandler;
import app.popup.FaqClickListener;
import app.popup.FeedbackClickListener;
import app.popup.HomeClickHandler;
import app.popup.PremiumBannerClickListener;
import app.popup.PremiumNavigationClickListener;
import app.popup.TryNowOrTermsClickListener;

import databinding.SettingBinding;

/**
 * Settings: premium plan and banner, rate, FAQ, feedback mail, terms, the switch and back. Each
 * row is served by the shared listeners in app.popup, on their settings branch.
 */
public final class SettingActivity extends AppCompatActivity {
    public SettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.ibBack.setOnClickListener(new ActivityClickHandler(this, 2));
        // The listener goes on the root of the included banner layout, so a tap anywhere on the
        // banner reaches it.
        binding.layoutPremiumBanner.root.setOnClickListener(new PremiumBannerClickListener(this, 2));
        binding.rowPremiumPlan.setOnClickListener(new PremiumNavigationClickListener(this, 2));
        binding.rowRate.setOnClickListener(new ActionClickListener(this, 2));
        // The FAQ and feedback rows pass 1 while the other rows pass 2, and the listener receives
        // that number unchanged.
        binding.rowFaq.setOnClickListener(new FaqClickListener(this, 1));
        binding.rowFeedback.setOnClickListener(new FeedbackClickListener(this, 1));
        binding.rowTerms.setOnClickListener(new TryNowOrTermsClickListener(this, 2));
        binding.rowSwitch.setOnClickListener(new HomeClickHandler(this, 2));
    }
}
