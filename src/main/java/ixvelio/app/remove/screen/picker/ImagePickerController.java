/*
 * Builds an image picker grid from paged picker items. buildItemModel turns each loaded item into
 * an image cell, or a loading cell while the item is still null. addModels wraps those paged
 * models with an optional suggested-samples section, then a photos header and a camera or
 * empty-state cell. Taps go to the ImageSelectionListener, and image taps also log analytics
 * events. setAlbum only changes the header's title and count at the next build, while setNativeAds
 * stores the ads and requests a rebuild.
 */
package ixvelio.app.remove.screen.picker;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.core.Album;
import cg.PickerItem;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.IdUtils;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.os.BundleKt;

import androidx.paging.PagingData;

import java.util.ArrayList;
import java.util.List;

import app.core.AdsConfigProvider;

import qg.CameraItemModel;
import qg.CameraItemView;
import qg.EmptyStateModel;
import qg.EmptyStateView;
import qg.ImageItemModel;
import qg.ImageItemView;
import qg.LoadingItemModel;
import qg.SectionHeaderModel;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.FetchConfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ImagePickerController extends PagingDataEpoxyController<PickerItem> {

  private final Context context;
  private final ImageSelectionListener listener;
  private List<? extends NativeAd> nativeAds = Collections.emptyList();
  private Album album;
  /**
   * Number of paged models in the last addModels call, counted before headers, samples and the
   * camera cell are added.
   */
  private int itemCount;

  public static final Companion Companion = new Companion(null);

  /**
   * Raw resources that become android.resource URIs for the suggested section.
   */
  private static final List<Integer> sampleImages = CollectionsKt.listOf(new Integer[] {
      R.raw.ixvelio_demo_1,
      R.raw.ixvelio_demo_2,
      R.raw.ixvelio_demo_3,
  });

  private static final int DEFAULT_ADS_ROW_COUNT = 4;
  /**
   * Returned as the span size for headers and the empty state whatever the grid's total span count
   * is, so they fill a row in a three-span grid.
   */
  private static final int FULL_ROW_SPAN_COUNT = 3;

  public ImagePickerController(Context context, ImageSelectionListener listener) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.context = context;
    this.listener = listener;
  }

  public interface ImageSelectionListener {
    void onImageSelected(Uri uri);

    void onCameraRequested();
  }

  @Override
  public void addModels(List<? extends EpoxyModel<?>> models) {
    Intrinsics.checkNotNullParameter(models, "models");
    // Taken from the incoming list before any section models are added.
    this.itemCount = models.size();

    List<EpoxyModel<?>> sections = new ArrayList<>();

    // The application instance must already be set; while it is null, this throws instead of
    // building.
    Context appContext = IxveLioApplication.instance;
    if (appContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("instance");
      throw null;
    }
    // A missing preference counts as zero saved images.
    int savedImageCount = appContext.getSharedPreferences("snap_edit", Context.MODE_PRIVATE)
        .getInt("SAVED_IMAGE_COUNT", 0);
    FetchConfig config = AdsConfigProvider.INSTANCE.getFetchConfig();
    // Defaults to 3 unless the remote config supplies a value. With the default, 2 saved images
    // still show the samples, and 3 hide them.
    int thresholdCount = 3;
    if (config != null) {
      Integer hideSuggestionImagesAfterSaved = config.getHideSuggestionImagesAfterSaved();
      if (hideSuggestionImagesAfterSaved != null) {
        thresholdCount = hideSuggestionImagesAfterSaved;
      }
    }
    // Suggested sample images are only offered until the user has saved enough images
    if (savedImageCount < thresholdCount) {
      SectionHeaderModel sampleSectionHeader = new SectionHeaderModel();
      sampleSectionHeader.id("SUGGESTION_IMAGE_ID");
      String suggestedTitle = this.context.getString(R.string.image_picker_section_suggested_images);
      sampleSectionHeader.sectionTitle = suggestedTitle;
      sampleSectionHeader.icon = R.drawable.ic_star_24dp;
      sampleSectionHeader.position = "";
      sampleSectionHeader.spanSizeOverride((position, totalSpanCount, itemCount) -> FULL_ROW_SPAN_COUNT);

      sections.add(sampleSectionHeader);

      // collectionSizeOrDefault gives the list's own size here, so the capacity is the number of
      // sample images.
      List<Uri> sampleUris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sampleImages, 10));
      for (Integer sampleImage : sampleImages) {
        int resId = sampleImage.intValue();
        sampleUris.add(new Uri.Builder().scheme("android.resource").authority("ixvelio.app.remove")
            .appendEncodedPath(String.valueOf(resId)).build());
      }

      List<EpoxyModel<?>> sampleModels = new ArrayList<>();
      int index = 0;
      for (Uri imageUri : sampleUris) {
        int nextIndex = index + 1;
        // Guards the running index against int overflow, which a fixed list of three samples never
        // reaches.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        ImageItemModel imageItemModel = new ImageItemModel();
        // Stable model id derived from the sample image uri
        CharSequence[] idParts = {imageUri.toString()};
        // A fixed string's hash seeds the id, and the URI's hash is added to seed times 31. The
        // same sample URI therefore gets the same id on every build.
        long modelId = IdUtils.hashString64Bit("SnapImageModelView");
        for (int i = 0; i < 1; i++) {
          modelId = IdUtils.hashString64Bit(idParts[i]) + modelId * 31L;
        }
        imageItemModel.id(modelId);
        imageItemModel.imageUri = imageUri;
        // An effectively final copy of the loop index for the lambda, so each sample logs its own
        // position, 0 to 2.
        int suggestionIndex = index;
        OnModelClickListener<ImageItemModel, ImageItemView.ImageItemViewHolder> imageClickListener =
            (clickedModel, holder, view, clickedPosition) -> {
              ImageSelectionListener listener = this.listener;
              Uri imageUri1 = clickedModel.imageUri;
              Intrinsics.checkNotNullExpressionValue(imageUri1, "model.imageUri()");
              listener.onImageSelected(imageUri1);

              Bundle parameters = new Bundle();
              Pair[] pairs = new Pair[1];
              pairs[0] = new Pair<>("position", String.valueOf(suggestionIndex));
              parameters.putAll(BundleKt.bundleOf(pairs));
              FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
              analytics.logEvent("IMAGE_PICKER_SUGGESTED_IMAGE", parameters);
            };
        imageItemModel.imageClickListener = new WrappedEpoxyModelClickListener<>(imageClickListener);

        sampleModels.add(imageItemModel);
        index = nextIndex;
      }

      sections.addAll(sampleModels);
    }

    List<EpoxyModel<?>> photoSectionModelList = new ArrayList<>();
    {
      SectionHeaderModel userPhotoSectionHeader = new SectionHeaderModel();
      userPhotoSectionHeader.id("SELECTED_ALBUM_IMAGE_ID");
      Album selectedAlbum = this.album;
      // Without a selected album, or one without a name, the header falls back to the localized
      // all-photos title.
      String sectionTitle = selectedAlbum == null ? null : selectedAlbum.name;
      if (sectionTitle == null) {
        sectionTitle = this.context.getString(R.string.image_picker_section_all_photos);
        Intrinsics.checkNotNullExpressionValue(sectionTitle, "context.getString(R.stri\u2026icker_section_all_photos)");
      }
      userPhotoSectionHeader.sectionTitle = sectionTitle;
      userPhotoSectionHeader.icon = -1;
      Album currentAlbum = this.album;
      // The header's position field holds the album's item count as text, or empty when no album
      // is set.
      String albumCount = currentAlbum != null ? Integer.valueOf(currentAlbum.count).toString() : null;
      userPhotoSectionHeader.position = albumCount != null ? albumCount : "";
      userPhotoSectionHeader.spanSizeOverride((position, totalSpanCount, itemCount) -> FULL_ROW_SPAN_COUNT);

      photoSectionModelList.add(userPhotoSectionHeader);

      // With no paged models, a full-row empty-state cell replaces the camera cell, and tapping it
      // also requests the camera.
      if (models.isEmpty()) {
        EmptyStateModel emptyStateModel = new EmptyStateModel();
        emptyStateModel.id("EmptyImageEpoxyModel");
        emptyStateModel.spanSizeOverride((position, totalSpanCount, itemCount) -> FULL_ROW_SPAN_COUNT);
        OnModelClickListener<EmptyStateModel, EmptyStateView.EmptyStateViewHolder> clickListener =
            (clickedModel, holder, view, clickedPosition) -> this.listener.onCameraRequested();
        emptyStateModel.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        photoSectionModelList.add(emptyStateModel);
      } else {
        CameraItemModel cameraItemModel = new CameraItemModel();
        cameraItemModel.id("CameraModelView");
        OnModelClickListener<CameraItemModel, CameraItemView.CameraItemViewHolder> clickListener =
            (clickedModel, holder, view, clickedPosition) -> this.listener.onCameraRequested();
        cameraItemModel.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        photoSectionModelList.add(cameraItemModel);
      }
      // Paged image and loading models always come after the camera or empty-state cell.
      photoSectionModelList.addAll(models);
    }

    sections.addAll(photoSectionModelList);

    // A copy of the assembled list goes to the superclass, which keeps suggestions first, then the
    // photos section.
    super.addModels(
        CollectionsKt.toList(sections)
    );
  }

  @Override
  public EpoxyModel<?> buildItemModel(int currentPosition, PickerItem pickerItem) {
    EpoxyModel<?> itemModel;
    // A null item is a placeholder for an entry paging has not loaded yet, shown as a loading cell
    // with a fixed id.
    if (pickerItem != null) {
      ImageItemModel imageItemModel = new ImageItemModel();
      itemModel = imageItemModel;
      Uri imageUri = pickerItem.uri;
      imageItemModel.imageUri = imageUri;
      // Model id hashed from the media id
      Number[] idParts = {pickerItem.id};
      long modelId = 0L;
      for (int i = 0; i < 1; i++) {
        Number part = idParts[i];
        // The id's hashCode is widened to long and mixed with xor-shifts. For id 1, hash 1 becomes
        // 2097153 after the 21-bit shift step and is unchanged by the 35-bit shift. The 4-bit step
        // then gives 35651601. A null id gives 0, and equal ids give equal model ids.
        long hash = part == null ? 0L : part.hashCode();
        long mixed = hash ^ hash << 21;
        mixed = mixed ^ mixed >>> 35;
        modelId = modelId * 31L + (mixed ^ mixed << 4);
      }
      imageItemModel.id(modelId);
      OnModelClickListener<ImageItemModel, ImageItemView.ImageItemViewHolder> imageClickListener =
          (clickedModel, holder, view, clickedPosition) -> {
            ImageSelectionListener listener = this.listener;
            Uri clickedUri = clickedModel.imageUri;
            Intrinsics.checkNotNullExpressionValue(clickedUri, "model.imageUri()");
            listener.onImageSelected(clickedUri);

            Bundle parameters = new Bundle();
            FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
            // The gallery event is logged with an empty bundle, so unlike the suggested-image
            // event it carries no position.
            analytics.logEvent("IMAGE_PICKER_GALLERY", parameters);
          };
      imageItemModel.imageClickListener = new WrappedEpoxyModelClickListener<>(imageClickListener);
    } else {
      itemModel = new LoadingItemModel();
      itemModel.id("LoadingEpoxyModel");
    }
    return itemModel;
  }

  /**
   * Counts only the paged models from the last build, not headers or cells added around them.
   */
  public final int getItemCount() {
    return this.itemCount;
  }

  public final Album getAlbum() {
    return this.album;
  }

  public final List<NativeAd> getNativeAds() {
    return (List<NativeAd>) this.nativeAds;
  }

  public final void setAlbum(Album album) {
    this.album = album;
  }

  /**
   * Unlike setAlbum, this triggers a rebuild right away.
   */
  public final void setNativeAds(List<? extends NativeAd> value) {
    Intrinsics.checkNotNullParameter(value, "value");
    this.nativeAds = value;
    this.requestModelBuild();
  }

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
  }

  @Override
  public Object submitData(PagingData<PickerItem> pagingData, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // If the superclass suspends, its marker is passed up so the coroutine resumes later;
    // otherwise the call finishes with Unit.
    Object result = super.submitData(pagingData, continuation);
    if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return result;
    }

    return Unit.INSTANCE;
  }

}
