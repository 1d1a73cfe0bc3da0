package com.bellevik.reservasappamc.data.repository

import android.content.Context
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.data.network.ApiService
import com.bellevik.reservasappamc.data.network.RetrofitClient
import retrofit2.Response

/**
 * Each call takes the token as an argument, so the repository keeps no session state of its own.
 */
class ReservaRepository(private val context: Context) {

    // Instancia del servicio API usando Retrofit
    private val api: ApiService = RetrofitClient.apiService

    /**
     * Obtiene las reservas hechas por el cliente autenticado
     */
    suspend fun getReservasActivas(token: String): List<Reserva> {
        try {
            return RetrofitClient.apiService.getReservas("Bearer $token")
        } catch (e: Exception) {
            // Any failure, network or parsing, is rethrown as a plain Exception that carries only
            // the original message text, so callers see a single exception type.
            throw Exception("Error al obtener reservas: ${e.message}")
        }
    }


    /**
     * Elimina una reserva específica e indica si la petición tuvo éxito
     */
    suspend fun eliminarReserva(token: String, reservaId: Long): Boolean {
        val response = RetrofitClient.apiService.deleteReserva(reservaId, "Bearer $token")
        // Gives false for any non-2xx status. Network exceptions are not caught here and reach the
        // caller.
        return response.isSuccessful
    }


    /**
     * Actualiza los datos de una reserva existente, como fechas o caravana
     */
    suspend fun actualizarReserva(
        token: String,
        reservaId: Int,
        fechaInicio: String,
        fechaFin: String,
        caravanId: Long
    ): Response<Unit> {
        return api.actualizarReserva("Bearer $token", reservaId, fechaInicio, fechaFin, caravanId)
    }

    /**
     * Consulta la disponibilidad de caravanas entre dos fechas
     */
    suspend fun obtenerCaravanasDisponibles(
        token: String,
        fechaInicio: String,
        fechaFin: String
    ): List<Caravan> {
        val response = RetrofitClient.apiService.getCaravanasDisponiblesEntreFechas("Bearer $token", fechaInicio, fechaFin)
        // A non-2xx status throws, but a 2xx response with no body is treated as no caravans
        // available.
        if (!response.isSuccessful) {
            throw Exception("Error al obtener caravanas disponibles")
        }
        return response.body() ?: emptyList()
    }

    /**
     * Crea una nueva reserva con las fechas y caravana seleccionada
     */
    suspend fun crearReserva(
        token: String,
        fechaInicio: String,
        fechaFin: String,
        caravanId: Int
    ): Response<Reserva> {
        // The keys are the field names sent in the request body. The Int caravanId makes the map's
        // value type Any.
        val datos = mapOf(
            "fecha_inicio" to fechaInicio,
            "fecha_fin" to fechaFin,
            "caravan_id" to caravanId
        )
        return RetrofitClient.apiService.crearReserva("Bearer $token", datos)
    }

}
