package nl.galsato.shared.ui.sheets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link shown by [LinksFragment] as a button: its label and the website it opens.
 */
@Parcelize
data class Link(val name: String, val url: String) : Parcelable
