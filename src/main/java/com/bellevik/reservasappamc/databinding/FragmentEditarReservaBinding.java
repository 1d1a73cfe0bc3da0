/*
 * Gives typed access to the views of the edit-booking layout, whose root is a ScrollView. inflate
 * loads the layout and calls bind. bind checks four child ids in order, casts the root into its
 * own field, and passes everything to the private constructor. getRoot returns the ScrollView that
 * bind received.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * An immutable set of view references. Instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentEditarReservaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnFechaFin;

  @NonNull
  public final Button btnFechaInicio;

  @NonNull
  public final Button btnGuardarCambios;

  /**
   * This field and rootView are the same object, because bind fills both from the root it is
   * given.
   */
  @NonNull
  public final ScrollView scrollViewEditarReserva;

  @NonNull
  public final Spinner spinnerCaravanasDisponibles;

  private FragmentEditarReservaBinding(@NonNull ScrollView rootView, @NonNull Button btnFechaFin,
      @NonNull Button btnFechaInicio, @NonNull Button btnGuardarCambios,
      @NonNull ScrollView scrollViewEditarReserva, @NonNull Spinner spinnerCaravanasDisponibles) {
    this.rootView = rootView;
    this.btnFechaFin = btnFechaFin;
    this.btnFechaInicio = btnFechaInicio;
    this.btnGuardarCambios = btnGuardarCambios;
    this.scrollViewEditarReserva = scrollViewEditarReserva;
    this.spinnerCaravanasDisponibles = spinnerCaravanasDisponibles;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditarReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params while the add is done
    // explicitly below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_editar_reserva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditarReservaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnFechaFin;
      Button btnFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaFin == null) {
        break missingId;
      }

      id = R.id.btnFechaInicio;
      Button btnFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaInicio == null) {
        break missingId;
      }

      id = R.id.btnGuardarCambios;
      Button btnGuardarCambios = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarCambios == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, because findChildViewById only looks below it.
      // A root that is not a ScrollView throws ClassCastException here, and that error does not
      // report an id.
      ScrollView scrollViewEditarReserva = (ScrollView) rootView;

      id = R.id.spinnerCaravanasDisponibles;
      Spinner spinnerCaravanasDisponibles = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCaravanasDisponibles == null) {
        break missingId;
      }

      // Reached only when the three buttons and the spinner are all found.
      return new FragmentEditarReservaBinding((ScrollView) rootView, btnFechaFin, btnFechaInicio,
          btnGuardarCambios, scrollViewEditarReserva, spinnerCaravanasDisponibles);
    }
    // id was last set to the failed lookup, so the message names that view. The resource name has
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
