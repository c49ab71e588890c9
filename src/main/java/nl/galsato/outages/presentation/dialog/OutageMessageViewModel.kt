/*
 * Exposes one outage message to a dialog, picked by id: the caller sets the id through
 * setMessageId, and message follows the DAO lookup for the most recent id.
 */
package nl.galsato.outages.presentation.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import nl.galsato.shared.persistance.dao.AbstractOutageDAO
import nl.galsato.shared.persistance.models.push.OutageMessage

@OptIn(ExperimentalCoroutinesApi::class)
class OutageMessageViewModel @Inject constructor (private val outages: AbstractOutageDAO) : ViewModel() {
    /**
     * Starts as null, so message emits nothing until setMessageId runs; as a StateFlow, setting
     * the same id again emits nothing new and does not restart the lookup.
     */
    private val messageId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * flatMapLatest drops the lookup for the previous id when a new one arrives; asFlow turns the
     * DAO's LiveData result into a Flow.
     */
    val message: Flow<OutageMessage> = messageId.filterNotNull().flatMapLatest {
        this.outages.getMessageById(it).asFlow()
    }

    fun setMessageId(id: String) {
        viewModelScope.launch {
            messageId.emit(id)
        }
    }
}
