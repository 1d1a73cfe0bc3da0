/*
 * Contact form screen. On button press it trims the name, email and message fields and refuses to
 * send if any of them is blank. It then starts a coroutine tied to the view lifecycle, reads the
 * session token, and passes it with a ContactoRequest to the view model. A successful response
 * shows the server's message, or a fallback, and clears only the message field; any other outcome
 * shows an error toast.
 */
package com.bellevik.reservasappamc.ui.contacto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bellevik.reservasappamc.data.model.ContactoRequest
import com.bellevik.reservasappamc.databinding.FragmentContactoBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.ContactoViewModel
import kotlinx.coroutines.launch

class ContactoFragment : Fragment() {

    private var _binding: FragmentContactoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: ContactoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContactoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnEnviar.setOnClickListener {
            val nombre = binding.etNombre.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val mensaje = binding.etMensaje.text.toString().trim()

            if (nombre.isEmpty() || email.isEmpty() || mensaje.isEmpty()) {
                Toast.makeText(requireContext(), "Completa todos los campos", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val request = ContactoRequest(nombre, email, mensaje)

            // The view lifecycle scope cancels this coroutine when the view is destroyed, so the
            // later binding access does not run after _binding is cleared.
            viewLifecycleOwner.lifecycleScope.launch {
                // Obtener el token
                val token = SessionManager(requireContext()).getToken()
                if (token == null) {
                    Toast.makeText(requireContext(), "No hay sesión activa", Toast.LENGTH_SHORT).show()
                    return@launch
                }

                val response = viewModel.enviarMensaje(token, request)
                // A null response and an unsuccessful HTTP response both take the error branch.
                if (response != null && response.isSuccessful) {
                    Toast.makeText(
                        requireContext(),
                        response.body()?.mensaje ?: "Mensaje enviado",
                        Toast.LENGTH_LONG
                    ).show()
                    // Name and email stay filled, so the user can send another message without
                    // retyping them.
                    binding.etMensaje.text.clear()
                } else {
                    Toast.makeText(requireContext(), "Error al enviar mensaje", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
