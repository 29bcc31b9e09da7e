/*
 * Gives typed access to the four child views of the item_contact layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and hand the root to bind, which looks
 * up each child by id and only then calls the private constructor, so every field of a built
 * instance is set.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonCall;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final AppCompatTextView textWorkingHours;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView buttonCall,
      @NonNull AppCompatTextView textAddress, @NonNull AppCompatTextView textPhone,
      @NonNull AppCompatTextView textWorkingHours) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.textAddress = textAddress;
    this.textPhone = textPhone;
    this.textWorkingHours = textWorkingHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; a null parent in that
    // case makes addView throw.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's id,
    // so the exception names that view.
    missingId: {
      id = R.id.buttonCall;
      AppCompatImageView buttonCall = rootView.findViewById(id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.textAddress;
      AppCompatTextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textPhone;
      AppCompatTextView textPhone = rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textWorkingHours;
      AppCompatTextView textWorkingHours = rootView.findViewById(id);
      if (textWorkingHours == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemContactBinding((LinearLayout) rootView, buttonCall, textAddress, textPhone,
          textWorkingHours);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
