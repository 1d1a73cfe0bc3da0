/*
 * Exposes one navigation action, from the client-completion screen to the client screen, that
 * passes no arguments; the private constructor leaves only the companion factory.
 */
package com.bellevik.reservasappamc.ui.cliente

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R

class CompletarClienteFragmentDirections private constructor() {
    companion object {
        fun actionCompletarClienteFragmentToClienteFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_completarClienteFragment_to_clienteFragment)
    }
}
