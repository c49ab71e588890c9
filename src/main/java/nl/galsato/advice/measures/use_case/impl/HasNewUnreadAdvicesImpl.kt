package nl.galsato.advice.measures.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import nl.galsato.advice.measures.repository.IMeasureRepository
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.use_case.HasNewUnreadAdvices
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.annotations.Local

class HasNewUnreadAdvicesImpl @Inject constructor(
    private val measureStatusRepo: IMeasureStatusRepo,
    @Local private val measureRepo: IMeasureRepository
): HasNewUnreadAdvices {


    override fun invoke(): Flow<Boolean> {
        val account = AccountModule.activeAccount.value
        if (account?.data == null) {
            return emptyFlow()
        }
        // Emits true when any measure showing the "new" label has not been read yet
        return measureRepo.getMeasures()
            .distinctUntilChanged().transformLatest { measures ->
                val flows = measures.filter {
                    it.showNewLabel()
                }.map { measureStatusRepo.isRead(it) }
                // combine of no flows emits nothing, so no new measure gives false here
                if (flows.isEmpty()) emit(false)
                emitAll(combine(*flows.toTypedArray()) { values ->
                    values.contains(false)
                })
            }
    }

}
