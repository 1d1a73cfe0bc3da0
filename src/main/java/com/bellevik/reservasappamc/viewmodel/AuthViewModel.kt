/*
 * Sends a login request through AuthRepository on viewModelScope and publishes the outcome on two
 * LiveData. Whatever Response the repository returns goes to authResponse, so observers must read
 * its status themselves. A thrown exception goes to errorMessage as a connection-error text.
 */
package com.bellevik.reservasappamc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellevik.reservasappamc.data.model.AuthResponse
import com.bellevik.reservasappamc.data.model.LoginRequest
import com.bellevik.reservasappamc.data.repository.AuthRepository
import kotlinx.coroutines.launch
import retrofit2.Response

class AuthViewModel : ViewModel() {

    private val repository = AuthRepository()

    private val _authResponse = MutableLiveData<Response<AuthResponse>>()
    val authResponse: LiveData<Response<AuthResponse>> get() = _authResponse

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    fun login(email: String, password: String) {
        viewModelScope.launch {
            try {
                // Setting value directly is allowed because viewModelScope dispatches on the main
                // thread. Any exception, such as a server that cannot be reached, skips this
                // assignment and lands in the catch below.
                _authResponse.value = repository.login(LoginRequest(email, password))
            } catch (e: Exception) {
                _errorMessage.value = "Error de conexión: ${e.message}"
            }
        }
    }
}
