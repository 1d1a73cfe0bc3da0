/*
 * Gives typed access to the views of the create-booking layout. Either inflate method loads the
 * layout and passes its root to bind, which looks up each required child by id and hands them,
 * together with the root, to the private constructor. The resulting fields are final and do not
 * change for the life of the binding. getRoot returns the same FrameLayout that bind received.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one reference per view in the layout. The constructor is private, so the only way to get
 * an instance is through bind or inflate.
 */
public final class FragmentCrearReservaBinding implements ViewBinding {
  /**
   * Refers to the same object as frameCrearReserva and backs getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGuardarReserva;

  @NonNull
  public final EditText etFechaFin;

  @NonNull
  public final EditText etFechaInicio;

  @NonNull
  public final FloatingActionButton fabCrearReserva;

  /**
   * This is not a child view: bind stores the root view itself in this field through a cast.
   */
  @NonNull
  public final FrameLayout frameCrearReserva;

  @NonNull
  public final ScrollView scrollCrearReserva;

  @NonNull
  public final Spinner spinnerCaravanas;

  @NonNull
  public final TextView tvTituloCrear;

  private FragmentCrearReservaBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGuardarReserva, @NonNull EditText etFechaFin,
      @NonNull EditText etFechaInicio, @NonNull FloatingActionButton fabCrearReserva,
      @NonNull FrameLayout frameCrearReserva, @NonNull ScrollView scrollCrearReserva,
      @NonNull Spinner spinnerCaravanas, @NonNull TextView tvTituloCrear) {
    this.rootView = rootView;
    this.btnGuardarReserva = btnGuardarReserva;
    this.etFechaFin = etFechaFin;
    this.etFechaInicio = etFechaInicio;
    this.fabCrearReserva = fabCrearReserva;
    this.frameCrearReserva = frameCrearReserva;
    this.scrollCrearReserva = scrollCrearReserva;
    this.spinnerCaravanas = spinnerCaravanas;
    this.tvTituloCrear = tvTituloCrear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrearReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrearReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // parent's layout params still apply while the add happens by hand below. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_crear_reserva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so this method never returns a
    // partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentCrearReservaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnGuardarReserva;
      Button btnGuardarReserva = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarReserva == null) {
        break missingId;
      }

      id = R.id.etFechaFin;
      EditText etFechaFin = ViewBindings.findChildViewById(rootView, id);
      if (etFechaFin == null) {
        break missingId;
      }

      id = R.id.etFechaInicio;
      EditText etFechaInicio = ViewBindings.findChildViewById(rootView, id);
      if (etFechaInicio == null) {
        break missingId;
      }

      id = R.id.fabCrearReserva;
      FloatingActionButton fabCrearReserva = ViewBindings.findChildViewById(rootView, id);
      if (fabCrearReserva == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches below the
      // root. If the root is not a FrameLayout, this throws ClassCastException, which does not go
      // through the missing-id path.
      FrameLayout frameCrearReserva = (FrameLayout) rootView;

      id = R.id.scrollCrearReserva;
      ScrollView scrollCrearReserva = ViewBindings.findChildViewById(rootView, id);
      if (scrollCrearReserva == null) {
        break missingId;
      }

      id = R.id.spinnerCaravanas;
      Spinner spinnerCaravanas = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCaravanas == null) {
        break missingId;
      }

      id = R.id.tvTituloCrear;
      TextView tvTituloCrear = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloCrear == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The root is cast once more to
      // fill the private rootView field.
      return new FragmentCrearReservaBinding((FrameLayout) rootView, btnGuardarReserva, etFechaFin,
          etFechaInicio, fabCrearReserva, frameCrearReserva, scrollCrearReserva, spinnerCaravanas,
          tvTituloCrear);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a layout without the end-date field yields a name of the form package:id/etFechaFin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
