/*
 * Builds the home screen: onCreate inflates the layout, binds every required view, wires the click
 * listeners and subscriptions, and only then starts the view model. Picking a photo always goes
 * through a storage permission check. A grant opens the image picker through the inherited
 * launcher, and a permanent denial shows a dialog that can open the app settings. Back shows a
 * rating dialog until the "submitted_rating" preference is true. The view model is resolved lazily
 * through HomeViewModelLazy, and the Rx subscription kept in disposables is disposed in onDestroy,
 * which also resets AdsService's static ad state.
 */
package ixvelio.app.remove.screen.home;

import androidx.viewbinding.ViewBindings;
import app.billing.ResultActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.android.facebook.ads;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import databinding.ActivityHomeBinding;
import databinding.BannerIncludeBinding;
import databinding.HomeTutorialBinding;

import kotlin.LazyKt;
import io.reactivex.rxjava3.internal.functions.Functions;

import app.popup.PermissionDialogFragment;
import app.popup.HomeClickHandler;
import app.popup.PremiumBannerClickListener;
import app.popup.PremiumNavigationClickListener;
import app.popup.RatingDialogFragment;
import app.popup.SettingsNavigationClickListener;
import app.popup.ShareOrDeveloperClickListener;
import app.popup.TryNowOrTermsClickListener;

import banner.ImgBannerBinding;

