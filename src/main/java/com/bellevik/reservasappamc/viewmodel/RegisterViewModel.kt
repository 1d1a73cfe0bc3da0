/*
 * Runs user registration through RegisterRepository and exposes the resulting AuthResponse to
 * observers as LiveData.
 */
package com.bellevik.reservasappamc.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellevik.reservasappamc.data.model.AuthResponse
import com.bellevik.reservasappamc.data.repository.RegisterRepository
import kotlinx.coroutines.launch

class RegisterViewModel : ViewModel() {

    private val repository = RegisterRepository()

    private val _registerResult = MutableLiveData<AuthResponse>()
    val registerResult: LiveData<AuthResponse> get() = _registerResult

    /**
     * The two password fields are passed on as given; nothing here checks that they match.
     */
    fun register(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ) {
        // viewModelScope runs on the main dispatcher, which is why the result can be assigned
        // directly with value instead of postValue.
        viewModelScope.launch {
            val result = repository.registerUser(name, email, password, passwordConfirmation)
            Log.d("RegisterViewModel", "Resultado del registro: $result")
            _registerResult.value = result
        }
    }
}
