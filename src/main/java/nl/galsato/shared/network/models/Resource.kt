/*
 * Describes the state of a network call as IDLE, LOADING, SUCCESS, ERROR or HANDLED, optionally
 * with the HttpException or Retrofit Response behind it. Instances come only from the companion
 * factories because the constructor is private.
 */
package nl.galsato.shared.network.models

import retrofit2.HttpException
import retrofit2.Response

class Resource private constructor(
    val status: ResourceStatus,
    val exception: HttpException? = null,
    val response: Response<*>? = null
) {

    /**
     * Prints only the status and the exception message, which shows as null when no exception is
     * set; the response is left out.
     */
    override fun toString(): String = "Resource{" +
            "status=" + status +
            ", exception='" + exception?.message() + '\''.toString() +
            '}'.toString()

    companion object {

        fun idle(): Resource = Resource(ResourceStatus.IDLE)

        fun success(): Resource = Resource(ResourceStatus.SUCCESS)

        fun error(exception: HttpException? = null): Resource = Resource(ResourceStatus.ERROR, exception)
        fun error(exception: HttpException?, response: Response<*>?): Resource = Resource(ResourceStatus.ERROR, exception, response)

        fun loading(): Resource = Resource(ResourceStatus.LOADING)
        fun success(response: Response<*>?): Resource = Resource(ResourceStatus.SUCCESS, response = response)

        fun handled(response: Response<*>? = null): Resource = Resource(ResourceStatus.HANDLED, response = response)
    }
}
