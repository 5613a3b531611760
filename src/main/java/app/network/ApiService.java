/*
 * Declares the app's Retrofit HTTP calls. Three are multipart image uploads to paths relative to
 * the configured base URL. Two are form-encoded posts and one is a GET, all to absolute URLs,
 * which Retrofit uses in place of the base URL. Each call returns a Deferred wrapping the whole
 * retrofit Response, so callers await it and check the status code and body themselves; a non-2xx
 * status arrives as a Response rather than as an exception.
 */
package app.network;

import okhttp3.MultipartBody;

import ixvelio.app.remove.network.model.EraseObjectResponseV5;
import ixvelio.app.remove.network.model.IpInfoModel;
import ixvelio.app.remove.network.model.LargeImageResponse;
import ixvelio.app.remove.network.model.ScanObjectResponse;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import kotlin.Unit;

public interface ApiService {

    @Multipart
    @POST("api/v5/erase")
    Deferred<Response<EraseObjectResponseV5>> eraseObject(
                @Part MultipartBody.Part image,
                @Part MultipartBody.Part mask,
                @Part MultipartBody.Part referenceImage,
                @Part MultipartBody.Part dpi,
                @Part MultipartBody.Part lastAdsState
    );

    @Multipart
    @POST("api/v5/save_large_image")
    Deferred<Response<LargeImageResponse>> saveLargeImage(
                @Part MultipartBody.Part image,
                @Part MultipartBody.Part blurType,
                @Part MultipartBody.Part blurRadius,
                @Part MultipartBody.Part dpi
    );

    /**
     * The lang value goes into the URL query string, while o and image are sent as parts of the
     * multipart body.
     */
    @Multipart
    @POST("api/v5/ai_detection")
    Deferred<Response<ScanObjectResponse>> detectObjects(
                @Query("lang") String lang,
                @Part MultipartBody.Part o,
                @Part MultipartBody.Part image
    );

    @FormUrlEncoded
    @POST("https://apps.example/api/apps/register_token.php")
    Deferred<Response<Unit>> registerToken(
                @Field("deviceID") String deviceId,
                @Field("token_id") String tokenId,
                @Field("code") String code,
                @Field("package") String appId,
                @Field("os_version") String osVersion,
                @Field("version") String appVersion,
                @Field("phone_name") String phoneName,
                @Field("country") String country,
                @Field("referrer") String referrer,
                @Field("install_from_store") boolean installFromAppStore
    );

    /**
     * The long time value and the int extend value are sent as decimal text next to the string
     * fields.
     */
    @FormUrlEncoded
    @POST("https://apps.example/api/apps/transaction.php")
    Deferred<Response<Unit>> recordTransaction(
                @Field("deviceID") String deviceId,
                @Field("os") String os,
                @Field("sub_id") String subscriptionId,
                @Field("country") String country,
                @Field("current_time") long currentTime,
                @Field("phone_name") String phoneName,
                @Field("os_version") String osVersion,
                @Field("version") String appVersion,
                @Field("extend") int extend,
                @Field("signature") String signature
    );

    /**
     * Takes no parameters; the JSON answer is parsed into IpInfoModel by whichever converter the
     * Retrofit instance was built with.
     */
    @GET("https://ipinfo.io/json")
    Deferred<Response<IpInfoModel>> getIpInfo();
}
