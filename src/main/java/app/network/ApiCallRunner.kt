package app.network

import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Deferred
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs API calls and turns their outcome into results.
 */
object ApiCallRunner {

    /** A 2xx answer gives Success with its body; another status, or a failure to call, gives Error. */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Deferred<Response<T>>): CustomResult<T> = try {
        val response = call().await()
        // A 2xx body may still be null, as for 204.
        if (response.isSuccessful) CustomResult.Success(response.body())
        else CustomResult.Error(response.code(), HttpException(response))
    } catch (e: CancellationException) {
        // Rethrown, so a cancelled caller stops instead of getting an Error result.
        throw e
    } catch (e: Exception) {
        // -1 marks a failure with no HTTP status, such as a network or parse error.
        CustomResult.Error(-1, e)
    }

    /** Returns the body of a 2xx answer and throws on anything else. */
    suspend fun <T> execute(call: suspend () -> Deferred<Response<T>>): T? {
        val response = call().await()
        // Unlike safeApiCall, network failures propagate too.
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()
    }
}
