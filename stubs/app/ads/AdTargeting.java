package app.ads;

import adrequest.AdRequestParcel;

/** Stand-in for the ads SDK's ad targeting: the request and its format. */
public final class AdTargeting {
    public final AdRequestParcel adRequest;
    public final Format format;

    public AdTargeting(AdRequestParcel adRequest, Format format) {
        this.adRequest = adRequest;
        this.format = format;
    }

    public static final class Format {
        public final int type;

        public Format(int type) {
            this.type = type;
        }
    }
}
