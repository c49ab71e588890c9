/*
 * Pairs an ean string with an Approval entity in one mutable holder.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.persistance.entities.Approval

class ApprovalData(var ean: String, var data: Approval)
