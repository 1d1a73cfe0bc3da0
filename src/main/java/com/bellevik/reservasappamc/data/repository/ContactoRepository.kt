/*
 * Sends a contact message, adding the Bearer prefix to the given token, and returns the raw
 * Response; the ApiService is injected instead of being taken from RetrofitClient.
 */
package com.bellevik.reservasappamc.data.repository

import com.bellevik.reservasappamc.data.model.ContactoRequest
import com.bellevik.reservasappamc.data.model.MensajeApiResponse
import com.bellevik.reservasappamc.data.network.ApiService
import retrofit2.Response

class ContactoRepository(private val apiService: ApiService) {

    suspend fun enviarMensajeContacto(
        token: String,
        contacto: ContactoRequest
    ): Response<MensajeApiResponse> {
        return apiService.enviarMensajeContacto("Bearer $token", contacto)
    }
}
