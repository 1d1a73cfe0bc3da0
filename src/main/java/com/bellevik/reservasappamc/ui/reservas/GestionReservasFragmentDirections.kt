/*
 * Builds the navigation requests that leave the reservations management screen. Companion
 * factories return NavDirections: the view and edit routes wrap a Reserva and pack it into a
 * Bundle under the key "reserva", and the create route carries no arguments. The private
 * constructor means the class is used only through its companion.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bellevik.reservasappamc.R
import com.bellevik.reservasappamc.data.model.Reserva
import java.io.Serializable

class GestionReservasFragmentDirections private constructor() {
  /**
   * Being a data class, two requests holding equal Reserva values compare equal.
   */
  private data class ActionGestionReservasFragmentToVerReservaFragment(
    public val reserva: Reserva,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_gestionReservasFragment_to_verReservaFragment

    /**
     * A fresh Bundle is built on each read. Parcelable is checked before Serializable, so a
     * Reserva implementing both is stored as Parcelable. If it implements neither, reading
     * arguments throws UnsupportedOperationException.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
          result.putParcelable("reserva", this.reserva as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          result.putSerializable("reserva", this.reserva as Serializable)
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Packs the argument exactly like the view route and differs only in actionId, so both
   * destinations read the same "reserva" key.
   */
  private data class ActionGestionReservasFragmentToEditarReservaFragment(
    public val reserva: Reserva,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_gestionReservasFragment_to_editarReservaFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
          result.putParcelable("reserva", this.reserva as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          result.putSerializable("reserva", this.reserva as Serializable)
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionGestionReservasFragmentToVerReservaFragment(reserva: Reserva): NavDirections =
        ActionGestionReservasFragmentToVerReservaFragment(reserva)

    /**
     * With no payload, ActionOnlyNavDirections supplies an empty argument Bundle for this action
     * id.
     */
    public fun actionGestionReservasFragmentToCrearReservaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gestionReservasFragment_to_crearReservaFragment)

    public fun actionGestionReservasFragmentToEditarReservaFragment(reserva: Reserva):
        NavDirections = ActionGestionReservasFragmentToEditarReservaFragment(reserva)
  }
}
