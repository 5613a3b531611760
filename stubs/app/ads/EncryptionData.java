package app.ads;

/** Stand-in for the ads SDK's sample encryption data. */
public class EncryptionData {
}
