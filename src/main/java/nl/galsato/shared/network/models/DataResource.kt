/*
 * Wraps a value with a load status so callers can tell idle, loading, success, handled and error
 * apart. The private constructor forces creation through the companion factories. Each factory
 * fixes the status and sets any field it does not take to null.
 */
package nl.galsato.shared.network.models

import retrofit2.HttpException
import retrofit2.Response

/**
 * out T lets a resource of a subtype be used where a resource of its supertype is expected.
 */
class DataResource<out T> private constructor(val status: ResourceStatus,
                                              val data: T? = null,
                                              val exception: HttpException? = null,
                                              val response: Response<*>? = null) {

    override fun toString(): String {
        // message() is Retrofit's HTTP status message, so only the status text appears here and
        // not the response body.
        return "Resource{status=$status, exception='${exception?.message()}', data=$data}"
    }

    companion object {
        fun <T> idle() = DataResource<T>(ResourceStatus.IDLE, null, null, null)
        fun <T> loading() = DataResource<T>(ResourceStatus.LOADING, null, null, null)
        fun <T> loading(data: T) = DataResource<T>(ResourceStatus.LOADING, data, null, null)
        fun <T> success(data: T) = DataResource<T>(ResourceStatus.SUCCESS, data, null, null)
        fun <T> success(data: T, response: Response<*>?) = DataResource<T>(ResourceStatus.SUCCESS, data, null, response)
        fun <T> handled(data: T? = null) = DataResource<T>(ResourceStatus.HANDLED, data, null, null)
        fun <T> error(exception: HttpException? = null) = DataResource<T>(ResourceStatus.ERROR, null, exception, null)
        fun <T> error(exception: HttpException? = null, data: T?) = DataResource<T>(ResourceStatus.ERROR, data, exception, null)
        fun <T> error(exception: HttpException?, data: T?, response: Response<*>?) = DataResource<T>(ResourceStatus.ERROR, data, exception, response)
    }
}
