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
 * Holds typed references to the views of R.layout.item_caravan, one row of the caravan list. The
 * root is a LinearLayout.
 */
public final class ItemCaravanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCaravan;

  @NonNull
  public final TextView tvDescripcion;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPrecio;

  private ItemCaravanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCaravan,
      @NonNull TextView tvDescripcion, @NonNull TextView tvNombre, @NonNull TextView tvPrecio) {
    this.rootView = rootView;
    this.ivCaravan = ivCaravan;
    this.tvDescripcion = tvDescripcion;
    this.tvNombre = tvNombre;
    this.tvPrecio = tvPrecio;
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
  public static ItemCaravanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and without a parent the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemCaravanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_caravan, parent, false);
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
  public static ItemCaravanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivCaravan;
      ImageView ivCaravan = ViewBindings.findChildViewById(rootView, id);
      if (ivCaravan == null) {
        break missingId;
      }

      id = R.id.tvDescripcion;
      TextView tvDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripcion == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvPrecio;
      TextView tvPrecio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecio == null) {
        break missingId;
      }

      return new ItemCaravanBinding((LinearLayout) rootView, ivCaravan, tvDescripcion, tvNombre,
          tvPrecio);
    }
    // id names the first view not found, in lookup order from ivCaravan to tvPrecio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
