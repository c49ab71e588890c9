/*
 * Carries one page of WeldatorPayOut items, with its page index, page size and total counts.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorPayOutResponse(
    val pageIndex: Int,
    val pageSize: Int,
    val totalPages: Int,
    val totalCount: Int,
    val items: List<WeldatorPayOut>,
)
