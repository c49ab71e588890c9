/*
 * Wraps a whole list of items as an insight edit action.
 */
package nl.galsato.insight.presentation.editor

import nl.galsato.insight_domain.model.InsightItem

class StoreList(val items: List<InsightItem>) : InsightEditAction
