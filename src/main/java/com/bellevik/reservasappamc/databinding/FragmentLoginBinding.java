/*
 * Gives typed access to the views of the login layout: two text-input fields, a button and a text
 * link under a FrameLayout root. inflate loads the layout and hands the root to bind. bind looks
 * up the four children by id and builds the binding only when all are present.
 */
package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * An immutable holder of view references, created only through bind.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * This is the only reference to the root. Unlike some layouts, the root is not also exposed as a
   * public field here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView textViewToRegister;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextView textViewToRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.textViewToRegister = textViewToRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the parent's layout params are kept, and the add is
    // done explicitly below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.textViewToRegister;
      TextView textViewToRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewToRegister == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLoginBinding((FrameLayout) rootView, btnLogin, etEmail, etPassword,
          textViewToRegister);
    }
    // id was set just before the failing lookup, so the message names that view, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
