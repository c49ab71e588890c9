/*
 * Holds one news entry as a data class. Gson maps its fields by name, and the annotated ones are
 * pinned to fixed JSON keys. The three Long timestamps default to 0 and lastRead defaults to null.
 */
package nl.galsato.shared.persistance.entities

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class NewsItem(
    val id: String,
    val title: String,
    val text: String,
    var image: String? = null,
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false,
    @SerializedName("linkText")
    var linkText: String? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    var date: Long = 0,
    @SerializedName("categories")
    val categories: List<String>,
    @SerializedName("createDate")
    var createDate: Long = 0,
    @SerializedName("updateDate")
    var updateDate: Long = 0,
    var lastRead: DateTime? = null
)
