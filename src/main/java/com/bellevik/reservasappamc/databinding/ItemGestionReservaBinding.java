package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Holds typed references to the views of R.layout.item_gestion_reserva, one row of the reservation
 * management list. The root is a LinearLayout.
 */
public final class ItemGestionReservaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBorrar;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFechas;

  @NonNull
  public final TextView tvNombreCaravana;

  private ItemGestionReservaBinding(@NonNull LinearLayout rootView, @NonNull Button btnBorrar,
      @NonNull TextView tvEstado, @NonNull TextView tvFechas, @NonNull TextView tvNombreCaravana) {
    this.rootView = rootView;
    this.btnBorrar = btnBorrar;
    this.tvEstado = tvEstado;
    this.tvFechas = tvFechas;
    this.tvNombreCaravana = tvNombreCaravana;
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
  public static ItemGestionReservaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and without a parent the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemGestionReservaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_gestion_reserva, parent, false);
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
  public static ItemGestionReservaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnBorrar;
      Button btnBorrar = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrar == null) {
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

      return new ItemGestionReservaBinding((LinearLayout) rootView, btnBorrar, tvEstado, tvFechas,
          tvNombreCaravana);
    }
    // id names the first view not found, in lookup order from btnBorrar to tvNombreCaravana.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
