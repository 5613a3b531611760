/*
 * Inflates activity_premium_plan without a parent and looks up the close button, the plan list and
 * the text-styled action views once. Callers then reach them through final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

/** Hand-written view binding of activity_premium_plan. */
public final class PremiumPlanBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton ibClose;
    public final RecyclerView rvPlans;
    /**
     * findViewById is generic, so each field's declared type must match the class in the XML. If
     * the layout declared something else here, the assignment would throw a ClassCastException.
     */
    public final TextView btnSubscribe;
    public final TextView tvRestore;
    public final TextView tvManage;
    public final TextView tvTermsPolicy;

    /**
     * The root arrives as a plain View and is cast, so the layout's root must be a LinearLayout.
     * The lookups run on the uncast view, which gives the same results.
     */
    private PremiumPlanBinding(View root) {
        this.root = (LinearLayout) root;
        this.ibClose = root.findViewById(R.id.ibClose);
        this.rvPlans = root.findViewById(R.id.rvPlans);
        this.btnSubscribe = root.findViewById(R.id.btnSubscribe);
        this.tvRestore = root.findViewById(R.id.tvRestore);
        this.tvManage = root.findViewById(R.id.tvManage);
        this.tvTermsPolicy = root.findViewById(R.id.tvTermsPolicy);
    }

    public static PremiumPlanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must install the root, for
        // example through setContentView.
        return new PremiumPlanBinding(inflater.inflate(R.layout.activity_premium_plan, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
