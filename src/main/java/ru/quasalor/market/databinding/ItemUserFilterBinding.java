/*
 * Binds the user filter row, a FrameLayout holding an edit icon and a text item. Every inflate
 * path goes through bind, which finds editIcon and then textItem and throws a NullPointerException
 * naming the first missing one, so a returned binding holds both views.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemUserFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatTextView textItem;

  private ItemUserFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatTextView textItem) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself; the parent only supplies layout params
    // until addView attaches the row on request.
    View root = inflater.inflate(R.layout.item_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFilterBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // editIcon is checked first, so if both children are absent the error names editIcon.
    missingId: {
      id = R.id.editIcon;
      AppCompatImageView editIcon = rootView.findViewById(id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.textItem;
      AppCompatTextView textItem = rootView.findViewById(id);
      if (textItem == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemUserFilterBinding((FrameLayout) rootView, editIcon, textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
