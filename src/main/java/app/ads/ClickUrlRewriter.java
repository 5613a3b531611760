/*
 * Builds a click URL from the stored URL and an input value, for use as a function. A null input
 * returns the URL unchanged. Otherwise every occurrence of the configured placeholder is replaced
 * by the value, and the value is appended under the configured query parameter when that parameter
 * is not already set.
 */
package app.ads;

import android.net.Uri;
import android.text.TextUtils;

public final class ClickUrlRewriter implements UrlFunction {
    public final String url;

    public ClickUrlRewriter(String url) {
        this.url = url;
    }

    @Override
    public final Object apply(Object input) {
        String originalUrl = url;
        String value = (String) input;
        GmsgHandler defaultHandler = GmsgHandlers.defaultHandler;
        if (value != null) {
            // With this flag on, a host outside the listed suffixes, or no host, leaves the URL as
            // it is.
            if ((Boolean) ClickUrlFlags.adHostsOnly.get()) {
                String[] blockedDomainSuffixes = {".doubleclick.net", ".googleadservices.com", ".googlesyndication.com"};
                String host = Uri.parse(originalUrl).getHost();
                boolean matchesAny = false;
                for (int i = 0; i < 3; i++) {
                    if (host != null && host.endsWith(blockedDomainSuffixes[i])) {
                        matchesAny = true;
                        break;
                    }
                }
                // Only URLs on these hosts are rewritten.
                if (!matchesAny) {
                    return originalUrl;
                }
            }
            String replaceToken = (String) ClickUrlFlags.placeholder.get();
            String paramName = (String) ClickUrlFlags.queryParameter.get();
            if (!TextUtils.isEmpty(replaceToken)) {
                // Every occurrence is replaced, e.g. token "{X}" in "a?x={X}&y={X}" with value "5"
                // gives "a?x=5&y=5".
                originalUrl = originalUrl.replace(replaceToken, value);
            }
            if (!TextUtils.isEmpty(paramName)) {
                Uri uri = Uri.parse(originalUrl);
                // The check runs on the URL after substitution, so a non-empty value already
                // present is kept and nothing is appended.
                if (TextUtils.isEmpty(uri.getQueryParameter(paramName))) {
                    return uri.buildUpon().appendQueryParameter(paramName, value).toString();
                }
            }
        }
        return originalUrl;
    }
}
