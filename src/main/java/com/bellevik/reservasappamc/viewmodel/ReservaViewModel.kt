package com.bellevik.reservasappamc.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.data.repository.ReservaRepository

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * Holds reservation state for the UI. Every call runs in viewModelScope, so pending requests are
 * cancelled when the ViewModel is cleared; creating and updating a reservation are not, because
 * the user may leave their screens before the answer comes, and the change must still reach the
 * server.
 */
class ReservaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built from the application context, so the repository never holds an Activity.
     */
    private val repository = ReservaRepository(application.applicationContext)

    private val _mensaje = MutableLiveData<String?>()
    val mensaje: LiveData<String?> get() = _mensaje

    private val _reservas = MutableLiveData<List<Reserva>>()
    val reservas: LiveData<List<Reserva>> get() = _reservas

    private val _caravanasDisponibles = MutableLiveData<List<Caravan>>()
    val caravanasDisponibles: LiveData<List<Caravan>> get() = _caravanasDisponibles

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> get() = _error

    // Cargar reservas
    fun cargarReservas(token: String) {
        viewModelScope.launch {
            try {
                val reservas = repository.getReservasActivas(token)
                _reservas.postValue(reservas)
            } catch (e: Exception) {
                // On failure the previous list in reservas is kept, and only mensaje changes.
                _mensaje.postValue("Error al cargar reservas: ${e.message}")
            }
        }
    }

    // Eliminar reserva con manejo de errores
    fun eliminarReserva(token: String, reservaId: Long) {
        viewModelScope.launch {
            try {
                val eliminado = repository.eliminarReserva(token, reservaId)
                if (eliminado) {
                    _mensaje.postValue("Reserva eliminada correctamente")
                    // Starts a separate coroutine that is not awaited, so the success message is
                    // posted before the list reloads.
                    cargarReservas(token)
                } else {
                    _mensaje.postValue("No se pudo eliminar la reserva")
                }
            } catch (e: Exception) {
                _mensaje.postValue("Error al eliminar reserva: ${e.message}")
            }
        }
    }

    // Actualizar reserva con manejo de errores
    fun actualizarReserva(token: String, reservaId: Int, fechaInicio: String, fechaFin: String, caravanId: Long) {
        viewModelScope.launch(NonCancellable) {
            try {
                // The token is passed in without a prefix: the repository adds "Bearer " once.
                val respuesta = repository.actualizarReserva(token, reservaId, fechaInicio, fechaFin, caravanId)
                if (respuesta.isSuccessful) {
                    _mensaje.value = "Reserva actualizada"
                    cargarReservas(token)
                } else {
                    _error.value = "Error al actualizar reserva: ${respuesta.message()}"
                }
            } catch (e: Exception) {
                _error.value = "Excepción al actualizar reserva: ${e.message}"
            }
        }
    }

    // Obtener caravanas disponibles con manejo de errores
    fun obtenerCaravanasDisponibles(token: String, fechaInicio: String, fechaFin: String) {
        viewModelScope.launch {
            try {
                val caravanas = repository.obtenerCaravanasDisponibles(token, fechaInicio, fechaFin)
                _caravanasDisponibles.postValue(caravanas)
            } catch (e: Exception) {
                _error.postValue("Error al cargar caravanas: ${e.message}")
            }
        }
    }

    // Crear reserva con manejo de errores
    fun crearReserva(token: String, fechaInicio: String, fechaFin: String, caravanId: Int) {
        viewModelScope.launch(NonCancellable) {
            try {
                Log.d("ReservaViewModel", "Intentando crear reserva con fechas: $fechaInicio a $fechaFin y caravana: $caravanId")
                val response = repository.crearReserva(token, fechaInicio, fechaFin, caravanId)
                Log.d("ReservaViewModel", "Respuesta al crear reserva: ${response.code()} - ${response.message()}")

                if (response.isSuccessful) {
                    // setValue works here because viewModelScope runs on the main thread. Results
                    // of this call go to mensaje on success and to error on failure.
                    _mensaje.value = "Reserva creada con éxito"
                    cargarReservas(token) // Recargar la lista de reservas
                } else {
                    _error.value = "Error al crear reserva: ${response.message()}"
                    // errorBody() can be read only once, so this log consumes it.
                    Log.e("ReservaViewModel", "Error al crear reserva. Código: ${response.code()}, Mensaje: ${response.errorBody()?.string()}")
                }
            } catch (e: Exception) {
                _error.value = "Excepción al crear reserva: ${e.message}"
                Log.e("ReservaViewModel", "Excepción al crear reserva", e)
            }
        }
    }
}
