/*
 * Shows a bottom sheet for choosing an image quality tier. It is backed by two lazies: the session
 * id read from the "ARG_SESSION_ID" argument, and the view binding. onViewCreated turns the
 * "ARG_IMAGE_QUALITIES" argument into a list of ImageQuality values. That list decides whether the
 * high and best texts and the pro badge look enabled. Each of the three tier rows is shown or
 * hidden from the remote tier config, and click handlers receiving this sheet, and in two cases
 * the list, are attached. Every dismissal logs a close event carrying the session id.
 */
package app.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import kotlin.collections.EmptyList;
import util.BooleansKt;
import kotlin.Lazy;
import kotlin.Unit;
import databinding.QualityBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import editor.ImageQuality;
import app.core.AdsConfigProvider;
import ixvelio.app.remove.R;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class QualityTierSheet extends BottomSheetDialogFragment {
   public Function0<Unit> onCancelled;
   public Function0<Unit> onUpgradeRequested;
   public Function1<? super Dialog, Unit> onDialogReady;
   /**
    * Computed once, on the first getSessionId call, and reused after that.
    */
   public final Lazy sessionId$delegate;
   /**
    * Kotlin Lazy that runs BindingProvider once; its first getValue call happens in onCreateView.
    */
   public final Lazy binding$delegate;

   public QualityTierSheet() {
      // Reads the session id from the arguments, falling back to an empty string.
      final class SessionIdProvider extends Lambda implements Function0 {
         public SessionIdProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            Bundle arguments = QualityTierSheet.this.getArguments();
            String sessionId;
            // Covers a sheet created without arguments.
            if (arguments == null) {
               sessionId = null;
            } else {
               sessionId = arguments.getString("ARG_SESSION_ID");
            }
            // Both a missing bundle and a missing key become an empty string, so getSessionId
            // never returns null.
            return sessionId == null ? "" : sessionId;
         }
      }
      this.sessionId$delegate = LazyKt.lazy(new SessionIdProvider());

      // Inflates the layout and binds its views, failing on the first missing one.
      final class BindingProvider extends Lambda implements Function0 {
         public BindingProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            // Inflated with no parent, so the layout root becomes the view returned from
            // onCreateView.
            View view = QualityTierSheet.this.getLayoutInflater()
                  .inflate(R.layout.download_image_selection_dialog, null, false);
            // missingId is moved forward before each of the eighteen lookups, so it names the
            // first view that is absent. For example, if every view up to ivIcon exists but
            // ivIconStandard does not, the exception names ivIconStandard.
            int missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
               missingId = R.id.divider2;
               View divider2 = ViewBindings.findChildViewById(view, R.id.divider2);
               if (divider2 != null) {
                  missingId = R.id.divider3;
                  View divider3 = ViewBindings.findChildViewById(view, R.id.divider3);
                  if (divider3 != null) {
                     missingId = R.id.ibClose;
                     ImageButton ibClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.ibClose);
                     if (ibClose != null) {
                        missingId = R.id.ivBestIcon;
                        ImageView ivBestIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBestIcon);
                        if (ivBestIcon != null) {
                           missingId = R.id.ivIcon;
                           ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
                           if (ivIcon != null) {
                              missingId = R.id.ivIconStandard;
                              ImageView ivIconStandard = (ImageView) ViewBindings.findChildViewById(view,
                                    R.id.ivIconStandard);
                              if (ivIconStandard != null) {
                                 missingId = R.id.ivProBadge;
                                 ImageView ivProBadge = (ImageView) ViewBindings.findChildViewById(view,
                                       R.id.ivProBadge);
                                 if (ivProBadge != null) {
                                    missingId = R.id.textActionStandard;
                                    TextView textActionStandard = (TextView) ViewBindings.findChildViewById(view,
                                          R.id.textActionStandard);
                                    if (textActionStandard != null) {
                                       missingId = R.id.textBestQuality;
                                       TextView textBestQuality = (TextView) ViewBindings.findChildViewById(view,
                                             R.id.textBestQuality);
                                       if (textBestQuality != null) {
                                          missingId = R.id.textDescriptionBest;
                                          TextView textDescriptionBest = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.textDescriptionBest);
                                          if (textDescriptionBest != null) {
                                             missingId = R.id.textDescriptionHigh;
                                             TextView textDescriptionHigh = (TextView) ViewBindings.findChildViewById(view,
                                                   R.id.textDescriptionHigh);
                                             if (textDescriptionHigh != null) {
                                                missingId = R.id.textDescriptionStandard;
                                                TextView textDescriptionStandard = (TextView) ViewBindings.findChildViewById(view,
                                                      R.id.textDescriptionStandard);
                                                if (textDescriptionStandard != null) {
                                                   missingId = R.id.textHighQuality;
                                                   TextView textHighQuality = (TextView) ViewBindings.findChildViewById(view,
                                                         R.id.textHighQuality);
                                                   if (textHighQuality != null) {
                                                      missingId = R.id.tvSelectQuality;
                                                      TextView tvSelectQuality = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvSelectQuality);
                                                      if (tvSelectQuality != null) {
                                                         missingId = R.id.vBestQuality;
                                                         ConstraintLayout vBestQuality = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                               R.id.vBestQuality);
                                                         if (vBestQuality != null) {
                                                            missingId = R.id.vHighQuality;
                                                            ConstraintLayout vHighQuality = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                  R.id.vHighQuality);
                                                            if (vHighQuality != null) {
                                                               missingId = R.id.vStandardQuality;
                                                               ConstraintLayout vStandardQuality = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                     R.id.vStandardQuality);
                                                               if (vStandardQuality != null) {
                                                                  return new QualityBinding((ConstraintLayout) view,
                                                                        divider, divider2, divider3, ibClose, ivBestIcon,
                                                                        ivIcon, ivIconStandard, ivProBadge, textActionStandard, textBestQuality,
                                                                        textDescriptionBest, textDescriptionHigh, textDescriptionStandard, textHighQuality, tvSelectQuality,
                                                                        vBestQuality, vHighQuality, vStandardQuality);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // Reached only when a lookup returned null, and missingId then holds that view's id.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      this.binding$delegate = LazyKt.lazy(new BindingProvider());
   }

   public final QualityBinding getBinding() {
      return (QualityBinding)this.binding$delegate.getValue();
   }

   public final String getSessionId() {
      return (String)this.sessionId$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // First getBinding call, so the layout is inflated and every required view checked here.
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Bundle arguments = this.getArguments();
      List qualities = null;
      if (arguments != null) {
         // Each name must match an ImageQuality constant exactly. valueOf throws
         // IllegalArgumentException for any other string, such as "high" in lower case.
         String[] names = arguments.getStringArray("ARG_IMAGE_QUALITIES");
         if (names != null) {
            // Sized to the array, so the list holds one entry per name, in argument order.
            qualities = new ArrayList<>(names.length);
            int count = names.length;

            for(int index = 0; index < count; ++index) {
               String name = names[index];
               qualities.add(ImageQuality.valueOf(name));
            }
         }
      }

      // With no arguments or no array, the empty list makes both HIGH and BEST count as
      // unavailable below.
      if (qualities == null) {
         qualities = EmptyList.INSTANCE;
      }

      // The text's enabled state follows list membership alone, for example enabled for [STANDARD,
      // HIGH].
      this.getBinding().textHighQuality.setEnabled(qualities.contains(ImageQuality.HIGH));
      TextView textBestQuality = this.getBinding().textBestQuality;
      ImageQuality best = ImageQuality.BEST;
      textBestQuality.setEnabled(qualities.contains(best));
      // For example, the list [STANDARD, HIGH] disables the best text and picks the disabled pro
      // badge. Adding BEST enables the text and picks the normal badge.
      int badge = qualities.contains(best) ? R.drawable.ic_pro_badge
            : R.drawable.ic_pro_badge_disabled;

      this.getBinding().ivProBadge.setImageResource(badge);
      View bestQuality = this.getBinding().vBestQuality;
      AdsConfigProvider provider = AdsConfigProvider.INSTANCE;
      // 0 is View.VISIBLE and 8 is View.GONE. Row visibility comes from the tier config, not from
      // the qualities list, so a row can be visible while its text is disabled.
      bestQuality.setVisibility(BooleansKt.isTrue(provider.getAvailableTiersConfig().getPro()) ? 0 : 8);
      View highQuality = this.getBinding().vHighQuality;
      highQuality.setVisibility(BooleansKt.isTrue(provider.getAvailableTiersConfig().getHigh()) ? 0 : 8);
      View standardQuality = this.getBinding().vStandardQuality;
      standardQuality.setVisibility(BooleansKt.isTrue(provider.getAvailableTiersConfig().getStandard()) ? 0 : 8);
      // The close and standard handlers get case 0.
      this.getBinding().ibClose.setOnClickListener(new CloseClickHandler(this, 0));
      this.getBinding().vStandardQuality.setOnClickListener(new StandardQualityClickHandler(this, 0));
      // The high and best handlers get the same parsed list that set the enabled states above.
      this.getBinding().vHighQuality.setOnClickListener(new HighQualityClickHandler(this, qualities));
      this.getBinding().vBestQuality.setOnClickListener(new BestQualityClickHandler(this, qualities));
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      // Runs on every dismissal, whether from a swipe, a back press or code. If the session id was
      // not read earlier, it is read from the arguments here, and it is logged as an empty string
      // when that argument is missing.
      String sessionId = this.getSessionId();
      Bundle bundle = new Bundle();
      bundle.putString("session_id", sessionId);
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_SELECT_TIER_CLOSE", bundle);
      // The event is logged before the superclass handles the dismissal.
      super.onDismiss(dialog);
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // Returning a BottomSheetDialog built with R.style.ActionSheetStyle gives the sheet that
      // theme. The root returned from onCreateView becomes its content.
      return new BottomSheetDialog(this.requireContext(), R.style.ActionSheetStyle);
   }
}
