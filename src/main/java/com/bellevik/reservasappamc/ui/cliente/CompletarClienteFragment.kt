/*
 * Collects a new user's contact and identity details and saves them as a client record, then opens
 * the client screen. The user id and token arrive as navigation arguments. On a click, the form is
 * checked locally and a ClienteRequest is built from it. The request is then sent in a coroutine
 * that decides the next step from the HTTP result.
 */
package com.bellevik.reservasappamc.ui.cliente

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bellevik.reservasappamc.R
import com.bellevik.reservasappamc.data.model.ClienteRequest
import com.bellevik.reservasappamc.data.network.RetrofitClient
import com.bellevik.reservasappamc.databinding.FragmentCompletarClienteBinding
import kotlinx.coroutines.launch

class CompletarClienteFragment : Fragment() {

    private var _binding: FragmentCompletarClienteBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared when the view
     * is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Typed navigation arguments, read lazily on first use; here that is in onViewCreated.
     */
    private val args by navArgs<CompletarClienteFragmentArgs>()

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
        val userId = args.userId
        val token = args.token
        Toast.makeText(requireContext(), "userId: $userId", Toast.LENGTH_SHORT)
            .show()

        binding.buttonGuardarCliente.setOnClickListener {
            val telefono = binding.editTextTelefono.text.toString()
            val direccion = binding.editTextDireccion.text.toString()
            val ciudad = binding.editTextCiudad.text.toString()
            val codigoPostal = binding.editTextCodigoPostal.text.toString()
            val pais = binding.editTextPais.text.toString()
            val dni = binding.editTextDni.text.toString()

            // Stops if any required field is empty or only whitespace. DNI is not checked, so an
            // empty DNI is sent as an empty string.
            if (telefono.isBlank() || direccion.isBlank() || ciudad.isBlank() ||
                codigoPostal.isBlank() || pais.isBlank()
            ) {
                Toast.makeText(context, "Completa todos los campos obligatorios", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val cliente = ClienteRequest(
                user_id = userId,
                telefono = telefono,
                direccion = direccion,
                ciudad = ciudad,
                codigo_postal = codigoPostal,
                pais = pais,
                dni = dni
            )

            // The request runs in the fragment's lifecycleScope, so the click handler returns at
            // once and the toasts and navigation happen when the response arrives.
            lifecycleScope.launch {
                try {
                    // The token from the arguments is sent in a Bearer Authorization header, for
                    // example "Bearer abc".
                    val response = RetrofitClient.apiService.guardarClienteAuth("Bearer $token", cliente)
                    if (response.isSuccessful) {
                        Toast.makeText(context, "Cliente registrado con éxito", Toast.LENGTH_SHORT).show()
                        // Navigates to the client screen only on a 2xx response; any other status
                        // stays here and shows its code.
                        findNavController().navigate(R.id.action_completarClienteFragment_to_clienteFragment)
                    } else {
                        Toast.makeText(context, "Error al guardar: ${response.code()}", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Network and parsing failures end up here, and the exception message is shown
                    // to the user.
                    Toast.makeText(context, "Excepción: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so a destroyed view is not kept alive by this fragment.
        _binding = null
    }
}
