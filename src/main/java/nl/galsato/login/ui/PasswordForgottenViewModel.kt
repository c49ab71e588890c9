/*
 * Holds the entered email and runs the password-reset request, exposing its progress as a
 * DataResource through the read-only call LiveData. doForgotPassword sets loading on the calling
 * thread and then posts success or error from the IO dispatcher. The observer then calls
 * handledError to return to idle.
 */
package nl.galsato.login.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.login_data.network.Authentication
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.DataResource
import retrofit2.HttpException
import retrofit2.Response

class PasswordForgottenViewModel : ViewModel() {
  val email = MutableLiveData("")

  /**
   * Created on first access, so Retrofit is not set up until the first request.
   */
  private val api: Authentication by lazy {
    MGW.getRetrofit(false).create(Authentication::class.java)
  }

  private val _call = MutableLiveData<DataResource<Response<*>>>(DataResource.idle())
  val call:LiveData<DataResource<Response<*>>>
    get() = _call

  fun doForgotPassword() {
    _call.value = DataResource.loading()
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val result = api.forgotPassword(email.value)
        _call.postValue(DataResource.success(result))
      } catch (e: Exception) {
        // Only HTTP failures keep the exception, so its response stays readable; network or other
        // failures give a bare error.
        if (e is HttpException) {
          _call.postValue(DataResource.error(e))
        } else
          _call.postValue(DataResource.error())
      }
    }
  }

  /**
   * Uses setValue, so it must be called on the main thread.
   */
  fun handledError() {
    _call.value = DataResource.idle()
  }
}
