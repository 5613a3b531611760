package app.ads;

import request.SessionRequest;

/** Stand-in for the ads SDK's session component of an ad request. */
public final class AdSessionComponent extends SessionComponent {
    public AdSessionComponent(AppComponent config, AdsComponent parent, SessionRequest request, SessionOptions options) {
    }
}
