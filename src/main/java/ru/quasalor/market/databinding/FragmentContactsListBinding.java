/*
 * Holds typed references to the views of the fragment_contacts_list layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each of the five required children by id and builds the binding only when every one is found;
 * otherwise it throws with the resource name of the first id that failed. Callers then reach the
 * children through the public fields and the whole tree through getRoot.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;

public final class FragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView contactEmptyDescription;

  @NonNull
  public final AppCompatTextView contactEmptyTitle;

  @NonNull
  public final AppCompatEditText editRegion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView contactEmptyDescription,
      @NonNull AppCompatTextView contactEmptyTitle, @NonNull AppCompatEditText editRegion,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.contactEmptyDescription = contactEmptyDescription;
    this.contactEmptyTitle = contactEmptyTitle;
    this.editRegion = editRegion;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the root has
    // none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind always
    // receives the root. Attaching is done by hand afterwards, which means attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contactEmptyDescription;
      // findViewById casts its generic result at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of reaching the break.
      AppCompatTextView contactEmptyDescription = rootView.findViewById(id);
      if (contactEmptyDescription == null) {
        break missingId;
      }

      id = R.id.contactEmptyTitle;
      AppCompatTextView contactEmptyTitle = rootView.findViewById(id);
      if (contactEmptyTitle == null) {
        break missingId;
      }

      id = R.id.editRegion;
      AppCompatEditText editRegion = rootView.findViewById(id);
      if (editRegion == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout, so bind must be given this layout's root
      // and not one of its children.
      return new FragmentContactsListBinding((FrameLayout) rootView, contactEmptyDescription,
          contactEmptyTitle, editRegion, recyclerView, viewEmpty);
    }
    // Only reached after a break, so id holds the first lookup that failed. For example, if both
    // editRegion and viewEmpty are missing, the message names editRegion, because it is checked
    // third and viewEmpty fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
