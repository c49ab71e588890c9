/*
 * Use case contract streaming a nullable warning type for the overview.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.model.WarningType

interface GetWarning {
    operator fun invoke(): Flow<WarningType?>
}
