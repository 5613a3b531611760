/*
 * Holds the tutorial overlay's views as final fields, filled only through the constructor from
 * views the caller has already found. The class never inflates or searches anything itself, so
 * each field is only as right as the argument passed in its position. Two ConstraintLayout Groups
 * let a caller show or hide a whole set of referenced views at once, one set for the auto-AI step
 * and one for the brush step.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.google.android.material.slider.Slider;

/** Hand-written view binding of edit_tutorial; TutorialInflateListener looks its views up. */
public final class EditTutorialBinding implements ViewBinding {
    /**
     * Root of the overlay. Child views such as the action button and the slider container sit
     * under it.
     */
    public final ConstraintLayout root;
    public final Button btnTutorialAction;
    public final ImageButton btnTutorialEraser;
    public final ImageButton btnTutorialHand;
    public final View dummyBody;
    public final View dummyHeader;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references. Showing or hiding
     * it switches the auto-AI step's views together, rather than one by one.
     */
    public final Group groupTutorialAutoAI;
    /**
     * Works like the auto-AI group, but for the brush step's views.
     */
    public final Group groupTutorialBrush;
    public final AppCompatImageView imgTutorialAIDetect;
    public final ImageView imgTutorialBrush;
    public final ImageView ivTutorialHighlightAutoAI;
    public final ImageView ivTutorialHighlightBrush;
    public final ConstraintLayout layoutTutorialButton;
    public final LottieAnimationView tutorialAnimation;
    public final ImageView tutorialAutoAILine;
    public final LinearLayout tutorialBrush;
    public final ImageView tutorialBrushLine;
    public final LinearLayout tutorialDetectAI;
    public final Slider tutorialSlider;
    public final TextView tvGuideline;
    public final TextView tvTutorialAutoAI;
    public final ConstraintLayout vTutorialSlider;

    /**
     * The constructor takes 22 positional parameters, many of them sharing a type: several
     * ImageViews, two LinearLayouts, three ConstraintLayouts including root, and two TextViews.
     * Swapping two of the same type still compiles but binds the wrong view, so the argument order
     * must follow this parameter list exactly.
     */
    public EditTutorialBinding(ConstraintLayout root, Button btnTutorialAction, ImageButton btnTutorialEraser, ImageButton btnTutorialHand, View dummyBody, View dummyHeader, Group groupTutorialAutoAI, Group groupTutorialBrush, AppCompatImageView imgTutorialAIDetect, ImageView imgTutorialBrush, ImageView ivTutorialHighlightAutoAI, ImageView ivTutorialHighlightBrush, ConstraintLayout layoutTutorialButton, LottieAnimationView tutorialAnimation, ImageView tutorialAutoAILine, LinearLayout tutorialBrush, ImageView tutorialBrushLine, LinearLayout tutorialDetectAI, Slider tutorialSlider, TextView tvGuideline, TextView tvTutorialAutoAI, ConstraintLayout vTutorialSlider) {
        this.root = root;
        this.btnTutorialAction = btnTutorialAction;
        this.btnTutorialEraser = btnTutorialEraser;
        this.btnTutorialHand = btnTutorialHand;
        this.dummyBody = dummyBody;
        this.dummyHeader = dummyHeader;
        this.groupTutorialAutoAI = groupTutorialAutoAI;
        this.groupTutorialBrush = groupTutorialBrush;
        this.imgTutorialAIDetect = imgTutorialAIDetect;
        this.imgTutorialBrush = imgTutorialBrush;
        this.ivTutorialHighlightAutoAI = ivTutorialHighlightAutoAI;
        this.ivTutorialHighlightBrush = ivTutorialHighlightBrush;
        this.layoutTutorialButton = layoutTutorialButton;
        this.tutorialAnimation = tutorialAnimation;
        this.tutorialAutoAILine = tutorialAutoAILine;
        this.tutorialBrush = tutorialBrush;
        this.tutorialBrushLine = tutorialBrushLine;
        this.tutorialDetectAI = tutorialDetectAI;
        this.tutorialSlider = tutorialSlider;
        this.tvGuideline = tvGuideline;
        this.tvTutorialAutoAI = tvTutorialAutoAI;
        this.vTutorialSlider = vTutorialSlider;
    }

    /**
     * Returns the overlay's top ConstraintLayout, the same object that was passed first to the
     * constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
