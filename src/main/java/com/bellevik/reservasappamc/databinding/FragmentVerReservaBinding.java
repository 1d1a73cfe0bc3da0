/*
 * Gives typed access to the views of the booking-view layout: an image and four labels under a
 * ScrollView root. inflate loads the layout and hands it to bind. bind checks the five child ids
 * in order and builds the binding only when all exist. FragmentReservaDetalleBinding binds the
 * same five child ids but also exposes its root as a field, which this class does not.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Fields are final and set once. Instances come only from bind or inflate.
 */
public final class FragmentVerReservaBinding implements ViewBinding {
  /**
   * This is the only reference to the root, which is returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImagenCaravana;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFechas;

  @NonNull
  public final TextView tvNombreCaravana;

  @NonNull
  public final TextView tvPrecioTotal;

  private FragmentVerReservaBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivImagenCaravana, @NonNull TextView tvEstado, @NonNull TextView tvFechas,
      @NonNull TextView tvNombreCaravana, @NonNull TextView tvPrecioTotal) {
    this.rootView = rootView;
    this.ivImagenCaravana = ivImagenCaravana;
    this.tvEstado = tvEstado;
    this.tvFechas = tvFechas;
    this.tvNombreCaravana = tvNombreCaravana;
    this.tvPrecioTotal = tvPrecioTotal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done explicitly below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ver_reserva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerReservaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivImagenCaravana;
      ImageView ivImagenCaravana = ViewBindings.findChildViewById(rootView, id);
      if (ivImagenCaravana == null) {
        break missingId;
      }

      id = R.id.tvEstado;
      TextView tvEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvEstado == null) {
        break missingId;
      }

      id = R.id.tvFechas;
      TextView tvFechas = ViewBindings.findChildViewById(rootView, id);
      if (tvFechas == null) {
        break missingId;
      }

      id = R.id.tvNombreCaravana;
      TextView tvNombreCaravana = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreCaravana == null) {
        break missingId;
      }

      id = R.id.tvPrecioTotal;
      TextView tvPrecioTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecioTotal == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ScrollView throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentVerReservaBinding((ScrollView) rootView, ivImagenCaravana, tvEstado,
          tvFechas, tvNombreCaravana, tvPrecioTotal);
    }
    // id was assigned just before the failed lookup, so the message names the first absent view,
    // in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
