/*
 * Groups usage and return readings under one type and unit; either list may be null.
 */
package nl.galsato.shared.network.models

data class UsageData(
    val type: String,
    val unit: String,
    val usage: List<Usage>?,
    val `return`: List<Usage>?
)