import home.OpenAppSettingsCallback;
import home.HomeExitCallback;
import home.HomeOutlineProvider;
import home.HomeStateCollector;
import home.HomeStateObserver;
import home.HomeViewModel;
import home.HomeViewModelCollector;
import app.remove.erase.NoOpAction;
import home.TutorialInflateListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeActivity extends ResultActivity {
   /**
    * Assigned only when a permanent denial opens the dialog, so it stays null until then and is
    * then replaced on each later permanent denial.
    */
   public PermissionDialogFragment permissionDialog;
   public ActivityHomeBinding binding;
   /**
    * Holds the home-state subscription made in onCreate, and onDestroy disposes it. A disposed
    * CompositeDisposable disposes anything added later, so it cannot be reused afterwards.
    */
   public final CompositeDisposable disposables;
   public HomeTutorialBinding tutorialBinding;
   public int pendingState;
   public long lastActionTime;
   /**
    * Nothing is resolved until the first getViewModel() call, and later calls return the same
    * instance.
    */
   public final kotlin.Lazy viewModelLazy;

   public HomeActivity() {
      // The two nulls fill the qualifier and parameters arguments, which the HomeViewModelLazy
      // constructor ignores.
      this.viewModelLazy = LazyKt.lazy(new HomeViewModelLazy(this, null, null));
      this.disposables = new CompositeDisposable();
   }

   @Override
   public void openEditor() {
      // This inherited step also runs before the rating dialog in onBackPressed, so both ways of
      // leaving the screen share it.
      this.prepareForNavigation();
      Intent intent = new Intent(this, EditPhotoActivity.class);
      this.startActivity(intent);
   }

   @Override
   public void reloadAds() {
      // This is the Kotlin default-argument helper. The mask 1 marks the first parameter as
      // omitted, so its declared default is used, and the trailing null is the unused marker
      // argument.
      ResultActivity.loadAds$default(this, null, 1, null);
   }

   @Override
   public void pickPhoto() {
      // The picker is never opened directly. It opens only from onPermissionGranted below.
      this.requestStoragePermission();
   }

   public final void requestStoragePermission() {
      // Dexter requests WRITE_EXTERNAL_STORAGE and reports the outcome through the listener
      // callbacks, and check() is what starts the request.
      Dexter.withContext(this)
         .withPermission("android.permission.WRITE_EXTERNAL_STORAGE")
         .withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
               // A denial that is not permanent does nothing, so the next tap on the add-photo
               // view prompts the system again.
               if (response != null && response.isPermanentlyDenied()) {
                  HomeActivity activity = HomeActivity.this;
                  // Only show the dialog while the screen is at least started
                  if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                     Bundle bundle = new Bundle();
                     // The launch event is logged only when the dialog is actually shown, so a
                     // denial while the screen is stopped logs nothing.
                     AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("POPUP_PERMISSION_LAUNCH", bundle);
                     PermissionDialogFragment dialog = new PermissionDialogFragment();
                     activity.permissionDialog = dialog;
                     dialog.show(activity.getSupportFragmentManager(), "");
                     // The callback is attached after show() by reading the field back, and the
                     // null check guards that read.
                     PermissionDialogFragment shownDialog = activity.permissionDialog;
                     if (shownDialog != null) {
                        shownDialog.onGoToSettings = new OpenAppSettingsCallback(activity);
                     }
                  }
               }

            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
               // The picker is started through the inherited result launcher rather than
               // startActivity, so its result is returned to this activity.
               HomeActivity.this.launcher.launch(new Intent(HomeActivity.this, ImagePickerActivity.class), null);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
               // Continuing without a rationale makes the system prompt appear at once, while a
               // null token leaves the request pending.
               if (permissionToken != null) {
                  permissionToken.continuePermissionRequest();
               }

            }
         }).check();
   }

   @Override
   public HomeViewModel getViewModel() {
      // The cast is needed because the Lazy field is untyped. The first call runs
      // HomeViewModelLazy.invoke().
      return (HomeViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public void onBackPressed() {
      Context instance = IxveLioApplication.instance;
      // The application-wide context must be set before this screen is used, or a Kotlin
      // uninitialized-property exception is thrown. The throw null after it is never reached,
      // because the helper always throws.
      if (instance == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
      }

      SharedPreferences shared = instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
      // Until the stored flag is true, back never leaves directly. Closing the dialog runs
      // HomeExitCallback, and rating runs only the no-op action.
      if (!shared.getBoolean("submitted_rating", false)) {
         this.prepareForNavigation();
         RatingDialogFragment ratingDialog = new RatingDialogFragment();
         ratingDialog.onRatedListener = NoOpAction.INSTANCE;
         ratingDialog.onCloseListener = new HomeExitCallback(this);
         ratingDialog.show(this.getSupportFragmentManager(), "");
      } else {
         // Once a rating has been recorded, back falls through to the default behaviour of the
         // superclass.
         super.onBackPressed();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      ads.get(this);
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_home, null, false);
      int id = R.id.containerBanner;
      // The variable id always holds the ID currently being looked up, so the exception at the end
      // can name the root-level view that was not found.
      FrameLayout containerBanner = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
      // Every required view is looked up in turn; a missing one ends in one of the exceptions below
      missingView:
      {
         if (containerBanner != null) {
            id = R.id.ibMenu;
            ImageButton ibMenu = (ImageButton)ViewBindings.findChildViewById(rootView, id);
            if (ibMenu != null) {
               id = R.id.imgBanner;
               View imgBanner = ViewBindings.findChildViewById(rootView, id);
               if (imgBanner != null) {
                  // The banner's inner views are searched from imgBanner rather than rootView, and
                  // bannerId tracks them, so a miss here is reported by the exception after this
                  // block.
                  int bannerId = R.id.containerAutomatic;
                  LinearLayout containerAutomatic = (LinearLayout)ViewBindings.findChildViewById(imgBanner, bannerId);
                  if (containerAutomatic != null) {
                     bannerId = R.id.containerFree;
                     LinearLayout containerFree = (LinearLayout)ViewBindings.findChildViewById(imgBanner, bannerId);
                     if (containerFree != null) {
                        bannerId = R.id.containerQuality;
                        LinearLayout containerQuality = (LinearLayout)ViewBindings.findChildViewById(imgBanner, bannerId);
                        if (containerQuality != null) {
                           bannerId = R.id.imvBanner;
                           ImageView imvBanner = (ImageView)ViewBindings.findChildViewById(imgBanner, bannerId);
                           if (imvBanner != null) {
                              ConstraintLayout bannerRoot = (ConstraintLayout)imgBanner;
                              // The banner include binding is built by hand from the four inner
                              // views, and its root is imgBanner itself.
                              ImgBannerBinding imgBannerBinding = new ImgBannerBinding(bannerRoot, containerAutomatic, containerFree, containerQuality, imvBanner);
                              id = R.id.imgLogo;
                              ImageView imgLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                              if (imgLogo != null) {
                                 id = R.id.ivProBadge;
                                 TextView ivProBadge = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (ivProBadge != null) {
                                    id = R.id.ivUnlockProBanner;
                                    View ivUnlockProBanner = ViewBindings.findChildViewById(rootView, id);
                                    if (ivUnlockProBanner != null) {
                                       // bind() performs its own lookups inside the unlock-pro
                                       // include.
                                       BannerIncludeBinding unlockProBinding = BannerIncludeBinding.bind(ivUnlockProBanner);
                                       id = R.id.lottie_banner;
                                       LottieAnimationView lottieBanner = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                                       if (lottieBanner != null) {
                                          id = R.id.nativeAdView;
                                          NativeAdView nativeAdView = (NativeAdView)ViewBindings.findChildViewById(rootView, id);
                                          if (nativeAdView != null) {
                                             id = R.id.txtCleanFirst;
                                             TextView txtCleanFirst = (TextView)ViewBindings.findChildViewById(rootView, id);
                                             if (txtCleanFirst != null) {
                                                id = R.id.txtCleanLast;
                                                TextView txtCleanLast = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (txtCleanLast != null) {
                                                   id = R.id.vAddPhoto;
                                                   LinearLayout vAddPhoto = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                   if (vAddPhoto != null) {
                                                      id = R.id.viewStubTutorial;
                                                      ViewStub viewStubTutorial = (ViewStub)ViewBindings.findChildViewById(rootView, id);
                                                      if (viewStubTutorial != null) {
                                                         ConstraintLayout root = (ConstraintLayout)rootView;
                                                         // This point is reached only when all thirteen
                                                         // lookups succeeded, and setContentView comes only
                                                         // after the binding is complete.
                                                         this.binding = new ActivityHomeBinding(root, containerBanner, ibMenu, imgBannerBinding, imgLogo, ivProBadge, unlockProBinding, lottieBanner, nativeAdView, txtCleanFirst, txtCleanLast, vAddPhoto, viewStubTutorial);
                                                         this.setContentView(root);
                                                         Bundle param = new Bundle();
                                                         // The event is logged each time onCreate completes,
                                                         // including when the activity is recreated.
                                                         AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("HOMEPAGE_LAUNCH", param);
                                                         ActivityHomeBinding homeBinding = this.binding;
                                                         // The binding was assigned just above, so these
                                                         // repeated null checks cannot throw here.
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         // The outline provider, together with
                                                         // setClipToOutline(true) below, clips the animation
                                                         // to the outline's shape. Without the clip flag, the
                                                         // outline would shape only the shadow.
                                                         homeBinding.lottieBanner.setOutlineProvider(new HomeOutlineProvider(this));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.lottieBanner.setClipToOutline(true);
                                                         Context instance = IxveLioApplication.instance;
                                                         if (instance == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                            throw null;
                                                         }

                                                         SharedPreferences preferences = instance.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
                                                         // The tutorial is shown only once
                                                         if (!preferences.getBoolean("HAD_SHOW_HOME_TUTORIAL", false)) {
                                                            homeBinding = this.binding;
                                                            if (homeBinding == null) {
                                                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                               throw null;
                                                            }

                                                            // ViewStub calls its inflate listener during
                                                            // inflate(), so the listener has to be set first.
                                                            homeBinding.viewStubTutorial.setOnInflateListener(new TutorialInflateListener(this));
                                                            Context appContext = IxveLioApplication.instance;
                                                            if (appContext == null) {
                                                               Intrinsics.throwUninitializedPropertyAccessException("instance");
                                                               throw null;
                                                            }

                                                            SharedPreferences tutorialPreferences = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE);
                                                            // The flag is written before inflating, so the
                                                            // tutorial is recorded as shown from this first
                                                            // launch. apply() writes to disk asynchronously.
                                                            tutorialPreferences.edit().putBoolean("HAD_SHOW_HOME_TUTORIAL", true).apply();
                                                            homeBinding = this.binding;
                                                            if (homeBinding == null) {
                                                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                               throw null;
                                                            }

                                                            // A ViewStub can be inflated only once, because
                                                            // inflating removes it from its parent. This call
                                                            // therefore stays inside the first-launch branch.
                                                            homeBinding.viewStubTutorial.inflate();
                                                         }

                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         // Tapping the add-photo view is one way the
                                                         // permission check and picker flow is reached.
                                                         homeBinding.vAddPhoto.setOnClickListener(new HomeClickHandler(this, 1));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.lottieBanner.setOnClickListener(new TryNowOrTermsClickListener(this, 1));
                                                         // Functions.ON_ERROR_MISSING passes a stream error
                                                         // to RxJavaPlugins as an
                                                         // OnErrorNotImplementedException. The Disposable is
                                                         // kept so that onDestroy can cancel the
                                                         // subscription.
                                                         this.disposables.add(this.getViewModel().getHomeState().subscribe(new HomeStateObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.ivProBadge.setOnClickListener(new PremiumNavigationClickListener(this, 1));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.ivUnlockProBanner.root.setOnClickListener(new PremiumBannerClickListener(this, 1));
                                                         // Runs in the lifecycle scope of this activity.
                                                         BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeStateCollector(this, null));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.imgLogo.setOnClickListener(new ShareOrDeveloperClickListener(this, 1));
                                                         homeBinding = this.binding;
                                                         if (homeBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                         }

                                                         homeBinding.ibMenu.setOnClickListener(new SettingsNavigationClickListener(this, 1));
                                                         HomeViewModel viewModel = this.getViewModel();
                                                         // Because it runs in viewModelScope, this collector
                                                         // outlives a recreated activity and is cancelled
                                                         // only when the view model is cleared.
                                                         BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeViewModelCollector(viewModel, null));
                                                         // start() is called last, after every listener,
                                                         // subscription and collector above is in place.
                                                         this.getViewModel().start();
                                                         return;
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }

                              // This break is reached when any root-level view from imgLogo to
                              // viewStubTutorial is missing. It jumps to the final throw, where id
                              // already names the missing view.
                              break missingView;
                           }
                        }
                     }
                  }

                  // Reached when one of the four banner views is missing. For example, if
                  // containerQuality is absent, bannerId is R.id.containerQuality and its resource
                  // name goes into the message.
                  throw new NullPointerException("Missing required view with ID: ".concat(imgBanner.getResources().getResourceName(bannerId)));
               }
            }
         }
      }

      // Reached after the break or when containerBanner, ibMenu or imgBanner is missing. For
      // example, a missing menu button leaves id at R.id.ibMenu.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   @Override
   public void onDestroy() {
      // These static fields live longer than this activity, so leaving the home screen resets the
      // ad counter and the external-app flag to their starting values.
      AdsService.adCounter = 0;
      AdsService.isLaunchingExternalApp = false;
      // Disposing here stops the home-state observer from calling back into a destroyed activity.
      this.disposables.dispose();
      super.onDestroy();
   }
}
