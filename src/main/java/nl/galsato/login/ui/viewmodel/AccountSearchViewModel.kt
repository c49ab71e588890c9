/*
 * Holds the account search text as LiveData, which starts as an empty string.
 */
package nl.galsato.login.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AccountSearchViewModel(application: Application): AndroidViewModel(application) {
    val accountSearch = MutableLiveData("")
}
