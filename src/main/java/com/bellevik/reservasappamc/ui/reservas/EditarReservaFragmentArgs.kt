/*
 * Moves the single required "reserva" argument of the edit-reservation screen between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle write it under the key
 * "reserva", and fromBundle and fromSavedStateHandle read that same key back, so the key string
 * must match in all four. Each direction picks Parcelable or Serializable by checking Reserva's
 * class at runtime and throws when neither applies. Reading rejects both a missing key and a
 * stored null.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bellevik.reservasappamc.data.model.Reserva
import java.io.Serializable

public data class EditarReservaFragmentArgs(
  public val reserva: Reserva
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Reserva implementing both interfaces would be stored as
    // Parcelable; each cast matches the check that passed.
    if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.putParcelable("reserva", this.reserva as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.putSerializable("reserva", this.reserva as Serializable)
    } else {
      // Reached only when Reserva implements neither interface, so nothing is written.
      throw UnsupportedOperationException(Reserva::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.set("reserva", this.reserva as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.set("reserva", this.reserva as Serializable)
    } else {
      throw UnsupportedOperationException(Reserva::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditarReservaFragmentArgs {
      // Setting the class loader before reading lets the Bundle rebuild the stored object with
      // this app's classes.
      bundle.classLoader = EditarReservaFragmentArgs::class.java.classLoader
      val __reserva : Reserva?
      if (bundle.containsKey("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          // The nullable cast lets a stored null reach the check below and fail with its own
          // message, while a value of another type would fail here with a cast error.
          __reserva = bundle.get("reserva") as Reserva?
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reserva == null) {
          throw IllegalArgumentException("Argument \"reserva\" is marked as non-null but was passed a null value.")
        }
      } else {
        // This argument has no default, so an absent key is always an error.
        throw IllegalArgumentException("Required argument \"reserva\" is missing and does not have an android:defaultValue")
      }
      return EditarReservaFragmentArgs(__reserva)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditarReservaFragmentArgs {
      val __reserva : Reserva?
      if (savedStateHandle.contains("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          __reserva = savedStateHandle["reserva"] as Reserva?
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reserva == null) {
          throw IllegalArgumentException("Argument \"reserva\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reserva\" is missing and does not have an android:defaultValue")
      }
      return EditarReservaFragmentArgs(__reserva)
    }
  }
}
