/*
 * Shows a centered error dialog that cannot be cancelled, built from a view binding that is
 * inflated lazily. The first getBinding call happens in onCreateView, and onViewCreated reuses the
 * same binding. A caller may set errorType before the view exists. Type 2 replaces the icon, title
 * and body with the server-error icon and the unknown-error strings, while any other value keeps
 * the layout's own content. The go-to-setting row is always given a ScreenClickListener with case
 * 1 and this fragment as target.
 */
package app.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import databinding.ErrorPopupBinding;
import kotlin.jvm.functions.Function0;
import app.click.ScreenClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import ixvelio.app.remove.R;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class ErrorPopupFragment extends DialogFragment {
   /**
    * Read only in onViewCreated, so it must be set before the view is created. Only the value 2
    * changes what is shown.
    */
   public int errorType = 1;
   /**
    * Kotlin Lazy that runs BindingProvider once, on the first getValue call, and returns that same
    * binding on every later call.
    */
   public final Lazy binding$delegate;

   public ErrorPopupFragment() {
      // Inflates the layout and binds its views, failing on the first missing one.
      final class BindingProvider extends Lambda implements Function0 {
         public BindingProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Inflated with no parent, so the layout root becomes the binding root that
            // onCreateView returns.
            View view = ErrorPopupFragment.this.getLayoutInflater().inflate(R.layout.error_popup, null, false);
            // missingId is moved forward before each lookup, so it names the view that was not
            // found when a lookup fails. For example, if tvTitle is absent, the exception message
            // names tvTitle.
            int missingId = R.id.imgMain;
            ImageView imgMain = (ImageView) ViewBindings.findChildViewById(view, R.id.imgMain);
            if (imgMain != null) {
               missingId = R.id.tvContent;
               TextView tvContent = (TextView) ViewBindings.findChildViewById(view, R.id.tvContent);
               if (tvContent != null) {
                  missingId = R.id.tvTitle;
                  TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                  if (tvTitle != null) {
                     missingId = R.id.vGoSetting;
                     LinearLayout vGoSetting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vGoSetting);
                     if (vGoSetting != null) {
                        return new ErrorPopupBinding((ConstraintLayout) view, imgMain, tvContent, tvTitle, vGoSetting);
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingProvider());
   }

   public final ErrorPopupBinding getBinding() {
      return (ErrorPopupBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Style 1 is DialogFragment.STYLE_NO_TITLE. It is set in onCreate, before the dialog is
      // built.
      this.setStyle(1, R.style.CenterDialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Replaces the window's default background with the rounded drawable, so the dialog's
            // own background shows around the content.
            window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
         }
      }

      // Back presses and outside taps do not close the dialog; it closes only when dismissed from
      // code.
      this.setCancelable(false);
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Any errorType other than 2, including the default 1, leaves the layout's content
      // unchanged.
      if (this.errorType == 2) {
         this.getBinding().imgMain.setImageResource(R.drawable.ic_server_error);
         this.getBinding().tvTitle.setText(this.getString(R.string.popup_error_unknown_title));
         this.getBinding().tvContent.setText(this.getString(R.string.popup_error_unknown_body));
      }

      this.getBinding().vGoSetting.setOnClickListener(new ScreenClickListener(this, 1));
   }
}
