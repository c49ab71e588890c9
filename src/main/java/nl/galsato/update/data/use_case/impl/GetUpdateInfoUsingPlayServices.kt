/*
 * Exposes the repository's update-type flow as the GetUpdateInfo use case and passes each emitted
 * UpdateType through unchanged.
 */
package nl.galsato.update.data.use_case.impl

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import nl.galsato.update.domain.UpdateType
import nl.galsato.update.domain.repository.AppUpdateRepository
import nl.galsato.update.domain.use_case.GetUpdateInfo

@Singleton
class GetUpdateInfoUsingPlayServices @Inject constructor(
    private val appUpdateRepository: AppUpdateRepository
) : GetUpdateInfo {

    /**
     * No mapping or filtering happens, so collectors get the repository's emissions as they are.
     */
    override fun invoke(): Flow<UpdateType> = appUpdateRepository.updateType

}
