package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Holds typed references to the views of R.layout.item_reserva, one row of the active reservations
 * list. The root is a LinearLayout.
 */
public final class ItemReservaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReservaImagen;

  @NonNull
  public final TextView tvReservaEstado;

  @NonNull
  public final TextView tvReservaFechas;

  @NonNull
  public final TextView tvReservaNombre;

  private ItemReservaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReservaImagen,
      @NonNull TextView tvReservaEstado, @NonNull TextView tvReservaFechas,
      @NonNull TextView tvReservaNombre) {
    this.rootView = rootView;
    this.ivReservaImagen = ivReservaImagen;
    this.tvReservaEstado = tvReservaEstado;
    this.tvReservaFechas = tvReservaFechas;
    this.tvReservaNombre = tvReservaNombre;
  }

  /**
   * Returns the root typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and without a parent the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_reserva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all four lookups succeed, so a wrong root type
   * surfaces as ClassCastException.
   */
  @NonNull
  public static ItemReservaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivReservaImagen;
      ImageView ivReservaImagen = ViewBindings.findChildViewById(rootView, id);
      if (ivReservaImagen == null) {
        break missingId;
      }

      id = R.id.tvReservaEstado;
      TextView tvReservaEstado = ViewBindings.findChildViewById(rootView, id);
      if (tvReservaEstado == null) {
        break missingId;
      }

      id = R.id.tvReservaFechas;
      TextView tvReservaFechas = ViewBindings.findChildViewById(rootView, id);
      if (tvReservaFechas == null) {
        break missingId;
      }

      id = R.id.tvReservaNombre;
      TextView tvReservaNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvReservaNombre == null) {
        break missingId;
      }

      return new ItemReservaBinding((LinearLayout) rootView, ivReservaImagen, tvReservaEstado,
          tvReservaFechas, tvReservaNombre);
    }
    // id names the first view not found, in lookup order from ivReservaImagen to tvReservaNombre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
