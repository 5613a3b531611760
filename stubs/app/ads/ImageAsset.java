package app.ads;

import wrapper.WrappedObject;

/** Stand-in for the ads SDK's image asset. */
public final class ImageAsset {
    public final WrappedObject image;

    public ImageAsset(WrappedObject image) {
        this.image = image;
    }

    public WrappedObject getImage() {
        return image;
    }
}
