/*
 * Reads and updates the logged-in client's profile and lists their reservations. The profile calls
 * use a token captured once when the repository is built. getReservasActivas takes its own token
 * instead. The profile methods turn every exception into null or false, while getReservasActivas
 * lets errors propagate.
 */
package com.bellevik.reservasappamc.data.repository

import android.content.Context
import com.bellevik.reservasappamc.data.model.Cliente
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.data.network.RetrofitClient
import com.bellevik.reservasappamc.utils.SessionManager

class ClienteRepository(private val context: Context) {
    private val api = RetrofitClient.apiService
    private val token = SessionManager(context).getToken()

    suspend fun obtenerMisDatos(): Cliente? {
        return try {
            // getMisDatos returns the body directly, so an HTTP error status throws and ends up as
            // null, just like a network failure.
            api.getMisDatos("Bearer $token")
        } catch (e: Exception) {
            null
        }
    }

    suspend fun actualizarMisDatos(
        telefono: String,
        direccion: String,
        ciudad: String,
        codigo_postal: String,
        pais: String,
        dni: String
    ): Boolean {
        return try {
            val body = mapOf(
                "telefono" to telefono,
                "direccion" to direccion,
                "ciudad" to ciudad,
                "codigo_postal" to codigo_postal,
                "pais" to pais,
                "dni" to dni
            )
            val response = api.actualizarMisDatos("Bearer $token", body)
            // False covers both a non-2xx status and an exception, so the caller cannot tell them
            // apart.
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    suspend fun getReservasActivas(token: String): List<Reserva> {
        return RetrofitClient.apiService.getReservas("Bearer $token")
    }
}
