/*
 * Gives typed access to the views of the main delivery layout: a CoordinatorLayout root holding a
 * back image button, a create-order MaterialButton, a collapsing toolbar, a CustomTabLayout, a
 * ViewPager and a ProgressBar. Both inflate overloads end in bind, which checks that every one of
 * the six children exists before creating the binding, so each public field is non-null. A missing
 * child stops construction with a NullPointerException that names its id.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;

public final class FragmentCartDeliveryMainBinding implements ViewBinding {
    public final AppCompatImageView buttonBack;
    public final MaterialButton buttonCreateOrder;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Returned by getRoot as a CoordinatorLayout, which bind gets by casting the view it was
     * given.
     */
    private final CoordinatorLayout rootView;
    public final CustomTabLayout tabLayoutDeliveryTypes;
    public final ViewPager viewPager;
    public final ProgressBar viewProgress;

    /**
     * Private, so instances only come out of bind after all six lookups have succeeded.
     */
    private FragmentCartDeliveryMainBinding(CoordinatorLayout coordinatorLayout, AppCompatImageView appCompatImageView, MaterialButton materialButton, CollapsingToolbarLayout collapsingToolbarLayout, CustomTabLayout customTabLayout, ViewPager viewPager, ProgressBar progressBar) {
        this.rootView = coordinatorLayout;
        this.buttonBack = appCompatImageView;
        this.buttonCreateOrder = materialButton;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.tabLayoutDeliveryTypes = customTabLayout;
        this.viewPager = viewPager;
        this.viewProgress = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is standalone and gets no layout params from a
     * container.
     */
    public static FragmentCartDeliveryMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCartDeliveryMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here. If attachToParent is true, addView attaches the root
        // afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_cart_delivery_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in a fixed order: buttonBack, buttonCreateOrder, collapsingToolbar,
     * tabLayoutDeliveryTypes, viewPager, viewProgress. The first null stops the search. If both
     * viewPager and viewProgress are absent, only viewPager is reported.
     */
    public static FragmentCartDeliveryMainBinding bind(View view) {
        int i = R.id.buttonBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
        if (appCompatImageView != null) {
            i = R.id.buttonCreateOrder;
            MaterialButton materialButton = (MaterialButton) view.findViewById(i);
            if (materialButton != null) {
                i = R.id.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(i);
                if (collapsingToolbarLayout != null) {
                    i = R.id.tabLayoutDeliveryTypes;
                    // The view with this id must be a CustomTabLayout or a subclass of it. A plain
                    // tab layout would fail this cast.
                    CustomTabLayout customTabLayout = (CustomTabLayout) view.findViewById(i);
                    if (customTabLayout != null) {
                        i = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) view.findViewById(i);
                        if (viewPager != null) {
                            i = R.id.viewProgress;
                            ProgressBar progressBar = (ProgressBar) view.findViewById(i);
                            if (progressBar != null) {
                                // The root itself must be a CoordinatorLayout, because it is cast
                                // without a check.
                                return new FragmentCartDeliveryMainBinding((CoordinatorLayout) view, appCompatImageView, materialButton, collapsingToolbarLayout, customTabLayout, viewPager, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
