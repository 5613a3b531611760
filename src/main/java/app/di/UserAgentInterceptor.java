package app.di;

import android.content.Context;
import android.os.Build;

import com.karumi.dexter.R;

import ee.h0;
import ee.i0_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Rebuilds each outgoing request with a User-Agent header, keeping URL, method, body and tags
 * unchanged.
 */
public final class UserAgentInterceptor implements ee.y {
    public final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final i0_2 intercept(ee.y.a_2 chain) {
        Context context = this.context;
        t6.y.g(context, "$context");
        t6.y.g(chain, "it");
        ee.d0_2 request = chain.f();
        Objects.requireNonNull(request);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ee.x_2 url = request.b;
        String method = request.c;
        h0 body = request.e;
        // The tags are copied so the rebuilt request does not share a mutable map with the
        // original.
        Map tags = request.f.isEmpty() ? new LinkedHashMap() : ad.s_2.E(request.f);
        ee.w_2.a_2 headersBuilder = request.d_4.l();
        // For example, an app named Snap on Android 13 gives "Snap/1.8.1 (pkg;build:95;Android 13)
        // okhttp/4.9.3".
        String userAgent = String.format("%s/%s (%s;build:%s;Android %s) okhttp/%s",
                Arrays.copyOf(new Object[]{context.getString(R.string.app_name), "1.8.1", context.getPackageName(), "95",
                Build.VERSION.RELEASE, "4.9.3"}, 6));
        t6.y.f(userAgent, "format(format, *args)");
        // Set after the existing headers are copied, so this value is the one sent.
        headersBuilder.a("User-Agent", userAgent);
        if (url != null) {
            ee.w_2 headers = headersBuilder.d();
            byte[] emptyByteArray = fe.c_2.a;
            // An empty tag map falls back to the shared empty map rather than allocating a new
            // one.
            Map immutableTags = tags.isEmpty() ? ad.o_2.x : Collections.unmodifiableMap(new LinkedHashMap(tags));
            t6.y.f(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.a(new ee.d0_2(url, method, headers, body, immutableTags));
        }
        // Reached only when the original request had no URL.
        throw new IllegalStateException("url == null".toString());
    }
}
