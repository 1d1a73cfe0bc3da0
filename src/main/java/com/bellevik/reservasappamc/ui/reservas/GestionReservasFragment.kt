/*
 * Shows the user's reservations in a list and sends each row gesture to a screen. A tap opens the
 * detail view, a long press opens the editor, and delete asks for confirmation before the view
 * model is told to remove the reservation. Observers on the view model's reservation list and
 * message refresh the rows and the empty-state label and show toasts. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellevik.reservasappamc.R
import com.bellevik.reservasappamc.data.model.Reserva
import com.bellevik.reservasappamc.databinding.FragmentGestionReservasBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.ReservaViewModel

class GestionReservasFragment : Fragment() {

    private val viewModel: ReservaViewModel by viewModels()
    private var _binding: FragmentGestionReservasBinding? = null
    /**
     * Non-null accessor that is valid only while the view exists; reading it after onDestroyView
     * has cleared _binding throws.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: GestionReservaAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGestionReservasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The token read here is captured by the delete callback below, so every delete made from
        // this view uses the token that was stored when the view was created.
        val token = SessionManager(requireContext()).getToken() ?: ""
        // Loading is requested before the observers below are attached; they are tied to
        // viewLifecycleOwner, so they stop delivering updates when the view is destroyed.
        viewModel.cargarReservas(token)

        // Each callback receives the Reserva of the touched row. Tap and long press pass that
        // Reserva as a navigation argument, while delete calls eliminarReserva with the id
        // converted to Long only after "Sí" is pressed; "Cancelar" just closes the dialog.
        adapter = GestionReservaAdapter(
            onItemClick = { reserva ->
                Toast.makeText(requireContext(), "Ver reserva ${reserva.id}", Toast.LENGTH_SHORT).show()
                val action = GestionReservasFragmentDirections
                    .actionGestionReservasFragmentToVerReservaFragment(reserva)
                findNavController().navigate(action)

            },
            onItemLongClick = { reserva ->
                val action = GestionReservasFragmentDirections
                    .actionGestionReservasFragmentToEditarReservaFragment(reserva)
                findNavController().navigate(action)
            },
            onItemDeleteClick = { reserva ->
                AlertDialog.Builder(requireContext())
                    .setTitle("Eliminar reserva")
                    .setMessage("¿Seguro que quieres eliminar esta reserva?")
                    .setPositiveButton("Sí") { _, _ ->
                        viewModel.eliminarReserva(token, reserva.id.toLong())
                    }
                    .setNegativeButton("Cancelar", null)
                    .show()
            }
        )

        binding.rvGestionReservas.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGestionReservas.adapter = adapter

        // Each emitted list replaces the adapter's contents, and the label is shown only when the
        // list is empty; for example, a list of zero reservations shows tvSinReservas over an
        // empty RecyclerView.
        viewModel.reservas.observe(viewLifecycleOwner) { reservas ->
            adapter.submitList(reservas)
            binding.tvSinReservas.isVisible = reservas.isEmpty()
        }

        viewModel.mensaje.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

        // Botón para crear nueva reserva
        binding.fabCrearReserva.setOnClickListener {
            // Creation needs no argument, so the action id is navigated to directly instead of
            // going through the generated directions.
            findNavController().navigate(R.id.action_gestionReservasFragment_to_crearReservaFragment)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the view
        // hierarchy; nothing may touch binding after this point.
        _binding = null
    }
}
