/*
 * Holds typed references to the seven required children of the item_filter_toggle layout and to
 * its ConstraintLayout root, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind, which resolves each child by ID, casts the root and
 * hands everything to the private constructor. bind can also wrap a tree inflated elsewhere. All
 * fields are final, so a binding always points at the same view objects.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class ItemFilterToggleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView buttonFilter;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final SwitchCompat switchFilterToggle;

  @NonNull
  public final AppCompatTextView textFilterView;

  @NonNull
  public final LinearLayoutCompat viewFilter;

  @NonNull
  public final View viewFilterDivider;

  private ItemFilterToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView buttonFilter,
      @NonNull ConstraintLayout filterLayout, @NonNull SwitchCompat switchFilterToggle,
      @NonNull AppCompatTextView textFilterView, @NonNull LinearLayoutCompat viewFilter,
      @NonNull View viewFilterDivider) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.buttonFilter = buttonFilter;
    this.filterLayout = filterLayout;
    this.switchFilterToggle = switchFilterToggle;
    this.textFilterView = textFilterView;
    this.viewFilter = viewFilter;
    this.viewFilterDivider = viewFilterDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout parameters for, so
    // layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so parent must be non-null
    // whenever attachToParent is true. Passing parent here still gives the root layout parameters
    // for that container.
    View root = inflater.inflate(R.layout.item_filter_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterToggleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just
    // searched, and that is the value the error path below reports.
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.buttonFilter;
      AppCompatTextView buttonFilter = rootView.findViewById(id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.switchFilterToggle;
      SwitchCompat switchFilterToggle = rootView.findViewById(id);
      if (switchFilterToggle == null) {
        break missingId;
      }

      id = R.id.textFilterView;
      AppCompatTextView textFilterView = rootView.findViewById(id);
      if (textFilterView == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      LinearLayoutCompat viewFilter = rootView.findViewById(id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewFilterDivider;
      View viewFilterDivider = rootView.findViewById(id);
      if (viewFilterDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemFilterToggleBinding((ConstraintLayout) rootView, arrowImage, buttonFilter,
          filterLayout, switchFilterToggle, textFilterView, viewFilter, viewFilterDivider);
    }
    // Converts the numeric ID into its full resource name, ending in id/ and the entry name such
    // as viewFilterDivider, so the message identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
