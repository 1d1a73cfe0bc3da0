/*
 * Sends a contact message through ContactoRepository, which is backed by the shared RetrofitClient
 * service, and returns the raw Retrofit response.
 */
package com.bellevik.reservasappamc.viewmodel

import androidx.lifecycle.ViewModel
import com.bellevik.reservasappamc.data.model.ContactoRequest
import com.bellevik.reservasappamc.data.model.MensajeApiResponse
import com.bellevik.reservasappamc.data.network.RetrofitClient
import com.bellevik.reservasappamc.data.repository.ContactoRepository
import retrofit2.Response

class ContactoViewModel : ViewModel() {

    private val repository: ContactoRepository =
        ContactoRepository(
            RetrofitClient.apiService
        )

    /**
     * This is a suspend function, so the caller chooses the scope and reads the result directly. A
     * null result means an exception was thrown, while a non-null response can still carry an HTTP
     * error status.
     */
    suspend fun enviarMensaje(
        token: String,
        contacto: ContactoRequest
    ): Response<MensajeApiResponse>? {
        return try {
            repository.enviarMensajeContacto(token, contacto)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
