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
    public static final int DEFAULT_TIER = 0;

    public Uri imageUri;
    public Function0<Unit> onSelectHigh;
    public Function0<Unit> onClose;
    public Function0<Unit> onDismiss;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_save_finish, container, false);
        if (imageUri != null) {
            ((ImageView) view.findViewById(R.id.savedImage)).setImageURI(imageUri);
        }
        return view;
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
}
