/*
 * A dialog fragment that asks one question. The caller sets the four texts and the two callbacks
 * on the public fields before showing it. onCreate applies a title-less centered style, and
 * onViewCreated fills the texts and wires both buttons to close.
 */
package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import ixvelio.app.remove.R;

/**
 * Centered question with OK and cancel; each button closes the dialog, then runs its callback.
 */
public final class ConfirmDialog extends DialogFragment {
    /**
     * These texts are read only in onViewCreated, so changes made after the view exists don't
     * show.
     */
    public String title = "";
    public String message = "";
    public String cancelText = "";
    public String okText = "";
    public Function0 onOk;
    public Function0 onCancel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    /**
     * Each button is a view group whose first child is the text view holding its label.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) view.findViewById(R.id.tvConfirmTitle)).setText(title);
        ((TextView) view.findViewById(R.id.tvConfirmMessage)).setText(message);
        ((TextView) ((ViewGroup) view.findViewById(R.id.btnConfirmOk)).getChildAt(0)).setText(okText);
        ((TextView) ((ViewGroup) view.findViewById(R.id.btnConfirmCancel)).getChildAt(0)).setText(cancelText);
        view.findViewById(R.id.btnConfirmOk).setOnClickListener(button -> close(onOk));
        view.findViewById(R.id.btnConfirmCancel).setOnClickListener(button -> close(onCancel));
    }

    /**
     * Requests the dismiss first and then runs the callback if one is set; a null callback only
     * closes the dialog.
     */
    private void close(Function0 callback) {
        dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}
