/*
 * Dagger module that supplies ReportAppUsageToMGW wherever ReportAppUsage is injected.
 */
package nl.galsato.sync

import dagger.Binds
import dagger.Module
import nl.galsato.sync.use_case.ReportAppUsage
import nl.galsato.sync.use_case.impl.ReportAppUsageToMGW

@Module
abstract class SyncBindings {

	@Binds
	abstract fun bindReportAppUsage(impl: ReportAppUsageToMGW): ReportAppUsage
}
