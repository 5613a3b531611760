/*
 * Shows a five-star rating dialog. Its view binding is built lazily on the first getBinding call,
 * by inflating dialog_rating and looking up each required child view. onCreateView returns that
 * root, and onViewCreated wires click listeners to the close, exit, rate, star and animation
 * views. setRating stores the chosen count, lights that many stars from the left, and shows a
 * Lottie view in place of the fifth star unless the rating is exactly 5. Star 3 and star 5 clicks
 * reach setRating(3) and setRating(5) through ActionClickListener kind 0 and
 * RatingFiveStarClickListener.
 */
package app.popup;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import databinding.RatingDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.click.MiscClickListener;
import app.click.ToolbarClickListener;
import app.click.ToolsClickListener;
import listener.Star1ClickListener;
import listener.Star4ClickListener;

import ixvelio.app.remove.R;

public final class RatingDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * LazyKt.lazy without a mode argument synchronizes the first creation; every later getBinding
     * returns the same binding.
     */
    public final Lazy binding$delegate;
    public Function0<Unit> onRatedListener;
    /**
     * Read only in onViewCreated to decide whether the exit button is visible, so it must be
     * assigned before the view is created to have that effect.
     */
    public Function0<Unit> onCloseListener;
    /**
     * Last value passed to setRating; starts at 0, when no star is lit.
     */
    public int rating;


    public RatingDialogFragment() {
        // Body of the lazy delegate; it runs once, on the first getBinding call, which in the
        // normal lifecycle comes from onCreateView.
        final class BindingFactory extends Lambda implements Function0 {
            public BindingFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Inflated with no parent and without attaching, so the fragment framework places
                // the root once onCreateView returns it.
                View inflate = RatingDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
                // i always holds the id currently being looked up, so a failed lookup can name
                // exactly that view in the exception below.
                int i = R.id.btnClose;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.btnClose);
                if (imageButton != null) {
                    i = R.id.btnExit;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnExit);
                    if (linearLayout != null) {
                        i = R.id.btnRate;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btnRate);
                        if (linearLayout2 != null) {
                            i = R.id.btnStar1;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnStar1);
                            if (imageView != null) {
                                i = R.id.btnStar2;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnStar2);
                                if (imageView2 != null) {
                                    i = R.id.btnStar3;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnStar3);
                                    if (imageView3 != null) {
                                        i = R.id.btnStar4;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnStar4);
                                        if (imageView4 != null) {
                                            i = R.id.btnStar5;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnStar5);
                                            if (imageView5 != null) {
                                                i = R.id.lottieStar;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottieStar);
                                                if (lottieAnimationView != null) {
                                                    i = R.id.tvCancel;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                                                    if (textView != null) {
                                                        i = R.id.tvConfirm;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvConfirm);
                                                        if (textView2 != null) {
                                                            i = R.id.tvRatingBody;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRatingBody);
                                                            if (textView3 != null) {
                                                                i = R.id.tvRatingTitle;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvRatingTitle);
                                                                if (textView4 != null) {
                                                                    // Reached only when all thirteen child views were
                                                                    // found; the root is cast to ConstraintLayout, so
                                                                    // the layout's root must be one.
                                                                    return new RatingDialogBinding((ConstraintLayout) inflate, imageButton, linearLayout, linearLayout2, imageView, imageView2, imageView3, imageView4, imageView5, lottieAnimationView, textView, textView2, textView3, textView4);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every failed lookup falls through to here. For example, if btnStar3 is absent, i
                // is R.id.btnStar3 and the message ends with that view's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
    }

    public final RatingDialogBinding getBinding() {
        // The first call runs the factory above; later calls reuse its result.
        return (RatingDialogBinding) this.binding$delegate.getValue();
    }

    /**
     * Stars are walked left to right with indices 0 to 4, and a star is highlighted when its index
     * is below i. For i = 3, indices 0, 1 and 2 get ic_star_highlight, and 3 and 4 get
     * ic_star_normal. Zero or a negative value lights none; above 5 lights all five.
     */
    public final void setRating(int i) {
        this.rating = i;
        int i2 = 0;
        for (ImageView imageView : CollectionsKt.listOf(new ImageView[]{getBinding().btnStar1, getBinding().btnStar2, getBinding().btnStar3, getBinding().btnStar4, getBinding().btnStar5})) {
            int i3 = i2 + 1;
            // Overflow guard of the indexed-loop pattern; with five fixed items the index only
            // reaches 4.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageView imageView2 = imageView;
            if (i2 < i) {
                imageView2.setImageResource(R.drawable.ic_star_highlight);
            } else {
                imageView2.setImageResource(R.drawable.ic_star_normal);
            }
            i2 = i3;
        }
        // Exactly 5 hides the Lottie view and shows the real fifth star. Any other value,
        // including one above 5, does the reverse.
        if (i == 5) {
            View view = getBinding().lottieStar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.lottieStar");
            view.setVisibility(View.INVISIBLE);
            View view2 = getBinding().btnStar5;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.btnStar5");
            view2.setVisibility(View.VISIBLE);
            return;
        }
        View view3 = getBinding().lottieStar;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.lottieStar");
        view3.setVisibility(View.VISIBLE);
        View view4 = getBinding().btnStar5;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.btnStar5");
        // INVISIBLE, unlike GONE, keeps the fifth star's space in the layout while the animation
        // view is shown.
        view4.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so there is no title bar; CenterDialog
        // supplies the theme.
        setStyle(1, R.style.CenterDialog);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // getDialog returns null when the fragment is not hosted in a dialog, so the window
        // background is set only when a dialog window exists.
        android.app.Dialog dialog = getDialog();
        android.view.Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
        }
        // Normally the first access, so this is where the layout gets inflated; its root becomes
        // the fragment's view.
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each listener gets this fragment plus a kind number that picks its branch inside that
        // listener class.
        getBinding().btnClose.setOnClickListener(new ToolbarClickListener(this, 1));
        View view2 = getBinding().btnExit;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.btnExit");
        // 0 is View.VISIBLE and 8 is View.GONE. The exit button shows only if onCloseListener was
        // set before this point; setting it later does not change visibility.
        view2.setVisibility(this.onCloseListener != null ? 0 : 8);
        getBinding().btnExit.setOnClickListener(new ToolsClickListener(this, 1));
        getBinding().btnRate.setOnClickListener(new MiscClickListener(this, 1));
        getBinding().btnStar1.setOnClickListener(new Star1ClickListener(this, 1));
        getBinding().btnStar2.setOnClickListener(new ActivityClickHandler(this, 0));
        // Kind 0 of ActionClickListener calls setRating(3) on this fragment.
        getBinding().btnStar3.setOnClickListener(new ActionClickListener(this, 0));
        getBinding().btnStar4.setOnClickListener(new Star4ClickListener(this, 1));
        getBinding().btnStar5.setOnClickListener(new RatingFiveStarClickListener(this));
        // The animation view, shown in the fifth star's place for ratings other than 5, has its
        // own listener, separate from the fifth star's.
        getBinding().lottieStar.setOnClickListener(new HomeClickHandler(this, 0));
    }
}
