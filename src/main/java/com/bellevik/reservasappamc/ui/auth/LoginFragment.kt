package com.bellevik.reservasappamc.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bellevik.reservasappamc.R
import com.bellevik.reservasappamc.databinding.FragmentLoginBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.utils.TokenManager
import com.bellevik.reservasappamc.viewmodel.AuthViewModel
import org.json.JSONObject

// Fragmento de login de usuario
// Permite autenticar por correo y contraseña o redirigir al registro
class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // ViewModel que maneja la lógica de autenticación
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Evento al pulsar el botón de login
        binding.btnLogin.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // The password is sent as typed, spaces included, as registration stores it.
            val password = binding.etPassword.text.toString()

            // Verificamos que los campos estén completos
            if (email.isNotEmpty() && password.isNotEmpty()) {
                // The result arrives asynchronously through authResponse or errorMessage, both
                // observed below.
                authViewModel.login(email, password) // Llama al ViewModel para iniciar sesión
            } else {
                Toast.makeText(requireContext(), "Rellena todos los campos", Toast.LENGTH_SHORT).show()
            }
        }

        // Navega al registro si el usuario pulsa el texto
        binding.textViewToRegister.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_registerFragment)
        }

        // Observamos la respuesta del servidor
        authViewModel.authResponse.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                // A successful response with no token still shows the success message and
                // navigates to the client screen.
                val token = response.body()?.token
                if (token != null) {
                    // Borra el token viejo y guarda el nuevo en la sesión
                    val tokenManager = TokenManager(requireContext())
                    // Clears any token held by TokenManager before the new one is stored through
                    // SessionManager.
                    tokenManager.clearToken()

                    SessionManager(requireContext()).saveAuthToken(token)
                }

                // Mensaje de éxito y navegación a la vista principal del cliente
                Toast.makeText(requireContext(), "¡Login correcto!", Toast.LENGTH_SHORT).show()
                findNavController().navigate(R.id.action_loginFragment_to_clienteFragment)

            } else {
                // Si hay error en la respuesta, intentamos mostrar el mensaje
                val errorBodyString = response.errorBody()?.string()
                var backendMessage: String? = null

                try {
                    // A missing body becomes "", which makes JSONObject throw. That case, a
                    // non-JSON body, or an absent "message" key all leave backendMessage null.
                    val jsonObject = JSONObject(errorBodyString ?: "")
                    backendMessage = jsonObject.getString("message")
                } catch (e: Exception) {
                    backendMessage = null
                }

                // Detectar causa específica del error y mostrar un mensaje adecuado
                if (backendMessage != null && backendMessage.contains("verificar", ignoreCase = true)) {
                    Toast.makeText(
                        requireContext(),
                        "Debes verificar tu correo antes de iniciar sesión.",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (backendMessage != null && backendMessage.contains("credenciales", ignoreCase = true)) {
                    Toast.makeText(
                        requireContext(),
                        "Email o contraseña incorrectos.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Any other backend message is shown as received. The generic text appears
                    // only when no message could be read.
                    Toast.makeText(
                        requireContext(),
                        backendMessage ?: "Ha ocurrido un error inesperado.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Observa errores generales del ViewModel
        authViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, and clearing the binding here stops it from holding
        // the destroyed view hierarchy.
        _binding = null // Libera la referencia al binding
    }
}
