/*
 * Inflates activity_setting without a parent and looks up the back button, the menu rows and the
 * switch. The included premium banner gets its own nested binding, so callers reach its views
 * through layoutPremiumBanner instead of searching again.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ixvelio.app.remove.R;

/** Hand-written view binding of activity_setting. */
public final class SettingBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton ibBack;
    /**
     * A nested binding for the included banner layout. Its views are reached through this object,
     * not through separate fields on SettingBinding.
     */
    public final BannerIncludeBinding layoutPremiumBanner;
    public final TextView rowPremiumPlan;
    public final TextView rowRate;
    public final TextView rowFaq;
    public final TextView rowFeedback;
    public final TextView rowTerms;
    public final LinearLayout rowSwitch;
    public final SwitchMaterial settingSwitch;

    private SettingBinding(View root) {
        // The cast requires activity_setting's root to be a LinearLayout.
        this.root = (LinearLayout) root;
        this.ibBack = root.findViewById(R.id.ibBack);
        // The banner is found by the include tag's id, so that include must carry
        // layoutPremiumBanner as its id for the nested binding to receive the banner's root.
        this.layoutPremiumBanner = BannerIncludeBinding.bind(root.findViewById(R.id.layoutPremiumBanner));
        this.rowPremiumPlan = root.findViewById(R.id.rowPremiumPlan);
        this.rowRate = root.findViewById(R.id.rowRate);
        this.rowFaq = root.findViewById(R.id.rowFaq);
        this.rowFeedback = root.findViewById(R.id.rowFeedback);
        this.rowTerms = root.findViewById(R.id.rowTerms);
        this.rowSwitch = root.findViewById(R.id.rowSwitch);
        this.settingSwitch = root.findViewById(R.id.settingSwitch);
    }

    public static SettingBinding inflate(android.view.LayoutInflater inflater) {
        // The root comes back detached, and the caller is responsible for attaching it, usually
        // with setContentView.
        return new SettingBinding(inflater.inflate(R.layout.activity_setting, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
