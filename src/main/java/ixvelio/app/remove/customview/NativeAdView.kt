package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame a native ad is shown in. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
