/*
 * A parcelable FAQ entry whose subItems nest further entries, each with a level.
 */
package nl.galsato.contact.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqItem(
    val id: Int,
    val question: String,
    val subItems: List<FaqItem>,
    val level: Int
) : Parcelable
