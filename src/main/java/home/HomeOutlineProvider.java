/*
 * Provides a rounded-rectangle outline covering the view's full current width and height. The
 * corner radius comes from the home_banner_radius dimension.
 */
package home;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.home.HomeActivity;

/**
 * Rounded outline that the Lottie banner on home is clipped to.
 */
public final class HomeOutlineProvider extends ViewOutlineProvider {
    public final HomeActivity activity;

    public HomeOutlineProvider(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // getDimension converts the resource to pixels as a float. It is read on every call, so
        // the radius follows the current resources.
        final float radius = activity.getResources().getDimension(R.dimen.home_banner_radius);
        // Uses the view's live size, so once it is set as the outline provider, the clip tracks
        // the banner through resizes.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
