/*
 * A dialog fragment with two buttons, share-app and close, each given a listener built with this
 * fragment; onShareCallback is the public field the caller fills with the share action.
 */
package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ixvelio.app.remove.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The one-time prompt to share the app, shown when the saved popup closes.
 */
public final class SharingDialog extends DialogFragment {
    public Function0<Unit> onShareCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_sharing, container, false);
        // Both listener classes receive this fragment and a kind of 0.
        view.findViewById(R.id.btnShareApp).setOnClickListener(new ShareOrDeveloperClickListener(this, 0));
        view.findViewById(R.id.btnClose).setOnClickListener(new PremiumBannerClickListener(this, 0));
        return view;
    }
}
