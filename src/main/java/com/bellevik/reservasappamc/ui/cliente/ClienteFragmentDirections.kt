/*
 * Builds NavDirections objects for the same four actions that ClienteFragment triggers with raw
 * ids. Each factory wraps one action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.bellevik.reservasappamc.ui.cliente

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R

/**
 * The private constructor means callers use only the companion functions.
 */
class ClienteFragmentDirections private constructor() {
  companion object {
    fun actionClienteFragmentToClienteEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clienteFragment_to_clienteEditFragment)

    fun actionClienteFragmentToGestionReservasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clienteFragment_to_gestionReservasFragment)

    fun actionClienteFragmentToCaravanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clienteFragment_to_caravanFragment)

    fun actionClienteFragmentToContactoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clienteFragment_to_contactoFragment)
  }
}
