/*
 * Builds the ordered list of tag and item pairs for the insight screen. Each entry in ITEM_MAP is
 * a prototype that decides whether its item applies and then produces a fresh instance, which is
 * the object that goes into the list. Address-aware items need both an address and a context.
 * Items implementing only BasicItem are checked without either.
 */
package nl.galsato.insight.item

import android.content.Context

import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

object InsightItemSelector {

    object Tag {
        const val LOGO = "LOGO"
        const val ADDRESS_SWITCHER = "ADDRESS_SWITCHER"
        const val APPROVAL = "APPROVAL"
        const val OVERVIEW_DAILY = "OVERVIEW_DAILY"
    }

    /**
     * mapOf keeps insertion order, so results follow this declaration order. The
     * AddressSwitcherItem entry implements neither interface and is skipped by the else branch.
     */
    private val ITEM_MAP: Map<String, InsightItem> = mapOf(
        Tag.LOGO to InsightItem.Logo(),
        Tag.ADDRESS_SWITCHER to AddressSwitcherItem(),
        Tag.APPROVAL to ApprovalItem(),
        Tag.OVERVIEW_DAILY to OverviewItem()
    )

    fun getItems(
        context: Context?,
        addressWithMeteringPoints: AddressWithMeteringPoints?,
        includeAddressSwitcher: Boolean
    ): List<Pair<String, InsightItem>> {
        val list = mutableListOf<Pair<String, InsightItem>>()

        ITEM_MAP.keys.forEach { tag ->
            ITEM_MAP.getValue(tag).run {
                when (this) {
                    is AddressAwareItem<*> -> addressWithMeteringPoints?.also {
                        if (shouldShow(it) && context != null) {
                            list.add(tag to getInstance(context, it))
                        }
                    }
                    is BasicItem -> if (shouldShow()) {
                        list.add(tag to getInstance(context))
                    }
                    else -> {}
                }
            }
        }

        // Make sure that the address switcher is only added when an address is selected
        if (includeAddressSwitcher && addressWithMeteringPoints != null) {
            // The switcher is appended after all map items, so it always comes last.
            val tag = Tag.ADDRESS_SWITCHER
            list.add(tag to AddressSwitcherItem(addressWithMeteringPoints.address.displayAddress()))
        }

        return list
    }
}
