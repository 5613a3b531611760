package home;

import android.view.View;
import android.view.ViewStub;

import databinding.HomeTutorialBinding;

import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * Binds the home tutorial when its stub is inflated; a tap anywhere on it closes it.
 */
public final class TutorialInflateListener implements ViewStub.OnInflateListener {
    public final HomeActivity activity;

    public TutorialInflateListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // Kept on the activity, because a stub inflates only once and is replaced by this view.
        activity.tutorialBinding = HomeTutorialBinding.bind(inflated);
        // A tap only hides the tutorial, and tutorialBinding stays set.
        inflated.setOnClickListener(view -> view.setVisibility(View.GONE));
    }
}
