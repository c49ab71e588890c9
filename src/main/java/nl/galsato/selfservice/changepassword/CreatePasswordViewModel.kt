/*
 * Holds the create-password form state. Both password fields feed a mediator that revalidates on
 * every change and publishes an error string resource id and a ready flag. updatePassword sends
 * the stored current password and the new one to the authenticated API, then maps the reply to a
 * CreatePasswordState on callStatus.
 */
package nl.galsato.selfservice.changepassword

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.galsato.R
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.ChangePasswordResponse

class CreatePasswordViewModel(application: Application) : AndroidViewModel(application) {

    private val apiAuthenticated: AuthenticatedAPI by lazy {
        MGW.getRetrofit().create(AuthenticatedAPI::class.java)
    }

    var currentPassword: String = ""

    sealed class CreatePasswordState {
        object Idle : CreatePasswordState()
        object Loading : CreatePasswordState()
        object Success : CreatePasswordState()
        class ValidationWrongCurrentPassword(val error: String) : CreatePasswordState()
        class ValidationErrors(val errors: List<String>) : CreatePasswordState()
    }

    val password = MutableLiveData("")
    val passwordRepeated = MutableLiveData("")
    val hasError = MediatorLiveData<Int?>()
    private val _allReady = MutableLiveData(false)
    val allReady: LiveData<Boolean> = _allReady

    private val _callStatus: MutableLiveData<CreatePasswordState> =
        MutableLiveData(CreatePasswordState.Idle)
    val callStatus: LiveData<CreatePasswordState> = _callStatus

    /**
     * Validation only runs while hasError has an active observer, because a MediatorLiveData only
     * listens to its sources then.
     */
    init {
        // events trigger validation
        hasError.addSource(password) {
            validate(it)
        }
        hasError.addSource(passwordRepeated) {
            validate(it)
        }
    }

    private fun validate(value: String) {
        // Both fields are read directly, so the rules check the pair whichever field changed.
        val pass = password.value ?: ""
        val passRepeat = passwordRepeated.value ?: ""
        hasError.value = when {
            pass == currentPassword -> R.string.change_password_create_error_passwords_same_as_old
            // The password needs a digit, a lowercase letter, an uppercase letter and one of
            // !@#$%&*, with a length of 8 to 100. Empty input skips this check, so "abc" gets this
            // error but "" does not.
            !pass.matches("""^((?=.*\d+)(?=.*[a-z]+)(?=.*[A-Z]+)(?=.*[!@#${'$'}%&*]+)).{8,100}$""".toRegex()) && pass.isNotEmpty() -> R.string.change_password_create_error_invalid_password
            passRepeat.isNotEmpty() && pass != passRepeat -> R.string.change_password_create_error_passwords_not_equal
            else -> null
        }
        // The form is ready only with no error and both fields filled. For example, "Abcdef1!"
        // with an empty repeat has no error but is not ready.
        _allReady.value = !(hasError.value != null || bothAreEmpty())
    }


    private fun bothAreEmpty(): Boolean {
        return (password.value.isNullOrEmpty() || passwordRepeated.value.isNullOrEmpty())
    }

    fun updatePassword() {
        viewModelScope.launch {
            _callStatus.value = CreatePasswordState.Loading
            val state = try {
                val response =
                    apiAuthenticated.changePassword(currentPassword, password.value!!)
                if (response.isSuccessful) {
                    CreatePasswordState.Success
                } else {
                    // A failed reply's body is read as UTF-8 text and parsed with Gson into
                    // ChangePasswordResponse.
                    val error =
                        MGW.getDefaultGson().fromJson(
                            response.errorBody()?.source()?.buffer?.snapshot()?.utf8(),
                            ChangePasswordResponse::class.java
                        )

                    // An error on the old password takes precedence over errors on the new one.
                    if (error.errors.oldPassword != null) {
                        //user needs to retype current password
                        CreatePasswordState.ValidationWrongCurrentPassword(error.errors.oldPassword ?: "")
                    } else {
                        CreatePasswordState.ValidationErrors(error.errors.newPassword ?: emptyList())
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
                // becoming an error state.
                throw e
            } catch (e: Exception) {
                // Any other failure becomes a validation error with no messages, which still
                // brings back the save button.
                CreatePasswordState.ValidationErrors(emptyList())
            }
            _callStatus.value = state
        }
    }
}
