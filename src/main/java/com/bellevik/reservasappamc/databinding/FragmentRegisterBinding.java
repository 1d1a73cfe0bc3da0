/*
 * Gives typed access to the views of the registration layout: four text fields, a button and a
 * link under a ScrollView root. inflate loads the layout and delegates to bind. bind looks up six
 * child ids in a fixed order and passes them to the private constructor only when all are found.
 * getRoot returns the ScrollView that bind received.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Fields are final and filled once. Instances come only from bind or inflate.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * This is the only reference to the root. No public field aliases it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextPasswordConfirm;

  @NonNull
  public final TextView textViewToLogin;

  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull Button buttonRegister,
      @NonNull EditText editTextEmail, @NonNull EditText editTextName,
      @NonNull EditText editTextPassword, @NonNull EditText editTextPasswordConfirm,
      @NonNull TextView textViewToLogin) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.editTextEmail = editTextEmail;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.editTextPasswordConfirm = editTextPasswordConfirm;
    this.textViewToLogin = textViewToLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the parent supplies layout params without attaching. The
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.buttonRegister;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextPasswordConfirm;
      EditText editTextPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.textViewToLogin;
      TextView textViewToLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewToLogin == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException, not the
      // missing-view error, if the root is not a ScrollView.
      return new FragmentRegisterBinding((ScrollView) rootView, buttonRegister, editTextEmail,
          editTextName, editTextPassword, editTextPasswordConfirm, textViewToLogin);
    }
    // The checks run in a fixed order, so with two views missing only the first is reported. For
    // example, with both the name and password fields absent, the message names editTextName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
