/*
 * Edits an existing booking, starting from the booking passed as a navigation argument. The user
 * picks new start and end dates, and each change asks the view model for the caravans free in that
 * range. The caravan list arrives through an observed LiveData, which fills the spinner and
 * preselects the booking's own caravan when it is in the list. Saving checks the date order and
 * the caravan selection before calling the view model. A success message closes the screen, while
 * an error only shows a toast.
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
import androidx.navigation.fragment.navArgs
import com.bellevik.reservasappamc.data.model.Caravan
import com.bellevik.reservasappamc.databinding.FragmentEditarReservaBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.ReservaViewModel
import java.util.Calendar

/**
 * Fragmento que permite al usuario editar una reserva existente.
 * Permite cambiar las fechas y seleccionar otra caravana disponible,
 * validando la fecha y actualizando la reserva a través del ViewModel.
 */
class EditarReservaFragment : Fragment() {


    private var _binding: FragmentEditarReservaBinding? = null
    private var caravanSeleccionada: Caravan? = null
    private val args: EditarReservaFragmentArgs by navArgs()
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: ReservaViewModel by viewModels()


    /**
     * Dates picked in the dialog are stored as zero-padded year-month-day text, which the save
     * check below relies on.
     */
    private var fechaInicio: String = ""
    private var fechaFin: String = ""
    private var caravanasDisponibles: List<Caravan> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditarReservaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reserva = args.reserva

        // Inicializa los valores con la reserva original
        fechaInicio = reserva.fecha_inicio
        fechaFin = reserva.fecha_fin
        binding.btnFechaInicio.text = fechaInicio
        binding.btnFechaFin.text = fechaFin

        // With no saved session the token is empty text, and it is still passed to every view
        // model call.
        val token = SessionManager(requireContext()).getToken() ?: ""

        binding.btnFechaInicio.setOnClickListener {
            mostrarDatePicker { fecha ->
                fechaInicio = fecha
                binding.btnFechaInicio.text = fecha
                actualizarCaravanasDisponibles(token)
            }
        }

        binding.btnFechaFin.setOnClickListener {
            mostrarDatePicker { fecha ->
                fechaFin = fecha
                binding.btnFechaFin.text = fecha
                actualizarCaravanasDisponibles(token)
            }
        }

        binding.btnGuardarCambios.setOnClickListener {
            // Plain string comparison matches calendar order only because year, month and day come
            // in that order and are zero-padded. Equal start and end dates pass this check.
            if (fechaFin < fechaInicio) {
                Toast.makeText(requireContext(), "La fecha de fin no puede ser anterior a la de inicio", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Only the caravan list observer sets this field, so saving is refused until a list
            // has loaded and an entry is selected.
            val caravanId = caravanSeleccionada?.id
            if (caravanId == null) {
                Toast.makeText(requireContext(), "Selecciona una caravana disponible", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Llama a update en el ViewModel
            viewModel.actualizarReserva(token, reserva.id, fechaInicio, fechaFin, caravanId)
        }

        // The answer to the update: a message closes the screen, an error leaves it open
        viewModel.mensaje.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

        // Observa las caravanas disponibles y preselecciona la caravana original de la reserva
        viewModel.caravanasDisponibles.observe(viewLifecycleOwner) { lista ->
            caravanasDisponibles = lista
            val nombres = lista.map { it.name }
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, nombres)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCaravanasDisponibles.adapter = adapter

            // Matching on the id of the booking's original caravan puts the current caravan first
            // when it is still free for the new dates. When it is absent, nothing is preselected
            // here.
            val index = lista.indexOfFirst { it.id == reserva.caravan.id }
            if (index != -1) {
                binding.spinnerCaravanasDisponibles.setSelection(index)
                caravanSeleccionada = lista[index]
            }
            // The listener captures this same list, so spinner positions index the same items the
            // adapter was built from.
            binding.spinnerCaravanasDisponibles.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    caravanSeleccionada = lista[position]
                }
                override fun onNothingSelected(parent: AdapterView<*>) {
                    caravanSeleccionada = null
                }
            })
        }

        // First load uses the booking's own dates and runs after the observers are registered, so
        // its result fills the spinner.
        actualizarCaravanasDisponibles(token)
    }

    /**
     * Muestra un selector de fecha y llama al callback con la fecha elegida.
     */
    private fun mostrarDatePicker(onDateSelected: (String) -> Unit) {
        // The dialog opens on today's date, not on the date already chosen.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                val fecha = "%04d-%02d-%02d".format(year, month + 1, day)
                onDateSelected(fecha)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Llama al ViewModel para cargar las caravanas disponibles en el rango de fechas actual.
     */
    private fun actualizarCaravanasDisponibles(token: String) {
        // Skips the request until both ends of the range are known.
        if (fechaInicio.isNotEmpty() && fechaFin.isNotEmpty()) {
            viewModel.obtenerCaravanasDisponibles(token, fechaInicio, fechaFin)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }
}
