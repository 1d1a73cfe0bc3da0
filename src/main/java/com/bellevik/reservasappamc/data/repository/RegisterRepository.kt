/*
 * Registers a user on Dispatchers.IO and reduces the outcome to the AuthResponse body or null.
 */
package com.bellevik.reservasappamc.data.repository

import com.bellevik.reservasappamc.data.model.AuthResponse
import com.bellevik.reservasappamc.data.model.RegisterRequest
import com.bellevik.reservasappamc.data.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterRepository {
    suspend fun registerUser(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String
    ): AuthResponse? {
        return withContext(Dispatchers.IO) {
            try {
                // The arguments go to RegisterRequest by position, so their order must match its
                // constructor.
                val request = RegisterRequest(name, email, password, passwordConfirmation)
                val response = RetrofitClient.apiService.register(request)

                // A non-2xx status, a null body or a thrown exception all yield null, so the
                // server's error message never reaches the caller.
                if (response.isSuccessful) {
                    response.body() // Retorna la respuesta de autenticación
                } else {
                    null // En caso de error, retornamos null
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
