/*
 * Posts a value to a MutableLiveData after a delay given in seconds, from a GlobalScope coroutine;
 * a delay of 2 waits 2000 ms.
 */
package nl.galsato.shared.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> MutableLiveData<T>.postExtended(delayInSeconds: Int, what: T) {
    GlobalScope.launch {
        delay(delayInSeconds * 1000L)
        this@postExtended.postValue(what)
    }
}
