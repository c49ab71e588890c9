/*
 * Dagger supplies AccountDatabaseInsightCompareRepo wherever IInsightCompareRepo is requested.
 */
package nl.galsato.insight.android_views.compare

import dagger.Binds
import dagger.Module

@Module
abstract class CompareModule {

    @Binds
    abstract fun bindInsightCompareRepo(impl: AccountDatabaseInsightCompareRepo): IInsightCompareRepo

}
