/*
 * Runs the sign-up screen: the button handler reads four text fields and calls the view model's
 * register only when none is blank and both passwords match. The observer on registerResult
 * handles the outcome. A non-null response has its token stored through SessionManager, and the
 * screen then moves to the client-completion screen with the user id and token. A null response
 * only shows an error toast. The binding exists only between onCreateView and onDestroyView, so
 * every UI access must fall inside that window.
 */
package com.bellevik.reservasappamc.ui.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bellevik.reservasappamc.databinding.FragmentRegisterBinding
import com.bellevik.reservasappamc.utils.SessionManager
import com.bellevik.reservasappamc.viewmodel.RegisterViewModel

class RegisterFragment : Fragment() {

    private var _binding: FragmentRegisterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: RegisterViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing the fragment as owner ties the view model to this fragment, so it outlives view
        // recreation such as a rotation.
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so the
        // callback never runs after _binding is cleared.
        viewModel.registerResult.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                Log.d("RegisterFragment", "Usuario registrado: ${response.user.name}")
                val token = response.token
                val sessionManager = SessionManager(requireContext())
                // The token is saved before navigating, so later screens can read it from the
                // session as well as from the navigation arguments.
                sessionManager.saveAuthToken(token)

                Toast.makeText(
                    context,
                    "Registro correcto. Revisa tu correo electrónico para confirmar tu cuenta.",
                    Toast.LENGTH_LONG
                ).show()

                findNavController().navigate(
                    RegisterFragmentDirections.actionRegisterFragmentToCompletarClienteFragment(response.user.id, token)
                )
            } else {
                Toast.makeText(context, "Error al registrar usuario", Toast.LENGTH_SHORT).show()
                Log.w("RegisterFragment", "Respuesta de registro nula")
            }
        }

        binding.buttonRegister.setOnClickListener {
            val name = binding.editTextName.text.toString()
            val email = binding.editTextEmail.text.toString()
            val password = binding.editTextPassword.text.toString()
            val confirmPassword = binding.editTextPasswordConfirm.text.toString()

            // The blank check runs first, so two empty password fields show "fill all fields"
            // rather than passing the match test.
            if (name.isNotBlank() && email.isNotBlank() && password.isNotBlank() && confirmPassword.isNotBlank()) {
                if (password != confirmPassword) {
                    Toast.makeText(context, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show()
                } else {
                    // The confirmation is still sent even though it was already compared here.
                    viewModel.register(name, email, password, confirmPassword)
                }
            } else {
                Toast.makeText(context, "Rellena todos los campos", Toast.LENGTH_SHORT).show()
            }
        }

        binding.textViewToLogin.setOnClickListener {
            // Pops the parent fragment manager's back stack instead of opening the login screen,
            // so it returns to whatever screen came before.
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view be collected, since the fragment can outlive
        // its view.
        _binding = null
    }
}
