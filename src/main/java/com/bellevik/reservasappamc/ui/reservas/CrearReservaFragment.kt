/*
 * Lets the user book a caravan for a date range. Two date pickers fill the start and end dates,
 * and once both are set the view model is asked for the caravans free in that range. Its answer
 * fills the spinner, which tracks the chosen caravan. The floating button and the save button both
 * check the three selections and send the booking with the session token. The view model's message
 * observer shows the result and closes the screen, while errors are only shown.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.databinding.FragmentCrearReservaBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.ReservaViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CrearReservaFragment : Fragment() {

    private var _binding: FragmentCrearReservaBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws,
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    private lateinit var token: String
    /**
     * These three selections are shared by the date pickers, the spinner and both save buttons,
     * and stay null until the user picks them.
     */
    private var fechaInicioSeleccionada: String? = null
    private var fechaFinSeleccionada: String? = null
    private var caravanaSeleccionada: Caravan? = null
    private val viewModel: ReservaViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCrearReservaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val sessionManager = SessionManager(requireContext())
        // With no stored token an empty string is sent, so requests still go out and any rejection
        // arrives through the error observer.
        token = sessionManager.getToken() ?: ""

        val formatoFecha = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        // Crear la reserva con las fechas y la caravana seleccionadas
        binding.fabCrearReserva.setOnClickListener {
            // Copying the mutable fields into locals lets the null check smart-cast them without
            // the !! used in the save button below.
            val inicio = fechaInicioSeleccionada
            val fin = fechaFinSeleccionada
            val caravana = caravanaSeleccionada

            if (inicio != null && fin != null && caravana != null) {
                viewModel.crearReserva(token, inicio, fin, caravana.id.toInt())
            } else {
                Toast.makeText(requireContext(), "Por favor, selecciona fechas y una caravana", Toast.LENGTH_SHORT).show()
            }
        }

        // Observadores
        viewModel.mensaje.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            // Each message emission is treated as a successful creation and leaves the screen.
            findNavController().popBackStack()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // DatePicker para fecha de inicio
        binding.etFechaInicio.setOnClickListener {
            mostrarDatePicker { fecha ->
                fechaInicioSeleccionada = fecha
                binding.etFechaInicio.setText(fecha)
                // A fetch runs only once both dates exist, and changing either date again
                // refetches with the current pair.
                if (fechaFinSeleccionada != null) {
                    viewModel.obtenerCaravanasDisponibles(token, fechaInicioSeleccionada!!, fechaFinSeleccionada!!)
                }
            }
        }

        // DatePicker para fecha fin
        binding.etFechaFin.setOnClickListener {
            mostrarDatePicker { fecha ->
                fechaFinSeleccionada = fecha
                binding.etFechaFin.setText(fecha)
                if (fechaInicioSeleccionada != null) {
                    viewModel.obtenerCaravanasDisponibles(token, fechaInicioSeleccionada!!, fechaFinSeleccionada!!)
                }
            }
        }

        // Observamos las caravanas disponibles en el viewModel
        viewModel.caravanasDisponibles.observe(viewLifecycleOwner) { caravanas ->
            // Mostrar los nombres de las caravanas en el spinner
            val nombresCaravanas = caravanas.map { it.name }

            // Adaptador para el spinner
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, nombresCaravanas)
            // The adapter and listener are rebuilt on every emission, so spinner positions always
            // index the list from the latest emission.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCaravanas.adapter = adapter
            binding.spinnerCaravanas.setSelection(0)

            // Por defecto, la primera caravana de la lista
            caravanaSeleccionada = if (caravanas.isNotEmpty()) caravanas[0] else null

            // Listener para cuando se selecciona una caravana
            binding.spinnerCaravanas.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // The captured list here is the one from this emission, matching the adapter
                    // just set.
                    caravanaSeleccionada = caravanas[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        }



        // Cuando el usuario hace clic en guardar
        binding.btnGuardarReserva.setOnClickListener {
            // Validamos que tengamos todos los datos necesarios
            if (fechaInicioSeleccionada != null && fechaFinSeleccionada != null && caravanaSeleccionada != null) {
                // Utilizamos el ViewModel para crear la reserva
                viewModel.crearReserva(
                    token,
                    fechaInicioSeleccionada!!,
                    fechaFinSeleccionada!!,
                    caravanaSeleccionada!!.id.toInt()
                )
                // The observers above show the answer, and close the screen once it is created
            } else {
                // Si faltan datos, mostramos un mensaje de error
                Toast.makeText(requireContext(), "Completa todos los campos", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Crear y mostrar el selector de fecha
    private fun mostrarDatePicker(callback: (String) -> Unit) {
        // The picker opens on today's date.
        val calendario = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            requireContext(),
            { _, año, mes, día ->
                val fecha = String.format("%04d-%02d-%02d", año, mes + 1, día)
                callback(fecha)
            },
            calendario.get(Calendar.YEAR),
            calendario.get(Calendar.MONTH),
            calendario.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, because the fragment can outlive its
        // view.
        _binding = null
    }
}
