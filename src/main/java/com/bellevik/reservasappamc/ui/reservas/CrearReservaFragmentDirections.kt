/*
 * Gives a navigation action, with no arguments, that leads from the reservation management screen
 * to this creation screen.
 */
package com.bellevik.reservasappamc.ui.reservas

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R

class CrearReservaFragmentDirections private constructor() {
  companion object {
    public fun actionGestionReservasFragmentToCrearReservaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gestionReservasFragment_to_crearReservaFragment)
  }
}
