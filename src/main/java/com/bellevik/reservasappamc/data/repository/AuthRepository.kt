/*
 * Passes login and registration requests straight to the API and returns the raw Retrofit
 * Response, so callers inspect the status and body themselves.
 */
package com.bellevik.reservasappamc.data.repository

import com.bellevik.reservasappamc.data.model.AuthResponse
import com.bellevik.reservasappamc.data.model.LoginRequest
import com.bellevik.reservasappamc.data.model.RegisterRequest
import com.bellevik.reservasappamc.data.network.ApiService
import com.bellevik.reservasappamc.data.network.RetrofitClient
import retrofit2.Response

class AuthRepository {

    /**
     * Creates its own ApiService from the shared Retrofit instance instead of using
     * RetrofitClient.apiService.
     */
    private val apiService: ApiService = RetrofitClient.retrofit.create(ApiService::class.java)

    suspend fun login(request: LoginRequest): Response<AuthResponse> {
        return apiService.login(request)
    }

    suspend fun register(request: RegisterRequest): Response<AuthResponse> {
        return apiService.register(request)
    }
}
