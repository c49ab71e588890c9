package nl.galsato.shared.network.models.extensions

import nl.galsato.shared.network.models.ApprovalData
import nl.galsato.shared.persistance.entities.Approval

/**
 * Maps each ApprovalData to its Approval entity, copying the EAN onto it.
 */
internal fun List<ApprovalData>.getApprovals() : Array<Approval> {
    return map {
        val approval = it.data
        // The EAN is held by the wrapper, so it is set on each entity before returning.
        approval.ean = it.ean
        approval
    }.toTypedArray()
}
