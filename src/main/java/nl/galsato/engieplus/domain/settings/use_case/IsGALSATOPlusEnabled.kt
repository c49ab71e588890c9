package nl.galsato.engieplus.domain.settings.use_case

import kotlinx.coroutines.flow.Flow

interface IsGALSATOPlusEnabled {
    /**
     * The operator form lets callers write isGALSATOPlusEnabled() like a plain function call.
     */
    operator fun invoke(): Flow<Boolean>
}
