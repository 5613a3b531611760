/*
 * OkHttp interceptor that replaces the User-Agent header on every request with one built from the
 * app name, package name and Android release, then passes a rebuilt copy of the request down the
 * chain. UserAgentInterceptorFactory creates it with the Application, and OkHttpClientFactory adds
 * it as a network interceptor. The URL, method, body and tags are carried over unchanged.
 */
package app.di;

import android.content.Context;
import android.os.Build;

import ixvelio.app.remove.R;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class UserAgentInterceptor implements Interceptor {
    public final Context context;

    public UserAgentInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(chain, "it");
        Request request = chain.request();
        Objects.requireNonNull(request);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        okhttp3.HttpUrl url = request.url();
        String method = request.method();
        okhttp3.RequestBody body = request.body();
        Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap() : kotlin.collections.MapsKt.toMutableMap(request.getTags$okhttp());
        okhttp3.Headers.Builder headersBuilder = request.headers().newBuilder();
        // The six arguments fill the six %s in order: app name, fixed version text, package name,
        // fixed build text, Build.VERSION.RELEASE and fixed okhttp text. The string is rebuilt for
        // each request.
        String userAgent = String.format("%s/%s (%s;build:%s;Android %s) okhttp/%s",
                Arrays.copyOf(new Object[]{context.getString(R.string.app_name), "1.8.1", context.getPackageName(), "95",
                Build.VERSION.RELEASE, "4.9.3"}, 6));
        Intrinsics.checkNotNullExpressionValue(userAgent, "format(format, *args)");
        // set removes any User-Agent header already on the request before adding this one, so
        // exactly one goes out.
        headersBuilder.set("User-Agent", userAgent);
        if (url != null) {
            okhttp3.Headers headers = headersBuilder.build();
            byte[] emptyByteArray = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
            // An empty tag map becomes the shared empty map. Otherwise a copy is wrapped
            // read-only, so later changes to tags cannot reach the request that is sent.
            Map immutableTags = tags.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
            return chain.proceed(new Request(url, method, headers, body, immutableTags));
        }
        throw new IllegalStateException("url == null".toString());
    }
}
