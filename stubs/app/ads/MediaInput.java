package app.ads;

/** Stand-in for the media library's extractor input (the media engine is not rebuilt). */
public interface MediaInput {
}
