/*
 * Gives typed access to the client screen's view tree: four buttons, the RecyclerView of active
 * reservations and seven TextViews, each held in a public final field. Both inflate overloads end
 * in bind, the only caller of the private constructor, so an instance exists only when every one
 * of those views was found. bind can also be called directly on a tree inflated elsewhere, as long
 * as its root is that layout's ScrollView.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Holds typed references to the views of R.layout.fragment_cliente, whose root is a ScrollView.
 */
public final class FragmentClienteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContacto;

  @NonNull
  public final Button btnEditar;

  @NonNull
  public final Button btnReservas;

  @NonNull
  public final Button btnVerCaravanas;

  /**
   * The binding sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvReservasActivas;

  @NonNull
  public final TextView tvCiudad;

  @NonNull
  public final TextView tvCodigoPostal;

  @NonNull
  public final TextView tvDireccion;

  @NonNull
  public final TextView tvDni;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPais;

  @NonNull
  public final TextView tvTelefono;

  /**
   * Private, so bind is the only way to build one; it just stores the references it is given.
   */
  private FragmentClienteBinding(@NonNull ScrollView rootView, @NonNull Button btnContacto,
      @NonNull Button btnEditar, @NonNull Button btnReservas, @NonNull Button btnVerCaravanas,
      @NonNull RecyclerView rvReservasActivas, @NonNull TextView tvCiudad,
      @NonNull TextView tvCodigoPostal, @NonNull TextView tvDireccion, @NonNull TextView tvDni,
      @NonNull TextView tvNombre, @NonNull TextView tvPais, @NonNull TextView tvTelefono) {
    this.rootView = rootView;
    this.btnContacto = btnContacto;
    this.btnEditar = btnEditar;
    this.btnReservas = btnReservas;
    this.btnVerCaravanas = btnVerCaravanas;
    this.rvReservasActivas = rvReservasActivas;
    this.tvCiudad = tvCiudad;
    this.tvCodigoPostal = tvCodigoPostal;
    this.tvDireccion = tvDireccion;
    this.tvDni = tvDni;
    this.tvNombre = tvNombre;
    this.tvPais = tvPais;
    this.tvTelefono = tvTelefono;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached, and its own layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Passing false
    // keeps the inflater from attaching it, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.fragment_cliente, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All twelve children are required. A missing one raises NullPointerException, and a
   * non-ScrollView root raises ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentClienteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: if both btnEditar and tvDni are
      // absent, id still holds R.id.btnEditar at the break, so only that one is named.
      id = R.id.btnContacto;
      Button btnContacto = ViewBindings.findChildViewById(rootView, id);
      if (btnContacto == null) {
        break missingId;
      }

      id = R.id.btnEditar;
      Button btnEditar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditar == null) {
        break missingId;
      }

      id = R.id.btnReservas;
      Button btnReservas = ViewBindings.findChildViewById(rootView, id);
      if (btnReservas == null) {
        break missingId;
      }

      id = R.id.btnVerCaravanas;
      Button btnVerCaravanas = ViewBindings.findChildViewById(rootView, id);
      if (btnVerCaravanas == null) {
        break missingId;
      }

      id = R.id.rvReservasActivas;
      RecyclerView rvReservasActivas = ViewBindings.findChildViewById(rootView, id);
      if (rvReservasActivas == null) {
        break missingId;
      }

      id = R.id.tvCiudad;
      TextView tvCiudad = ViewBindings.findChildViewById(rootView, id);
      if (tvCiudad == null) {
        break missingId;
      }

      id = R.id.tvCodigoPostal;
      TextView tvCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoPostal == null) {
        break missingId;
      }

      id = R.id.tvDireccion;
      TextView tvDireccion = ViewBindings.findChildViewById(rootView, id);
      if (tvDireccion == null) {
        break missingId;
      }

      id = R.id.tvDni;
      TextView tvDni = ViewBindings.findChildViewById(rootView, id);
      if (tvDni == null) {
        break missingId;
      }

      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvPais;
      TextView tvPais = ViewBindings.findChildViewById(rootView, id);
      if (tvPais == null) {
        break missingId;
      }

      id = R.id.tvTelefono;
      TextView tvTelefono = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefono == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the seven TextViews share one
      // type, so swapping two would still compile but put a field on the wrong view.
      return new FragmentClienteBinding((ScrollView) rootView, btnContacto, btnEditar, btnReservas,
          btnVerCaravanas, rvReservasActivas, tvCiudad, tvCodigoPostal, tvDireccion, tvDni,
          tvNombre, tvPais, tvTelefono);
    }
    // getResourceName gives the full package:type/entry form, so a missing tvTelefono yields a
    // message ending in id/tvTelefono, prefixed by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
