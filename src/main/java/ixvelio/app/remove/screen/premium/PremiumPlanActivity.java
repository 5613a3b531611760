/*
 * Shows the premium plans in a list and connects the screen's buttons to shared click listeners.
 * onCreate inflates the binding, logs a PREMIUM_PLAN_LAUNCH analytics event carrying the source
 * extra that createIntent stores, and builds a PlanAdapter over the view model's plans. It then
 * observes the plan details into that adapter before asking the view model to load them. The view
 * model is resolved lazily through Koin on first use and is the one instance behind both getters.
 */
package ixvelio.app.remove.screen.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import app.billing.ResultActivity;
import app.click.ClickHandler;
import app.click.ScreenClickListener;
import app.click.ToolbarClickListener;
import app.click.ToolsClickListener;
import app.premium.PremiumViewModel;
import app.remove.erase.ToolbarActionListener;

import databinding.PremiumPlanBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import plan.PlanAdapter;

/**
 * The premium plan screen: the plans to subscribe to, restore, subscription management, terms
 * and policy, close. The shared listeners in app.click and app.remove.erase serve its buttons.
 */
public final class PremiumPlanActivity extends ResultActivity {
    /**
     * Koin resolves the view model from its root scope against this activity's ViewModelStore on
     * the first getValue, so a configuration change keeps the same instance.
     */
    public final Lazy premiumViewModel$delegate = LazyKt.lazy(() -> org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PremiumViewModel.class), getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null));
    public PremiumPlanBinding binding;
    public PlanAdapter adapter;

    /** The intent that opens this screen; source names the place it was opened from. */
    public static Intent createIntent(Context context, String source) {
        final Intent intent = new Intent(context, PremiumPlanActivity.class);
        intent.putExtra("source", source);
        return intent;
    }

    @Override
    public PremiumViewModel getViewModel() {
        // getBillingViewModel returns this same cast value, so billing code and the screen share
        // one view model.
        return (PremiumViewModel) this.premiumViewModel$delegate.getValue();
    }

    public PremiumViewModel getBillingViewModel() {
        return getViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PremiumPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        final Bundle params = new Bundle();
        // getStringExtra gives null when the intent was not built by createIntent, and the event
        // is then logged with a null source.
        params.putString("source", getIntent().getStringExtra("source"));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("PREMIUM_PLAN_LAUNCH", params);
        final PremiumViewModel viewModel = getViewModel();
        adapter = new PlanAdapter(viewModel.getPlans());
        binding.rvPlans.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlans.setAdapter(adapter);
        // Java evaluates adapter when it builds the method reference, so the adapter must be
        // assigned above, or this line throws NullPointerException.
        viewModel.getPlanDetails().observe(this, adapter::submitDetails);
        viewModel.loadPlanDetails();
        binding.ibClose.setOnClickListener(new ClickHandler(this, 2));
        binding.btnSubscribe.setOnClickListener(new ToolbarActionListener(this, 1));
        binding.tvRestore.setOnClickListener(new ToolbarClickListener(this, 2));
        binding.tvManage.setOnClickListener(new ToolsClickListener(this, 2));
        binding.tvTermsPolicy.setOnClickListener(new ScreenClickListener(this, 3));
    }
}
