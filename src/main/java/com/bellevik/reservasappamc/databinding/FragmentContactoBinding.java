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
 * Holds typed references to the views of R.layout.fragment_contacto, whose root is a ScrollView.
 */
public final class FragmentContactoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMensaje;

  @NonNull
  public final EditText etNombre;

  private FragmentContactoBinding(@NonNull ScrollView rootView, @NonNull Button btnEnviar,
      @NonNull EditText etEmail, @NonNull EditText etMensaje, @NonNull EditText etNombre) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.etEmail = etEmail;
    this.etMensaje = etMensaje;
    this.etNombre = etNombre;
  }

  /**
   * Returns the root typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and without a parent the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ScrollView only after all four lookups succeed, so a wrong root type
   * surfaces as ClassCastException.
   */
  @NonNull
  public static FragmentContactoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMensaje;
      EditText etMensaje = ViewBindings.findChildViewById(rootView, id);
      if (etMensaje == null) {
        break missingId;
      }

      id = R.id.etNombre;
      EditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      return new FragmentContactoBinding((ScrollView) rootView, btnEnviar, etEmail, etMensaje,
          etNombre);
    }
    // id names the first view not found, in lookup order from btnEnviar to etNombre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
