/*
 * Turns the album list into one clickable row model per album and passes the tapped album to the
 * current listener. setAlbum only stores the list, so a model rebuild must be requested separately
 * before the new albums appear.
 */
package ixvelio.app.remove.screen.picker;

import java.util.Collections;

import app.core.Album;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.List;

import qg.AlbumItemModel;
import qg.AlbumItemView;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumPickerController extends EpoxyController {

  public interface AlbumSelectedListener {
    void onAlbumSelected(Album album);
  }

  /**
   * Starts empty, so a build before setAlbum produces no rows.
   */
  private List<Album> album = Collections.emptyList();

  private AlbumSelectedListener listener;

  public final List<Album> getAlbum() {
    return album;
  }

  public final AlbumSelectedListener getListener() {
    return listener;
  }

  public final void setAlbum(List<Album> album) {
    Intrinsics.checkNotNullParameter(album, "<set-?>");
    this.album = album;
  }

  public final void setListener(AlbumSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void buildModels() {
    for (Album albums : album) {
      AlbumItemModel model = new AlbumItemModel();
      // The album id keys the model so Epoxy can match rows across rebuilds.
      model.id(albums.id);
      model.album = albums;
      OnModelClickListener<AlbumItemModel, AlbumItemView.AlbumItemViewHolder> clickListener =
          (clickedModel, holder, view, position) -> {
            // The listener is read at click time, not build time, so one set after the build still
            // gets clicks; while it is null, clicks are dropped.
            AlbumSelectedListener listener = this.listener;
            if (listener != null) {
              Album selectedAlbum = clickedModel.album;
              Intrinsics.checkNotNullExpressionValue(selectedAlbum, "model.album()");
              listener.onAlbumSelected(selectedAlbum);
            }
          };
      model.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
      add(model);
    }
  }
}
