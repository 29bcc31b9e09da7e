/*
 * Binds the pickup-point screen layout: a FrameLayout root with a back button, an error panel made
 * of a LinearLayout, a title and a refresh MaterialButton, plus a CustomTabLayout, a
 * NoScrollableViewPager and a ProgressBar. inflate creates the tree and calls bind, which resolves
 * all seven children before building the instance, so every public field is non-null afterwards.
 * If any child is missing, bind throws a NullPointerException naming the id that was not found
 * instead of returning a partial binding.
 */
package ru.quasalor.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.quasalor.market.R;
import ru.quasalor.market.ui._global.view.custom.CustomTabLayout;
import ru.quasalor.market.ui._global.view.custom.NoScrollableViewPager;

public final class FragmentCartDeliveryPickupPointBinding implements ViewBinding {
    public final AppCompatImageView buttonBack;
    public final MaterialButton buttonErrorRefresh;
    /**
     * Exposed through getRoot with its concrete FrameLayout type.
     */
    private final FrameLayout rootView;
    public final CustomTabLayout tabLayout;
    public final AppCompatTextView titleError;
    public final LinearLayout viewError;
    public final NoScrollableViewPager viewPager;
    public final ProgressBar viewProgress;

    /**
     * Reachable only from bind, which supplies seven views it has already checked for null.
     */
    private FragmentCartDeliveryPickupPointBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, MaterialButton materialButton, CustomTabLayout customTabLayout, AppCompatTextView appCompatTextView, LinearLayout linearLayout, NoScrollableViewPager noScrollableViewPager, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.buttonBack = appCompatImageView;
        this.buttonErrorRefresh = materialButton;
        this.tabLayout = customTabLayout;
        this.titleError = appCompatTextView;
        this.viewError = linearLayout;
        this.viewPager = noScrollableViewPager;
        this.viewProgress = progressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentCartDeliveryPickupPointBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root's layout params are not shaped by any container, and it is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentCartDeliveryPickupPointBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation with attach false keeps bind independent of whether the root is in a parent.
        // The later addView needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_cart_delivery_pickup_point, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order of lookups: buttonBack, buttonErrorRefresh, tabLayout, titleError, viewError,
     * viewPager, viewProgress. findViewById searches the whole tree under the root, so this order
     * decides which missing id gets reported, not where each view sits.
     */
    public static FragmentCartDeliveryPickupPointBinding bind(View view) {
        int i = R.id.buttonBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(i);
        if (appCompatImageView != null) {
            i = R.id.buttonErrorRefresh;
            MaterialButton materialButton = (MaterialButton) view.findViewById(i);
            if (materialButton != null) {
                i = R.id.tabLayout;
                CustomTabLayout customTabLayout = (CustomTabLayout) view.findViewById(i);
                if (customTabLayout != null) {
                    i = R.id.titleError;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(i);
                    if (appCompatTextView != null) {
                        i = R.id.viewError;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                        if (linearLayout != null) {
                            i = R.id.viewPager;
                            // The view with the viewPager id must be a NoScrollableViewPager or a
                            // subclass. A standard ViewPager there would throw ClassCastException.
                            NoScrollableViewPager noScrollableViewPager = (NoScrollableViewPager) view.findViewById(i);
                            if (noScrollableViewPager != null) {
                                i = R.id.viewProgress;
                                ProgressBar progressBar = (ProgressBar) view.findViewById(i);
                                if (progressBar != null) {
                                    // The root is cast to FrameLayout, so this layout's top-level
                                    // element must be a FrameLayout.
                                    return new FragmentCartDeliveryPickupPointBinding((FrameLayout) view, appCompatImageView, materialButton, customTabLayout, appCompatTextView, linearLayout, noScrollableViewPager, progressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first four views are present but viewError is missing, i still holds
        // R.id.viewError, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
