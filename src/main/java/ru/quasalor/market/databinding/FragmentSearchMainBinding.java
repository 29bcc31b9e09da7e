/*
 * Holds typed references to six views of the fragment_search_main layout under its
 * ConstraintLayout root. The inflate overloads build that tree and pass its root to bind. bind
 * finds each view by ID in field order and only then calls the private constructor, so a returned
 * instance has every field filled. The first ID not found ends binding with a NullPointerException
 * naming it.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.quasalor.market.R;

public final class FragmentSearchMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout, the type that the cast in bind demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final AppCompatImageView clearSearchIcon;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextInputLayout tilSearch;

  private FragmentSearchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull MaterialButton buttonSearch,
      @NonNull AppCompatImageView clearSearchIcon, @NonNull AppCompatEditText editSearch,
      @NonNull FrameLayout searchLayout, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSearch = buttonSearch;
    this.clearSearchIcon = clearSearchIcon;
    this.editSearch = editSearch;
    this.searchLayout = searchLayout;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout's own root, which bind casts.
    // Attaching is done separately below, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup, so the break leaves it pointing at the failure; with every
    // view present except tilSearch, five checks pass and id ends as R.id.tilSearch.
    missingId: {
      id = R.id.buttonBack;
      // If two views share this ID, the depth-first search returns the first one it reaches.
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      MaterialButton buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.clearSearchIcon;
      AppCompatImageView clearSearchIcon = rootView.findViewById(id);
      if (clearSearchIcon == null) {
        break missingId;
      }

      id = R.id.editSearch;
      AppCompatEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = rootView.findViewById(id);
      if (tilSearch == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSearchMainBinding((ConstraintLayout) rootView, buttonBack, buttonSearch,
          clearSearchIcon, editSearch, searchLayout, tilSearch);
    }
    // Converts the numeric id to a readable package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
