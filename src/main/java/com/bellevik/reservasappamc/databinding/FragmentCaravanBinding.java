package com.bellevik.reservasappamc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellevik.reservasappamc.R;

/**
 * Holds typed references to the views of R.layout.fragment_caravan, whose root is a FrameLayout
 * holding the caravan list.
 */
public final class FragmentCaravanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCaravanas;

  private FragmentCaravanBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvCaravanas) {
    this.rootView = rootView;
    this.rvCaravanas = rvCaravanas;
  }

  /**
   * Returns the root typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaravanBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached, and without a parent the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCaravanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_caravan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast below throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentCaravanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rvCaravanas;
      RecyclerView rvCaravanas = ViewBindings.findChildViewById(rootView, id);
      if (rvCaravanas == null) {
        break missingId;
      }

      return new FragmentCaravanBinding((FrameLayout) rootView, rvCaravanas);
    }
    // The only child looked up is rvCaravanas, so that is the ID reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
