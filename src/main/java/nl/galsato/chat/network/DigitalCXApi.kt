/*
 * Declares the assistant endpoints. event and ask return Call objects for the chat flow, while
 * categories is a suspend call that loads the FAQ category tree for a classification and profile.
 * The nested enums supply the path and query values.
 */
package nl.galsato.chat.network

import com.google.gson.annotations.SerializedName
import nl.galsato.chat.network.models.AbstractBaseResponse
import nl.galsato.chat.network.models.BaseResponse
import nl.galsato.chat.network.models.Category
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DigitalCXApi {

    @GET("event/{event}")
    fun event(@Path(value = "event") event: String?): Call<BaseResponse?>

    @GET("ask")
    fun ask(@Query("q") question: String): Call<BaseResponse?>

    @GET("classifications/{classificationId}/categories")
    suspend fun categories(
        @Path(value = "classificationId") classificationId: Classification,
        @Query("dim.Profiles") profile: Profile
    ): AbstractBaseResponse<List<Category>>

    /**
     * Each constant's SerializedName gives the value placed in the classifications path.
     */
    enum class Classification {
        @SerializedName("513")
        Consumer,

        @SerializedName("545")
        Mkb,

        @SerializedName("577")
        Prospect
    }

    enum class Profile {
        /**
         * Default has an empty serialized value, while Mkb sends Zakelijk as dim.Profiles.
         */
        @SerializedName("")
        Default,

        @SerializedName("Zakelijk")
        Mkb
    }
}
