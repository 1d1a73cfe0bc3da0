/*
 * Wraps the reserva argument that VerReservaFragment reads, converting it to and from a Bundle or
 * SavedStateHandle under the key "reserva". Both writing and reading choose Parcelable or
 * Serializable handling by inspecting Reserva's class at run time, and throw
 * UnsupportedOperationException when it implements neither. The two readers accept only a present,
 * non-null value and otherwise throw IllegalArgumentException, so a constructed instance always
 * holds a reserva.
 */
package com.bellevik.reservasappamc.ui.reservas

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bellevik.reservasappamc.data.model.Reserva
import java.io.Serializable

data class VerReservaFragmentArgs(
  val reserva: Reserva
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Reserva that implements both is written as
    // Parcelable; the branch taken does not depend on the instance.
    if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.putParcelable("reserva", this.reserva as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
      result.putSerializable("reserva", this.reserva as Serializable)
    } else {
      // Reached only when Reserva's class implements neither interface; the message names the
      // class.
      throw UnsupportedOperationException(Reserva::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Reserva::class.java)) {
      // Mirrors toBundle's branch order so the handle stores the same form.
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
    fun fromBundle(bundle: Bundle): VerReservaFragmentArgs {
      // Assigning the class loader first lets the stored Reserva be unmarshalled with this app's
      // classes.
      bundle.classLoader = VerReservaFragmentArgs::class.java.classLoader
      val __reserva : Reserva?
      if (bundle.containsKey("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          // A value of another type under the key makes this cast throw ClassCastException.
          __reserva = bundle.get("reserva") as Reserva?
        } else {
          throw UnsupportedOperationException(Reserva::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reserva == null) {
          throw IllegalArgumentException("Argument \"reserva\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key always fails here.
        throw IllegalArgumentException("Required argument \"reserva\" is missing and does not have an android:defaultValue")
      }
      return VerReservaFragmentArgs(__reserva)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerReservaFragmentArgs {
      val __reserva : Reserva?
      if (savedStateHandle.contains("reserva")) {
        if (Parcelable::class.java.isAssignableFrom(Reserva::class.java) ||
            Serializable::class.java.isAssignableFrom(Reserva::class.java)) {
          // No class loader step here, unlike fromBundle; the stored value is fetched as is.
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
      return VerReservaFragmentArgs(__reserva)
    }
  }
}
