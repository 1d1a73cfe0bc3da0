/*
 * Carries the one required reserva argument and moves it between a Bundle or SavedStateHandle and
 * a typed object, always under the key "reserva". The writers toBundle and toSavedStateHandle and
 * the readers fromBundle and fromSavedStateHandle each check at run time which interface Reserva's
 * class implements, treat the value as Parcelable or Serializable accordingly, and throw
 * UnsupportedOperationException if it implements neither. The readers also throw
 * IllegalArgumentException when the key is absent or holds null, so a built instance always has a
 * non-null reserva.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bellevik.reservasappamc.data.model.Reserva
import java.io.Serializable

data class ReservaDetalleFragmentArgs(
  val reserva: Reserva
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, so every call takes the same branch; Parcelable
    // is tried first, so a class implementing both is stored as Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
      // Uses the same key and branch order as toBundle.
      result.set("reserva", this.reserva as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.set("reserva", this.reserva as Serializable)
    } else {
      throw UnsupportedOperationException(Reserva::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservaDetalleFragmentArgs {
      // Setting the class loader before reading lets the bundle rebuild Reserva objects with this
      // app's classes.
      bundle.classLoader = ReservaDetalleFragmentArgs::class.java.classLoader
      val __reserva : Reserva?
      if (bundle.containsKey("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          // A value of another type under the key fails this cast with ClassCastException.
          __reserva = bundle.get("reserva") as Reserva?
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key.
        if (__reserva == null) {
          throw IllegalArgumentException("Argument \"reserva\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reserva\" is missing and does not have an android:defaultValue")
      }
      return ReservaDetalleFragmentArgs(__reserva)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservaDetalleFragmentArgs {
      val __reserva : Reserva?
      if (savedStateHandle.contains("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle's stored value is read
          // directly.
          __reserva = savedStateHandle.get<Reserva?>("reserva")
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
      return ReservaDetalleFragmentArgs(__reserva)
    }
  }
}
