/*
 * Shows the signed-in client's profile and their bookings, and links to the edit,
 * bookings-management, caravans and contact screens. The view model loads the data; this fragment
 * only watches its LiveData and fills in the views. The token read from SessionManager decides
 * whether bookings are requested at all. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.bellevik.reservasappamc.ui.cliente

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellevik.reservasappamc.R
import com.bellevik.reservasappamc.databinding.FragmentClienteBinding
import com.bellevik.reservasappamc.ui.reservas.ReservaAdapter
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.ClienteViewModel

class ClienteFragment : Fragment() {

    private var _binding: FragmentClienteBinding? = null
    /**
     * Non-null access to the binding. It throws if used before onCreateView or after
     * onDestroyView, so it may only be read while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: ClienteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClienteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val token = SessionManager(requireContext()).getToken()
        // Logs only whether a token exists, never the token itself.
        Log.d("TOKEN", "Token actual: ${if (token != null) "presente" else "ausente"}")
        // Cargar datos del cliente
        viewModel.getMisDatos()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // does not touch a binding that is already null.
        viewModel.cliente.observe(viewLifecycleOwner) { cliente ->
            binding.tvNombre.text = cliente.user.name
            binding.tvTelefono.text = cliente.telefono
            binding.tvDireccion.text = cliente.direccion
            binding.tvCiudad.text = cliente.ciudad
            binding.tvCodigoPostal.text = cliente.codigo_postal
            binding.tvPais.text = cliente.pais
            binding.tvDni.text = cliente.dni
        }

        // With no stored token, bookings are never requested, so the list stays empty; the profile
        // is still loaded.
        if (token != null) {
            viewModel.cargarReservas(token)
        }
        viewModel.reservas.observe(viewLifecycleOwner) { reservas ->
            Log.d("RESERVAS", "Se recibieron ${reservas.size} reservas")
            if (reservas.isNotEmpty()) {
                // A new adapter and layout manager are set on each non-empty emission. An empty
                // list changes nothing, so an adapter set earlier stays on screen.
                val adapter = ReservaAdapter(reservas)
                binding.rvReservasActivas.layoutManager = LinearLayoutManager(requireContext())
                binding.rvReservasActivas.adapter = adapter
            } else {
                Log.d("RESERVAS", "Lista vacía")
            }
        }

        // Navegación
        binding.btnEditar.setOnClickListener {
            findNavController().navigate(R.id.action_clienteFragment_to_clienteEditFragment)
        }

        binding.btnReservas.setOnClickListener {
            findNavController().navigate(R.id.action_clienteFragment_to_gestionReservasFragment)
        }

        binding.btnVerCaravanas.setOnClickListener {
            findNavController().navigate(R.id.action_clienteFragment_to_caravanFragment)
        }

        binding.btnContacto.setOnClickListener {
            findNavController().navigate(R.id.action_clienteFragment_to_contactoFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, because the fragment can outlive its view on the back
        // stack.
        _binding = null
    }
}
