/*
 * Shows a row of equal-width tabs, one per variant, with a background view that slides under
 * whichever tab is selected. setVariants copies the list and waits for the first layout pass,
 * because tab width comes from the measured width. It then rebuilds the tabs and reinstalls the
 * selection listener. On selection, the listener marks the tab's text selected, passes the
 * matching variant to tabSelectedListener and animates the indicator's left margin. Tab positions
 * index into variants, so the tabs and the list must stay in the same order.
 */
package ru.quasalor.market.ui._global.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import ru.quasalor.market.R
import ru.quasalor.market.entity.catalog.ProductMeasureUnit

class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel width of one tab slot; it stays zero until the first layout after setVariants.
     */
    internal var tabWidth = 0
    /**
     * Added before tabLayout so it is drawn beneath the tabs; its left margin places it under the
     * selected tab.
     */
    internal val tabIndicator:View = View(context)
    val tabLayout:TabLayout = TabLayout(context)
    internal val variants = mutableListOf<Any>()
    var tabSelectedListener: ((Any)->Unit)? = null
    /**
     * Kept so a rebuild removes the previous listener instead of stacking duplicates.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    init {
        setBackgroundResource(R.drawable.bg_custom_tablayout)
        addView(tabIndicator)
        addView(tabLayout)
        tabIndicator.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        tabIndicator.setBackgroundResource(R.drawable.bg_custom_tab_selected_item)
        tabLayout.setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        tabLayout.setBackgroundResource(android.R.color.transparent)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        // The built-in indicator is turned off; tabIndicator takes its place.
        tabLayout.setSelectedTabIndicator(null)
        tabLayout.setTabMode(TabLayout.MODE_FIXED)
    }

    fun setVariants(variants: List<Any>) {
        visibility = if (variants.isEmpty()) GONE else View.VISIBLE
        this.variants.clear()
        this.variants.addAll(variants)
        // An empty list hides the view and returns before the division below, so it never divides
        // by zero.
        if (variants.isEmpty()) return
        // Tab width is only known once the view has been measured
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // For example, 300 px across 3 variants gives 100 px per tab; integer division
                // drops any remainder.
                tabWidth = measuredWidth / variants.size
                // Removed at once so the tabs are built a single time per setVariants call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                initTabLayout()
            }
        })
    }

    fun TabLayout.Tab.setSelected() {
        customView
            ?.findViewById<AppCompatTextView>(R.id.textTab)
            ?.isSelected = true
    }

    fun TabLayout.Tab.setUnselected() {
        customView
            ?.findViewById<AppCompatTextView>(R.id.textTab)
            ?.isSelected = false
    }

    private fun initTabLayout() {
        tabIndicator.layoutParams.width = tabWidth
        tabLayout.removeAllTabs()
        // The listener is installed before any tab is added, so the first tab's initial selection
        // reaches it.
        initTabListener()
        variants.forEach {
            tabLayout.newTab().also { tab ->
                val view: View =
                    LayoutInflater.from(context).inflate(R.layout.view_custom_tab_item, tabLayout, false)
                tab.customView  = view
                // ProductMeasureUnit variants show their shortTitle; every other variant shows its
                // toString.
                val text: String = if (it is ProductMeasureUnit) it.shortTitle else it.toString()
                tab.customView
                    ?.findViewById<AppCompatTextView>(R.id.textTab)
                    ?.let {
                        it.text = text
                    }
                tab.tag = it
                tab.view.background = ContextCompat.getDrawable(context, R.drawable.ripple_8dp)
                tabLayout.addTab(tab)
            }
        }
        // Starts with the first variant selected.
        tabLayout.selectTab(tabLayout.getTabAt(0))
    }

    private fun initTabListener() {
        tabIndicator.layoutParams.width = tabWidth
        tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.setSelected()
                tabSelectedListener?.invoke(variants[tab.position])

                // Slide the indicator from its current position to the selected tab
                val params: FrameLayout.LayoutParams= tabIndicator.layoutParams as LayoutParams
                // Target margin is the slot start; for example, tabWidth 100 and position 2 give
                // 200.
                val newLeftMargin = tabWidth * (tab.position)
                // Captured once so every animation frame interpolates from the same start point.
                val currentMargin = params.leftMargin
                val anim: Animation = object : Animation() {
                    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                        if (newLeftMargin > currentMargin) {
                            // Both branches are linear interpolation; from 200 to 0, half-way time
                            // gives 100.
                            params.leftMargin = currentMargin + ((newLeftMargin - currentMargin) * interpolatedTime).toInt()
                            tabIndicator.layoutParams = params
                        } else {
                            params.leftMargin = currentMargin - ((currentMargin - newLeftMargin) * interpolatedTime).toInt()
                            tabIndicator.layoutParams = params
                        }
                    }
                }
                // Duration in milliseconds.
                anim.duration = 200
                tabIndicator.startAnimation(anim)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setUnselected()
            }

            // Reselecting reports the variant again but does not move the indicator.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelectedListener?.invoke(variants[tab.position])
            }
        }.also { tabLayout.addOnTabSelectedListener(it) }
    }
}
