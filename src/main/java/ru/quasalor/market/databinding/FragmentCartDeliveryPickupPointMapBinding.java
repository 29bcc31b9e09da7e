/*
 * Holds typed references to the map, the load progress bar and the pickup point block of the
 * fragment_cart_delivery_pickup_point_map layout. Callers go through inflate(), which builds the
 * tree and calls bind(). bind() looks up every required child by ID and either returns the holder
 * or throws, naming the first ID it could not find.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.quasalor.market.R;

public final class FragmentCartDeliveryPickupPointMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar viewLoadProgress;

  /**
   * The included block is bound through ViewPickupPointBinding.bind, so its own children are
   * reached through this field.
   */
  @NonNull
  public final ViewPickupPointBinding viewPickupPointLayout;

  private FragmentCartDeliveryPickupPointMapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView mapView, @NonNull ProgressBar viewLoadProgress,
      @NonNull ViewPickupPointBinding viewPickupPointLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.viewLoadProgress = viewLoadProgress;
    this.viewPickupPointLayout = viewPickupPointLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartDeliveryPickupPointMapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartDeliveryPickupPointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params; the addView below
    // attaches instead, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cart_delivery_pickup_point_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartDeliveryPickupPointMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing ID, which the
    // lines after it turn into the message.
    missingId: {
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.viewLoadProgress;
      ProgressBar viewLoadProgress = rootView.findViewById(id);
      if (viewLoadProgress == null) {
        break missingId;
      }

      id = R.id.viewPickupPointLayout;
      View viewPickupPointLayout = rootView.findViewById(id);
      if (viewPickupPointLayout == null) {
        break missingId;
      }
      ViewPickupPointBinding binding_viewPickupPointLayout = ViewPickupPointBinding.bind(viewPickupPointLayout);

      // Assumes the layout root is a FrameLayout; another root type throws ClassCastException
      // here.
      return new FragmentCartDeliveryPickupPointMapBinding((FrameLayout) rootView, mapView,
          viewLoadProgress, binding_viewPickupPointLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
