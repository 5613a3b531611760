/*
 * Wraps a call outcome: either nullable data or an error code with its exception.
 */
package ixvelio.app.remove.network.model

sealed class CustomResult<out T : Any> {
    data class Success<out T : Any>(val data: T?) : CustomResult<T>()
    data class Error(val errorCode: Int, val exception: Exception) : CustomResult<Nothing>()
}
