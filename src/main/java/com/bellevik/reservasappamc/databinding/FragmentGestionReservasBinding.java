/*
 * Gives typed access to the views of the booking-management layout, whose root is a FrameLayout
 * holding a list, two labels and a floating button. inflate loads the layout and delegates to
 * bind. bind checks each child id in order, casts the root into its own field, and builds the
 * binding through the private constructor. getRoot returns the root view that bind was given.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Its fields are fixed at construction, and the constructor is reachable only through bind.
 */
public final class FragmentGestionReservasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabCrearReserva;

  /**
   * Not looked up: this is the root view itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout layoutGestionReservas;

  @NonNull
  public final RecyclerView rvGestionReservas;

  @NonNull
  public final TextView tvGestionTitulo;

  @NonNull
  public final TextView tvSinReservas;

  private FragmentGestionReservasBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabCrearReserva,
      @NonNull FrameLayout layoutGestionReservas, @NonNull RecyclerView rvGestionReservas,
      @NonNull TextView tvGestionTitulo, @NonNull TextView tvSinReservas) {
    this.rootView = rootView;
    this.fabCrearReserva = fabCrearReserva;
    this.layoutGestionReservas = layoutGestionReservas;
    this.rvGestionReservas = rvGestionReservas;
    this.tvGestionTitulo = tvGestionTitulo;
    this.tvSinReservas = tvSinReservas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestionReservasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestionReservasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, while attaching happens below when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gestion_reservas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestionReservasBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fabCrearReserva;
      FloatingActionButton fabCrearReserva = ViewBindings.findChildViewById(rootView, id);
      if (fabCrearReserva == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches the root's descendants, not
      // the root. A non-FrameLayout root throws ClassCastException, which does not go through the
      // missing-id message.
      FrameLayout layoutGestionReservas = (FrameLayout) rootView;

      id = R.id.rvGestionReservas;
      RecyclerView rvGestionReservas = ViewBindings.findChildViewById(rootView, id);
      if (rvGestionReservas == null) {
        break missingId;
      }

      id = R.id.tvGestionTitulo;
      TextView tvGestionTitulo = ViewBindings.findChildViewById(rootView, id);
      if (tvGestionTitulo == null) {
        break missingId;
      }

      id = R.id.tvSinReservas;
      TextView tvSinReservas = ViewBindings.findChildViewById(rootView, id);
      if (tvSinReservas == null) {
        break missingId;
      }

      // Reached only after the button, the list and both labels are found. The root is cast again
      // to fill rootView.
      return new FragmentGestionReservasBinding((FrameLayout) rootView, fabCrearReserva,
          layoutGestionReservas, rvGestionReservas, tvGestionTitulo, tvSinReservas);
    }
    // id holds the id of the first failed lookup. For example, a missing empty-list label gives a
    // name of the form package:id/tvSinReservas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
