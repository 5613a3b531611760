/*
 * Shows a loading dialog that cannot be cancelled, with an endlessly spinning image and an
 * optional caption. onCreate copies the "dialog_title" argument into title. onViewCreated shows
 * the caption only when it is non-empty and starts the spinner. onStart removes the dim behind the
 * dialog once its window exists. The binding is inflated lazily on the first getBinding call, in
 * onCreateView.
 */
package app.popup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import databinding.LoadingBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import timber.log.Timber;
import ixvelio.app.remove.R;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialogFragment extends DialogFragment {
   /**
    * An empty title means no caption is shown; the text view keeps the visibility it has in the
    * layout.
    */
   public String title = "";
   /**
    * Used only as the Timber tag for the spinner log line.
    */
   public String tag = "LoadingDialogFragment";
   public final Lazy binding$delegate;

   public LoadingDialogFragment() {
      // Inflates the layout and binds its views, failing on the first missing one.
      final class BindingProvider extends Lambda implements Function0 {
         public BindingProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Inflated with no parent, so the layout root becomes the view returned from
            // onCreateView.
            View view = LoadingDialogFragment.this.getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
            // missingId is moved forward before each lookup, so the exception names the first view
            // that is absent, for example vSpinner when only vContent exists.
            int missingId = R.id.vContent;
            TextView vContent = (TextView) ViewBindings.findChildViewById(view, R.id.vContent);
            if (vContent != null) {
               missingId = R.id.vSpinner;
               ImageView vSpinner = (ImageView) ViewBindings.findChildViewById(view, R.id.vSpinner);
               if (vSpinner != null) {
                  return new LoadingBinding((ConstraintLayout) view, vContent, vSpinner);
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingProvider());
   }

   public final LoadingBinding getBinding() {
      return (LoadingBinding)this.binding$delegate.getValue();
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Style 1 is DialogFragment.STYLE_NO_TITLE. It must be set before the dialog is created.
      this.setStyle(1, R.style.LoadingDialogStyle);
      Bundle arguments = this.getArguments();
      String dialogTitle = "";
      // Missing arguments and a missing key both leave the title empty.
      if (arguments != null) {
         String value = arguments.getString("dialog_title", "");
         if (value != null) {
            dialogTitle = value;
         }
      }

      this.title = dialogTitle;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.setCancelable(false);
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs in onStart, when the dialog and its window exist. Both null checks let the method do
      // nothing if either is absent.
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Remove the dim behind the dialog while keeping the dim flag set.
            attributes.dimAmount = 0.0F;
            attributes.flags |= 2;
            // Edits to the attributes object take effect on the window only when they are passed
            // back through setAttributes.
            window.setAttributes(attributes);
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // For example, the title "Saving" sets the text and makes the caption visible. An empty
      // title leaves the caption as the layout defines it.
      if (this.title.length() > 0) {
         this.getBinding().vContent.setText(this.title);
         this.getBinding().vContent.setVisibility(View.VISIBLE);
      }

      ImageView spinner = this.getBinding().vSpinner;
      // Both pivot types are 1, which is Animation.RELATIVE_TO_SELF, so the pivot at 0.5, 0.5 is
      // the centre of the image. The spinner makes one full turn every 700 ms.
      RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
      animation.setInterpolator(new LinearInterpolator());
      // A repeat count of -1 is Animation.INFINITE. The linear interpolator keeps the speed
      // constant, so each loop joins the next without a pause.
      animation.setRepeatCount(-1);
      animation.setDuration(700L);
      spinner.startAnimation(animation);
      String logTag = this.tag;
      Timber.Forest tree = Timber.Forest;
      // A Timber tag applies only to the next log call, so it must come directly before d.
      tree.tag(logTag);
      tree.d("startAnimation");
   }
}
