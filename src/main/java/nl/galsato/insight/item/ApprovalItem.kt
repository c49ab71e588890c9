/*
 * An approval insight item, shown for addresses that have a smart meter and synced approvals but
 * no valid approval sync. Whether it spans the full width comes from a boolean resource.
 */
package nl.galsato.insight.item

import android.content.Context

import nl.galsato.R
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints

class ApprovalItem(spanFully: Boolean = true) : InsightItem(R.id.type_approval, spanFully),
    AddressAwareItem<ApprovalItem> {

    companion object {
        fun getItem(context: Context): ApprovalItem {
            return ApprovalItem(
                context.resources.getBoolean(R.bool.insight_item_span_fully_graph)
            )
        }
    }

    /**
     * Without a context the resource can't be read, so the span falls back to full width.
     */
    override fun getInstance(context: Context?) =
        ApprovalItem(
            context?.resources?.getBoolean(R.bool.insight_item_span_fully_graph) ?: true
        )

    override fun getInstance(context: Context, address: AddressWithMeteringPoints) =
        getItem(context)

    /**
     * These are the same three checks OverviewItem uses for its daily case, except that the
     * validity check is negated, so an address passing them never gets a daily overview.
     */
    override fun shouldShow(address: AddressWithMeteringPoints) =
        address.hasSmart() &&
                address.hasApprovalsSync() &&
                !address.hasValidApprovalSync()
}
