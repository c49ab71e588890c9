/*
 * Hilt module that builds the measures data layer as app-wide singletons. The remote repository
 * wraps the advice API created from the shared MGW Retrofit instance. The local repository wraps
 * the measures database, the active-account lookup, the account database factory and the measures
 * filter. RefreshMeasures receives both repositories, and the Remote and Local qualifiers tell
 * them apart.
 */
package nl.galsato.advice.measures.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import nl.galsato.advice.measures.network.AdviceAPI
import nl.galsato.advice.measures.persistance.AbstractMeasuresDatabase
import nl.galsato.advice.measures.repository.IMeasureRepository
import nl.galsato.advice.measures.repository.LocalMeasuresRepo
import nl.galsato.advice.measures.repository.MGWMeasuresRepo
import nl.galsato.advice.measures.use_case.RefreshMeasures
import nl.galsato.advice.measures.use_case.impl.GetMeasuresFilter
import nl.galsato.shared.annotations.Local
import nl.galsato.shared.annotations.Remote
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AccountDatabase

@Module
@InstallIn(SingletonComponent::class)
object MeasuresModule {
    @Provides
    @Singleton
    fun provideRefreshMeasures(
        @Local localMeasuresRepo: IMeasureRepository,
        @Remote remoteMeasuresRepo: IMeasureRepository
    ): RefreshMeasures =
        RefreshMeasures(remoteRepo = remoteMeasuresRepo, localRepo = localMeasuresRepo)

    @Provides
    @Singleton
    fun provideMeasuresDatabase(@ApplicationContext context: Context): AbstractMeasuresDatabase =
        AbstractMeasuresDatabase.getInstance(context)

    @Provides
    @Singleton
    @Remote
    fun getRemoteMeasureRepo(): IMeasureRepository {
        // The Singleton scope means this API proxy is created once, and every injection of the
        // Remote repository shares it.
        val adviceAPI = MGW.getRetrofit(false).create(AdviceAPI::class.java)
        return MGWMeasuresRepo(adviceAPI)
    }

    @Provides
    @Singleton
    @Local
    fun getLocalMeasureRepo(
        measuresDatabase: AbstractMeasuresDatabase,
        getActiveAccount: GetActiveAccount,
        accountDbFactory: AccountDatabase.Factory,
        getMeasuresFilter: GetMeasuresFilter
    ): IMeasureRepository =
        LocalMeasuresRepo(
            measuresDatabase = measuresDatabase,
            getActiveAccount = getActiveAccount,
            accountDbFactory = accountDbFactory,
            getMeasuresFilter = getMeasuresFilter
        )
}
