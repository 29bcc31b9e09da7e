/*
 * Binds the fragment_contacts_map layout, which has a FrameLayout root, to a map view and an
 * included contact layout. The included layout is wrapped in its own ItemContactBinding rather
 * than kept as a plain view. Inflation goes through bind, which checks each id in order and
 * throws, naming the first missing one, if a lookup fails.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.quasalor.market.R;

public final class FragmentContactsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  /**
   * Nested binding, so callers reach the included layout's children through its fields instead of
   * searching a raw View.
   */
  @NonNull
  public final ItemContactBinding viewContactLayout;

  private FragmentContactsMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView,
      @NonNull ItemContactBinding viewContactLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.viewContactLayout = viewContactLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the root rather than the parent; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.viewContactLayout;
      // Typed as a plain View because only its presence is checked here; typed access to its
      // children comes from ItemContactBinding on the next step.
      View viewContactLayout = rootView.findViewById(id);
      if (viewContactLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemContactBinding.bind is never handed null from here.
      ItemContactBinding binding_viewContactLayout = ItemContactBinding.bind(viewContactLayout);

      return new FragmentContactsMapBinding((FrameLayout) rootView, mapView,
          binding_viewContactLayout);
    }
    // Reached only by a break, with id set to whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
