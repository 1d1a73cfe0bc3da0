/*
 * Gives typed access to the form for completing a client's details: six EditTexts and the save
 * button, each held in a public final field. Both inflate overloads end in bind, the only caller
 * of the private constructor, so an instance exists only once all seven views were found under a
 * ScrollView root.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Holds typed references to the views of R.layout.fragment_completar_cliente, whose root is a
 * ScrollView.
 */
public final class FragmentCompletarClienteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView, the same object bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonGuardarCliente;

  @NonNull
  public final EditText editTextCiudad;

  @NonNull
  public final EditText editTextCodigoPostal;

  @NonNull
  public final EditText editTextDireccion;

  @NonNull
  public final EditText editTextDni;

  @NonNull
  public final EditText editTextPais;

  @NonNull
  public final EditText editTextTelefono;

  /**
   * Private; it only stores the references bind hands over after every lookup has succeeded.
   */
  private FragmentCompletarClienteBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonGuardarCliente, @NonNull EditText editTextCiudad,
      @NonNull EditText editTextCodigoPostal, @NonNull EditText editTextDireccion,
      @NonNull EditText editTextDni, @NonNull EditText editTextPais,
      @NonNull EditText editTextTelefono) {
    this.rootView = rootView;
    this.buttonGuardarCliente = buttonGuardarCliente;
    this.editTextCiudad = editTextCiudad;
    this.editTextCodigoPostal = editTextCodigoPostal;
    this.editTextDireccion = editTextDireccion;
    this.editTextDni = editTextDni;
    this.editTextPais = editTextPais;
    this.editTextTelefono = editTextTelefono;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, and its own layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next step
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_completar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven children are required. A missing one raises NullPointerException, and a
   * non-ScrollView root raises ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentCompletarClienteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, starting with the save button, so if both it and
      // editTextPais are absent, the reported ID is buttonGuardarCliente's.
      id = R.id.buttonGuardarCliente;
      Button buttonGuardarCliente = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuardarCliente == null) {
        break missingId;
      }

      id = R.id.editTextCiudad;
      EditText editTextCiudad = ViewBindings.findChildViewById(rootView, id);
      if (editTextCiudad == null) {
        break missingId;
      }

      id = R.id.editTextCodigoPostal;
      EditText editTextCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (editTextCodigoPostal == null) {
        break missingId;
      }

      id = R.id.editTextDireccion;
      EditText editTextDireccion = ViewBindings.findChildViewById(rootView, id);
      if (editTextDireccion == null) {
        break missingId;
      }

      id = R.id.editTextDni;
      EditText editTextDni = ViewBindings.findChildViewById(rootView, id);
      if (editTextDni == null) {
        break missingId;
      }

      id = R.id.editTextPais;
      EditText editTextPais = ViewBindings.findChildViewById(rootView, id);
      if (editTextPais == null) {
        break missingId;
      }

      id = R.id.editTextTelefono;
      EditText editTextTelefono = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelefono == null) {
        break missingId;
      }

      // Six arguments share the EditText type, so their order must match the constructor's
      // parameters exactly; a swap still compiles but binds a field to the wrong view.
      return new FragmentCompletarClienteBinding((ScrollView) rootView, buttonGuardarCliente,
          editTextCiudad, editTextCodigoPostal, editTextDireccion, editTextDni, editTextPais,
          editTextTelefono);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into package:id/entry
    // form, so a missing editTextDni gives a message ending in id/editTextDni.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
