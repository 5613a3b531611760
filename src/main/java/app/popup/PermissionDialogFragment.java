/*
 * Builds a centered dialog that cannot be cancelled, showing a permission icon, text and two
 * action rows, from a view binding that is inflated lazily. The binding is first created in
 * onCreateView, and onViewCreated reuses the same instance to wire the rows. The cancel row gets a
 * DialogClickListener and the go-to-setting row an EditorClickListener. Both listeners get case 1
 * and this fragment as target, and what they do is defined in those classes.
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

import databinding.PermissionBinding;
import kotlin.jvm.functions.Function0;
import app.click.DialogClickListener;
import app.click.EditorClickListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import ixvelio.app.remove.R;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

/**
 * Centered dialog that offers to cancel or to open settings; onGoToSettings is set by the
 * caller.
 */
public final class PermissionDialogFragment extends DialogFragment {
   public Function0<Unit> onGoToSettings;
   /**
    * Kotlin Lazy that runs BindingProvider once, on the first getValue call, and keeps the binding
    * for every later call.
    */
   public final Lazy binding$delegate;

   public PermissionDialogFragment() {
      // Inflates the layout and binds its views, failing on the first missing one.
      final class BindingProvider extends Lambda implements Function0 {
         public BindingProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Inflated with no parent, so the layout root becomes the binding root returned from
            // onCreateView.
            View view = PermissionDialogFragment.this.getLayoutInflater().inflate(R.layout.dialog_permission, null, false);
            // missingId is moved forward before each lookup, so the exception names the first view
            // that is absent. For example, it names vCancel if imgPermission and tvPermission
            // exist but vCancel does not.
            int missingId = R.id.imgPermission;
            ImageView imgPermission = (ImageView) ViewBindings.findChildViewById(view, R.id.imgPermission);
            if (imgPermission != null) {
               missingId = R.id.tvPermission;
               TextView tvPermission = (TextView) ViewBindings.findChildViewById(view, R.id.tvPermission);
               if (tvPermission != null) {
                  missingId = R.id.vCancel;
                  LinearLayout vCancel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vCancel);
                  if (vCancel != null) {
                     missingId = R.id.vGoSetting;
                     LinearLayout vGoSetting = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vGoSetting);
                     if (vGoSetting != null) {
                        return new PermissionBinding((ConstraintLayout) view, imgPermission, tvPermission, vCancel, vGoSetting);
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

   public final PermissionBinding getBinding() {
      return (PermissionBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Style 1 is DialogFragment.STYLE_NO_TITLE. It must be set before the dialog is created.
      this.setStyle(1, R.style.CenterDialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // Replaces the window's default background with the rounded drawable, so the dialog's
            // corners stay visible.
            window.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet);
         }
      }

      // Back presses and outside taps do not close the dialog, so the user must choose one of the
      // two rows.
      this.setCancelable(false);
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Listeners are attached after the view exists, using the same lazily created binding that
      // onCreateView returned.
      this.getBinding().vCancel.setOnClickListener(new DialogClickListener(this, 1));
      this.getBinding().vGoSetting.setOnClickListener(new EditorClickListener(this, 1));
   }
}
