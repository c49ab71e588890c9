/*
 * Dagger module that binds twelve insight use-case interfaces, for the editor and the overview
 * screens, to their implementation classes. Classes that inject an interface receive the matching
 * implementation.
 */
package nl.galsato.insight_domain.di

import dagger.Binds
import dagger.Module
import nl.galsato.insight_domain.use_case.editor.GetInsightItems
import nl.galsato.insight_domain.use_case.editor.impl.GetInsightItemsImpl
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress
import nl.galsato.insight_domain.use_case.overview.GetAddresses
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser
import nl.galsato.insight_domain.use_case.overview.GetInsightScreenItems
import nl.galsato.insight_domain.use_case.overview.GetWarning
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.insight_domain.use_case.overview.ShouldCompareShow
import nl.galsato.insight_domain.use_case.overview.ShouldOverviewShow
import nl.galsato.insight_domain.use_case.overview.ShouldUsageShow
import nl.galsato.insight_domain.use_case.overview.impl.GetActiveAddressImpl
import nl.galsato.insight_domain.use_case.overview.impl.GetAddressesImpl
import nl.galsato.insight_domain.use_case.overview.impl.GetCurrentAccountImpl
import nl.galsato.insight_domain.use_case.overview.impl.GetCurrentUserImpl
import nl.galsato.insight_domain.use_case.overview.impl.GetInsightScreenItemsImpl
import nl.galsato.insight_domain.use_case.overview.impl.GetWarningImpl
import nl.galsato.insight_domain.use_case.overview.impl.IsRoofScanAvailableImpl
import nl.galsato.insight_domain.use_case.overview.impl.IsUserTypeImpl
import nl.galsato.insight_domain.use_case.overview.impl.ShouldCompareShowImpl
import nl.galsato.insight_domain.use_case.overview.impl.ShouldOverviewShowImpl
import nl.galsato.insight_domain.use_case.overview.impl.ShouldUsageShowImpl

@Module
abstract class InsightDomainModule {

    /**
     * The return type is the key that other classes inject, and the parameter type is what they
     * get. Asking for GetInsightItems yields a GetInsightItemsImpl. A second binding for the same
     * interface in an included module is a duplicate-binding error at compile time.
     */
    @Binds
    abstract fun bindGetInsightItems(impl: GetInsightItemsImpl): GetInsightItems

    @Binds
    abstract fun bindGetWarning(impl: GetWarningImpl): GetWarning

    @Binds
    abstract fun bindIsRoofScanAvailable(impl: IsRoofScanAvailableImpl): IsRoofScanAvailable

    @Binds
    abstract fun bindIsUserType(impl: IsUserTypeImpl): IsUserType

    @Binds
    abstract fun bindShouldCompareShow(impl: ShouldCompareShowImpl): ShouldCompareShow

    @Binds
    abstract fun bindShouldOverviewShow(impl: ShouldOverviewShowImpl): ShouldOverviewShow

    @Binds
    abstract fun bindShouldUsageShow(impl: ShouldUsageShowImpl): ShouldUsageShow

    /**
     * From here the methods use a bindsX prefix instead of bindX. Dagger ignores method names, so
     * only the parameter and return types decide the binding.
     */
    @Binds
    abstract fun bindsGetActiveAddress(impl: GetActiveAddressImpl): GetActiveAddress

    @Binds
    abstract fun bindsGetAddresses(impl: GetAddressesImpl): GetAddresses

    @Binds
    abstract fun bindsGetCurrentAccount(impl: GetCurrentAccountImpl): GetCurrentAccount

    @Binds
    abstract fun bindsGetCurrentUser(impl: GetCurrentUserImpl): GetCurrentUser

    @Binds
    abstract fun bindsGetInsightScreenItems(impl: GetInsightScreenItemsImpl): GetInsightScreenItems

}
