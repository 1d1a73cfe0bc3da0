/*
 * Gives typed access to the views of the booking-detail layout: an image and four labels inside a
 * ScrollView root. inflate loads the layout and calls bind. bind checks five child ids in order,
 * casts the root into its own public field, and builds the binding. The same root object is
 * exposed both through getRoot and through the scrollView field.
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
 * The binding does not change after construction, and the only source of instances is bind.
 */
public final class FragmentReservaDetalleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivImagenCaravana;

  /**
   * This field holds the root itself, not a child view, so it is identical to rootView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFechas;

  @NonNull
  public final TextView tvNombreCaravana;

  @NonNull
  public final TextView tvPrecioTotal;

  private FragmentReservaDetalleBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivImagenCaravana, @NonNull ScrollView scrollView,
      @NonNull TextView tvEstado, @NonNull TextView tvFechas, @NonNull TextView tvNombreCaravana,
      @NonNull TextView tvPrecioTotal) {
    this.rootView = rootView;
    this.ivImagenCaravana = ivImagenCaravana;
    this.scrollView = scrollView;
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
  public static FragmentReservaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params. Attaching happens
    // below and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_reserva_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservaDetalleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivImagenCaravana;
      ImageView ivImagenCaravana = ViewBindings.findChildViewById(rootView, id);
      if (ivImagenCaravana == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root. A non-ScrollView root throws ClassCastException outside the missing-id path.
      ScrollView scrollView = (ScrollView) rootView;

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

      // Reached only when the image and all four labels are found.
      return new FragmentReservaDetalleBinding((ScrollView) rootView, ivImagenCaravana, scrollView,
          tvEstado, tvFechas, tvNombreCaravana, tvPrecioTotal);
    }
    // id holds the first id that failed, giving a message such as one naming
    // package:id/tvPrecioTotal when only the price label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
