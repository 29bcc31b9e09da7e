/*
 * Binds the titled-value row, a LinearLayout holding a title text view and a value text view. Both
 * inflate overloads end in bind, which finds textTitle and then textValue and throws a
 * NullPointerException naming the first one that is absent, so a returned binding always has both
 * references set.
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

public final class ItemTitledValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textValue;

  private ItemTitledValueBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitledValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitledValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the row itself is returned, with layout params taken from
    // parent; attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_titled_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitledValueBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The lookup order decides which id the error reports: if both text views are missing,
    // textTitle is named.
    missingId: {
      id = R.id.textTitle;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      AppCompatTextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemTitledValueBinding((LinearLayout) rootView, textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
