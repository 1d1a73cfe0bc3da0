/*
 * Holds the client's profile and active reservations as LiveData for the UI, filling them from
 * ClienteRepository in coroutines tied to this ViewModel's lifetime. The three operations share
 * one mensaje stream for feedback, so an observer sees only the latest message, from whichever
 * call posted last.
 */
package com.bellevik.reservasappamc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bellevik.reservasappamc.data.model.Cliente
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.data.repository.ClienteRepository
import kotlinx.coroutines.launch

class ClienteViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is built from the application context, so it never keeps a reference to a
     * screen that may be destroyed while this ViewModel lives on.
     */
    private val repository = ClienteRepository(application.applicationContext)

    private val _cliente = MutableLiveData<Cliente>()
    val cliente: LiveData<Cliente> get() = _cliente

    /**
     * The type is nullable, but every value posted here is a non-null string.
     */
    private val _mensaje = MutableLiveData<String?>()
    val mensaje: LiveData<String?> get() = _mensaje

    private val _reservas = MutableLiveData<List<Reserva>>()
    val reservas: LiveData<List<Reserva>> get() = _reservas

    fun getMisDatos() {
        viewModelScope.launch {
            val cliente = repository.obtenerMisDatos()
            if (cliente != null) {
                // postValue hands the value to the main thread, so if several values are posted
                // quickly, observers may see only the last one.
                _cliente.postValue(cliente)
            } else {
                _mensaje.postValue("No se encontraron datos de cliente")
            }
        }
    }

    fun actualizarMisDatos(
        telefono: String,
        direccion: String,
        ciudad: String,
        codigo_postal: String,
        pais: String,
        dni: String
    ) {
        viewModelScope.launch {
            // The repository reduces the outcome to a boolean, so the message cannot say which
            // field or step failed.
            val exito = repository.actualizarMisDatos(telefono, direccion, ciudad, codigo_postal, pais, dni)
            _mensaje.postValue(if (exito) "Datos actualizados correctamente" else "Error al actualizar")
        }
    }

    fun cargarReservas(token: String) {
        viewModelScope.launch {
            try {
                val lista = repository.getReservasActivas(token)
                _reservas.postValue(lista)
            } catch (e: Exception) {
                _mensaje.postValue("Error al cargar reservas: ${e.message}")
            }
        }
    }
}
