/*
 * Builds a small rounded badge from an AttributionInfo. It has a colored background, an optional
 * text label, and an image view to its right that shows either one image or a frame animation
 * cycling through several. Every view is created in the constructor; the only later work is
 * starting the animation when the layout is attached to a window.
 */
package app.ads;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import app.measurement.LogSink;
import client.ClientRegistry;
import wrapper.Wrappers;

public final class OverlayLayout extends RelativeLayout {
    /**
     * Eight values give the x and y radii of the four corners, as RoundRectShape expects.
     */
    public static final float[] CORNER_RADII = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
    public AnimationDrawable frameAnimation;

    public OverlayLayout(Context context, AttributionInfo info, LayoutParams layoutParams) {
        super(context);
        Objects.requireNonNull(info, "null reference");
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(CORNER_RADII, null, null));
        shapeDrawable.getPaint().setColor(info.backgroundColor);
        setLayoutParams(layoutParams);
        setBackground(shapeDrawable);
        // Wrap-content layout for the image view; the text branch adds a placement rule to it.
        LayoutParams layoutParams2 = new LayoutParams(-2, -2);
        if (!TextUtils.isEmpty(info.text)) {
            LayoutParams layoutParams3 = new LayoutParams(-2, -2);
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams3);
            textView.setId(1195835393);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setText(info.text);
            textView.setTextColor(info.textColor);
            textView.setTextSize(info.textSize);
            DisplayUtils displayUtils = ClientRegistry.instance.displayUtils;
            // Adds 4 dp of left and right padding, converted to pixels for this display.
            textView.setPadding(DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 4), 0, DisplayUtils.dpToPx(context.getResources().getDisplayMetrics(), 4), 0);
            addView(textView);
            // Rule 1 is RelativeLayout.RIGHT_OF, which places the image view to the right of the
            // text through its fixed id.
            layoutParams2.addRule(1, textView.getId());
        }
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams2);
        imageView.setId(1195835394);
        List list = info.images;
        // A null or empty list leaves the image blank, and exactly one image becomes the drawable.
        // Two or more become animation frames, each shown for frameDuration.
        if (list == null || list.size() <= 1) {
            if (list != null && list.size() == 1) {
                try {
                    imageView.setImageDrawable((Drawable) Wrappers.unwrap(((ImageAsset) list.get(0)).getImage()));
                } catch (Exception ignored) {
                    LogSink sink = AdLog.sink;
                }
            }
        } else {
            this.frameAnimation = new AnimationDrawable();
            for (ImageAsset image : (List<ImageAsset>) list) {
                try {
                    this.frameAnimation.addFrame((Drawable) Wrappers.unwrap(image.getImage()), info.frameDuration);
                } catch (Exception ignored) {
                    LogSink sink = AdLog.sink;
                }
            }
            // The animation is set as the background, not as the image drawable.
            imageView.setBackground(this.frameAnimation);
        }
        addView(imageView);
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        // Non-null only in the multi-image case; the animation is started again each time the view
        // is attached.
        AnimationDrawable animationDrawable = this.frameAnimation;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        super.onAttachedToWindow();
    }
}
