/*
 * Binds the fragment_contacts_main layout, which has a CoordinatorLayout root, to four typed
 * fields: a back button, a CustomTabLayout, a NoScrollableViewPager and a progress bar. Inflating
 * always goes through bind. bind finds each child by id in a fixed order and either constructs the
 * binding with all four children or throws, naming the first id it could not find.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;
import ru.quasalor.market.ui._global.view.custom.NoScrollableViewPager;

public final class FragmentContactsMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final NoScrollableViewPager viewPager;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private FragmentContactsMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView buttonBack, @NonNull CustomTabLayout tabLayout,
      @NonNull NoScrollableViewPager viewPager, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root itself; when attachToParent is
    // true the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_contacts_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.buttonBack;
      AppCompatImageView buttonBack = rootView.findViewById(id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The local's type fixes the class expected under this id; a view of another class with the
      // same id fails the implicit cast here.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ProgressBar viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casting requires the view given to bind to be a CoordinatorLayout, which holds when it is
      // the root this layout inflates.
      return new FragmentContactsMainBinding((CoordinatorLayout) rootView, buttonBack, tabLayout,
          viewPager, viewProgress);
    }
    // id still holds the lookup that broke out. For example, if buttonBack and viewProgress are
    // both absent, only buttonBack is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
