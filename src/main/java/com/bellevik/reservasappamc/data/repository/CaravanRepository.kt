/*
 * Fetches caravan lists for the logged-in user, reading the stored token from SessionManager and
 * prefixing it with "Bearer ".
 */
package com.bellevik.reservasappamc.data.repository

import android.content.Context
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.data.network.RetrofitClient
import com.bellevik.reservasappamc.utils.SessionManager
import retrofit2.Response

class CaravanRepository(private val context: Context) {

    suspend fun obtenerCaravanas(): Response<List<Caravan>> {
        // Unlike ClienteRepository, the token is looked up on every call instead of once at
        // construction.
        val token = SessionManager(context).getToken()
        return RetrofitClient.apiService.getCaravanas("Bearer $token")
    }

    suspend fun getCaravanasDisponibles(): Response<List<Caravan>> {
        val token = SessionManager(context).getToken()
        return RetrofitClient.apiService.getCaravanasDisponibles("Bearer $token")
    }
}
