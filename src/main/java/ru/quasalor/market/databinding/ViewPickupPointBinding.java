/*
 * Binds the pickup point block, a LinearLayout with title, address and working-hours text views;
 * the root is also exposed as viewPickupPoint. Both inflate overloads lead into bind, which finds
 * the three text views by id and throws a NullPointerException naming the first one missing. The
 * root is cast rather than looked up, so it must be a LinearLayout.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ViewPickupPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textPickupPointAddress;

  @NonNull
  public final AppCompatTextView textPickupPointTitle;

  @NonNull
  public final AppCompatTextView textPickupPointWorkingHours;

  /**
   * Same object as rootView, so a listener or visibility change set here applies to the whole
   * block.
   */
  @NonNull
  public final LinearLayout viewPickupPoint;

  private ViewPickupPointBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textPickupPointAddress,
      @NonNull AppCompatTextView textPickupPointTitle,
      @NonNull AppCompatTextView textPickupPointWorkingHours,
      @NonNull LinearLayout viewPickupPoint) {
    this.rootView = rootView;
    this.textPickupPointAddress = textPickupPointAddress;
    this.textPickupPointTitle = textPickupPointTitle;
    this.textPickupPointWorkingHours = textPickupPointWorkingHours;
    this.viewPickupPoint = viewPickupPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards so that the block's own root comes back; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickupPointBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The address is checked first, then the title, then the working hours; when several are
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.textPickupPointAddress;
      AppCompatTextView textPickupPointAddress = rootView.findViewById(id);
      if (textPickupPointAddress == null) {
        break missingId;
      }

      id = R.id.textPickupPointTitle;
      AppCompatTextView textPickupPointTitle = rootView.findViewById(id);
      if (textPickupPointTitle == null) {
        break missingId;
      }

      id = R.id.textPickupPointWorkingHours;
      AppCompatTextView textPickupPointWorkingHours = rootView.findViewById(id);
      if (textPickupPointWorkingHours == null) {
        break missingId;
      }

      // The container is the root itself; this throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout viewPickupPoint = (LinearLayout) rootView;

      return new ViewPickupPointBinding((LinearLayout) rootView, textPickupPointAddress,
          textPickupPointTitle, textPickupPointWorkingHours, viewPickupPoint);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
