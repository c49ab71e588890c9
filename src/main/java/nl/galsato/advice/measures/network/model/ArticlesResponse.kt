/*
 * Change set from the changes endpoint: inserted, updated, removed and optionally reordered
 * measures, plus a flag for completeness.
 */
package nl.galsato.advice.measures.network.model

import nl.galsato.advice.measures.persistance.entities.Measure

data class ArticlesResponse(
        val id: String,
        val insertions: List<Measure>,
        val updates: List<Measure>,
        val reorders: Map<String, Int>?,
        val removals: List<String>,
        val containsAllChanges: Boolean
)
