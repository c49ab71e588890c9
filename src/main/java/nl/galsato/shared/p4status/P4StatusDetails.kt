/*
 * Holds a status title, text and subText whose placeholder tags are replaced with metering point
 * details when shown. Only text and subText go through replacement, and title is returned as it is
 * stored.
 */
package nl.galsato.shared.p4status

import android.content.Context
import nl.galsato.shared.persistance.entities.MeteringPoint

class P4StatusDetails(
    var title: String,
    var text: String,
    var subText: String,
) {
    fun getPrettyText(context: Context, mp: MeteringPoint?): String {
        return getReplacedText(context, mp, text)
    }

    fun getPrettySubText(context: Context, mp: MeteringPoint?): String {
        return getReplacedText(context, mp, subText)
    }

    /**
     * Every occurrence of each tag is replaced. With no metering point, product and grid owner
     * both become "-". A null gridOwnerName also gives "-". The contact tag always becomes the
     * same Dutch sentence.
     */
    private fun getReplacedText(context: Context, mp: MeteringPoint?, textWithTags: String): String {
        return if (mp == null) {
            textWithTags
                .replace(TAG_PRODUCT, "-")
                .replace(TAG_GRID_OWNER, "-")
                .replace(TAG_CONTACT, "Neem dan contact met ons op.")
        } else {
            textWithTags
                .replace(TAG_PRODUCT, mp.getHumanNamedProduct(context))
                .replace(TAG_GRID_OWNER, mp.gridOwnerName ?: "-")
                .replace(TAG_CONTACT, "Neem dan contact met ons op.")
        }
    }

    /**
     * This checks the stored text, so it reports tags before any replacement happens.
     */
    fun hasContactTag(): Boolean {
        return subText.contains(TAG_CONTACT) || text.contains(TAG_CONTACT)
    }
}

internal const val TAG_PRODUCT = "<product>"

internal const val TAG_GRID_OWNER = "<netbeheerder>"

internal const val TAG_CONTACT = "<contact>"
