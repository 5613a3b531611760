/*
 * The popup shown after a save. It previews imageUri when set and hands each of its four buttons
 * to a listener class constructed with this fragment and 0. The public callback fields and
 * dismissDialog are what those listeners can reach on it.
 */
package app.popup;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "image saved" popup: the saved image, share, new image, close, and the premium banner.
 */
public final class SaveFinishDialog extends DialogFragment {
    public Uri imageUri;
    // Raw, as the Java lambdas that fill them are.
    public Function0 onSelectHigh;
    public Function0 onClose;
    public Function0 onDismiss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_save_finish, container, false);
        // Without a Uri, the preview keeps whatever the layout gives it.
        if (imageUri != null) {
            ((ImageView) view.findViewById(R.id.savedImage)).setImageURI(imageUri);
        }
        view.findViewById(R.id.btnShare).setOnClickListener(new FeedbackClickListener(this, 0));
        view.findViewById(R.id.btnNewImage).setOnClickListener(new FaqClickListener(this, 0));
        view.findViewById(R.id.btnClose).setOnClickListener(new TryNowOrTermsClickListener(this, 0));
        view.findViewById(R.id.btnPremium).setOnClickListener(new PremiumNavigationClickListener(this, 0));
        return view;
    }

    /**
     * Uses the state-loss variant so closing still works after the host has saved its state, where
     * plain dismiss would throw.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
