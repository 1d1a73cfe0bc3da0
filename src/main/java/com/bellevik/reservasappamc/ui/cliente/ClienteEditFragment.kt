/*
 * Edits the client's data using the completar-cliente form layout. When the view is created, it
 * asks the view model for the current data and fills six fields each time cliente emits. It shows
 * every mensaje as a toast, and on save it passes the six field texts to actualizarMisDatos. Both
 * observers use viewLifecycleOwner, in step with the binding being cleared in onDestroyView.
 */
package com.bellevik.reservasappamc.ui.cliente

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bellevik.reservasappamc.databinding.FragmentCompletarClienteBinding
import com.bellevik.reservasappamc.viewmodel.ClienteViewModel

// Edición de los datos del cliente; reutiliza el formulario de completar cliente
class ClienteEditFragment : Fragment() {

    private var _binding: FragmentCompletarClienteBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ClienteViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCompletarClienteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result reaches the form only through the cliente observer registered below.
        viewModel.getMisDatos()

        // Each emission overwrites whatever the user has typed in these fields.
        viewModel.cliente.observe(viewLifecycleOwner) { cliente ->
            binding.editTextTelefono.setText(cliente.telefono)
            binding.editTextDireccion.setText(cliente.direccion)
            binding.editTextCiudad.setText(cliente.ciudad)
            binding.editTextCodigoPostal.setText(cliente.codigo_postal)
            binding.editTextPais.setText(cliente.pais)
            binding.editTextDni.setText(cliente.dni)
        }

        viewModel.mensaje.observe(viewLifecycleOwner) { mensaje ->
            Toast.makeText(requireContext(), mensaje, Toast.LENGTH_SHORT).show()
        }

        binding.buttonGuardarCliente.setOnClickListener {
            // Fields are passed in the same order the observer above fills them. All are strings,
            // so a swap would still compile. Empty fields are sent as empty strings.
            viewModel.actualizarMisDatos(
                binding.editTextTelefono.text.toString(),
                binding.editTextDireccion.text.toString(),
                binding.editTextCiudad.text.toString(),
                binding.editTextCodigoPostal.text.toString(),
                binding.editTextPais.text.toString(),
                binding.editTextDni.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
