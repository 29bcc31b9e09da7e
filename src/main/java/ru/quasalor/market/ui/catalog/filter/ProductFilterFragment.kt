/*
 * Edits the product filters of one category. The presenter hands over a filter list, which becomes
 * one foldable section per filter in filterLayout, and the set values, which become removable
 * chips in chipGroup. User edits are written straight into the ProductFilter objects, followed by
 * presenter.updateFilter. The category and an optional earlier filter response arrive in the
 * arguments, are bound into the fragment's scope, and the presenter is taken from that scope.
 * Apply either hands the result to the target fragment or asks for matching categories, and saved
 * user filters are picked, saved and removed through the presenter.
 */
package ru.quasalor.market.ui.catalog.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.slider.RangeSlider
import com.google.android.material.textfield.TextInputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.compatibility.Optional
import ru.quasalor.market.databinding.FragmentFilterBinding
import ru.quasalor.market.databinding.ItemFilterToggleBinding
import ru.quasalor.market.databinding.ItemFilterValueBinding
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductFilter
import ru.quasalor.market.entity.catalog.ProductFilterType
import ru.quasalor.market.entity.catalog.UnavailableFilter
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.filter.ProductFilterPresenter
import ru.quasalor.market.presentation.catalog.filter.ProductFilterView
import ru.quasalor.market.ui._global.BaseFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.ui.catalog.filter.userfilters.save.SaveUserFilterDialogFragment
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.hideKeyboard
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class ProductFilterFragment : BaseFragment(R.layout.fragment_filter), ProductFilterView {

    companion object {
        private const val ARG_CATEGORY = "category"
        private const val ARG_FILTER = "filter"
        private const val ARG_SELECTED_USER_FILTER = "selected_user_filter"
        /**
         * Only a result with this request code and RESULT_OK is read as a picked user filter in
         * onActivityResult.
         */
        private const val REQUEST_CODE_USER_FILTER = 451

        /**
         * The category is required, since getCategory throws without it. The filter response may
         * be null, which later becomes an empty Optional.
         */
        fun getInstance(category: Category, productFilterResponse: ProductFilterResponse?): ProductFilterFragment {
            return ProductFilterFragment().apply {
                arguments = bundleOf(
                    ARG_CATEGORY to category,
                    ARG_FILTER to productFilterResponse
                )
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: ProductFilterPresenter

    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * Valid only while the fragment has a view, because the viewBinding delegate calls
     * requireView.
     */
    internal val binding: FragmentFilterBinding by viewBinding(ProductFilterFragmentBindingClosure2)

    // ids of the filters whose values are unfolded
    private val expandedFilters = mutableSetOf<String>()

    /**
     * Called from installModules during BaseFragment.onCreate, so a fragment built without
     * getInstance fails on creation.
     */
    private fun getCategory(): Category {
        return arguments?.getSerializable(ARG_CATEGORY) as? Category
            ?: throw IllegalStateException("${this.javaClass.name} - Category not found")
    }

    /**
     * A missing argument gives null, which means there is no earlier filter.
     */
    private fun getFilter(): ProductFilterResponse? {
        return arguments?.getSerializable(ARG_FILTER) as ProductFilterResponse?
    }

    /**
     * Runs only when BaseFragment opens a new scope. It binds the Category, and an Optional named
     * by the di ProductFilterResponse class that is empty when no filter was passed, so anything
     * built from this scope can ask for them.
     */
    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                bind(Category::class.java).toInstance(getCategory())
                bind(Optional::class.java).withName(ru.quasalor.market.di.ProductFilterResponse::class.java).toInstance(
                    getFilter()?.let { Optional.of(it) } ?: Optional.empty<ProductFilterResponse>()
                )
            }
        })
    }

    @ProvidePresenter
    fun providePresenter(): ProductFilterPresenter {
        // Built by Toothpick from this fragment's scope, so it can receive the instances bound in
        // installModules.
        return scope.getInstance(ProductFilterPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()
        initClickListeners()
        // The user filter list is asked for again each time the view is created.
        presenter.getUserFilters()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked filter comes back in the extra ARG_SELECTED_USER_FILTER; a missing extra does
        // nothing. Any other request or result goes to the base class.
        if (requestCode == REQUEST_CODE_USER_FILTER && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra(ARG_SELECTED_USER_FILTER) as LsrUserProductFilter?)
                ?.let { presenter.onUserFilterSelected(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun fillViewStrings() {
        binding.textTitle.text = getCategory().title
        binding.editUserFilter.hint = resourceManager.getString("filter_filterView_set_unselected_hint")
        binding.buttonApplyFilter.text = resourceManager.getString("filter_filterView_buttonApply_title")
        binding.clearFilter.text = resourceManager.getString("filter_requestFilter_buttonReset_title")
    }

    private fun initClickListeners() {
        binding.buttonBack.setOnClickListener { onBackPressed() }
        binding.clearFilter.setOnClickListener { presenter.clearAllValues() }
        binding.editUserFilter.setOnClickListener { presenter.onFilterSelectClicked(this) }
        binding.buttonSaveFilter.setOnClickListener { presenter.createUserFilter() }
        // The remove button's listener is a ProductFilterFragmentInitClickListenersClosure4
        // holding this fragment.
        binding.buttonRemoveFilter.setOnClickListener(ProductFilterFragmentInitClickListenersClosure4(this))
        binding.buttonApplyFilter.setOnClickListener {
            // opened from a product list: hand the filters back; otherwise show the matching categories
            if (targetFragment != null) presenter.onApplyClicked() else presenter.getFilteredCategories()
        }
    }

    // ------------------------------------------------------------------------------------------ //

    override fun showProgress(isVisible: Boolean) {
        if (isVisible) binding.viewProgress.visible() else binding.viewProgress.gone()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showSelectedUserFilter(name: String) {
        binding.editUserFilter.setText(name)
    }

    override fun hideSelectedUserFilter() {
        binding.editUserFilter.text = null
    }

    /**
     * Rebuilds every section from scratch. Each filter is paired with its unavailable entry, or
     * with one whose values are null, which marks every option as available. Types are matched
     * against the lowercase enum names, for example "range". A type that matches none of them gets
     * no section, and toggles ignore unavailability.
     */
    override fun showFilterParams(filterList: List<ProductFilter>, unavailableFilters: List<UnavailableFilter>) {
        binding.filterLayout.removeAllViews()
        filterList.forEach { productFilter ->
            val unavailableFilter = unavailableFilters.find { it.id == productFilter.id }
                ?: UnavailableFilter(productFilter.id, null)
            when (productFilter.type) {
                ProductFilterType.CHECKBOX.name.lowercase() -> fillCheckBoxLayout(productFilter, unavailableFilter)
                ProductFilterType.RADIOGROUP.name.lowercase() -> fillRadioGroupLayout(productFilter, unavailableFilter)
                ProductFilterType.RANGE.name.lowercase() -> fillRangeLayout(productFilter, unavailableFilter)
                ProductFilterType.VALUE.name.lowercase() -> fillValueLayout(productFilter, unavailableFilter)
                ProductFilterType.TOGGLE.name.lowercase() -> fillToggleLayout(productFilter)
            }
        }
    }

    override fun showFilterValues(filterList: List<ProductFilter>) {
        binding.chipGroup.removeAllViews()
        // Only filters that hold a value get chips.
        filterList.filter { it.hasValue() }.forEach { productFilter ->
            if (productFilter.type == ProductFilterType.CHECKBOX.name.lowercase()) {
                // one chip per checked option
                productFilter.value?.values?.forEach { filterValue ->
                    val chip = addChip(productFilter.getStringValue(filterValue as String), productFilter.id + filterValue)
                    chip.setOnTouchListener(
                        ProductFilterFragmentShowFilterValuesInlinedForEachLambda1(chip, filterValue, productFilter, this, filterList)
                    )
                }
            } else {
                // Any other filter type gets one chip for its whole value, tagged with the filter
                // id.
                val chip = addChip(productFilter.getStringValue(), productFilter.id)
                chip.setOnTouchListener(ProductFilterFragmentShowFilterValuesInlinedForEachLambda2(chip, this, filterList))
            }
        }
    }

    /**
     * The filters go back through the target fragment's onActivityResult under ARG_FILTER; without
     * a target nothing is sent.
     */
    override fun setResult(productFilterResponse: ProductFilterResponse) {
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().putExtra(ARG_FILTER, productFilterResponse)
        )
    }

    override fun hideAllKeyboard() {
        hideKeyboard()
    }

    override fun onRemoveUserFilter() {
        hideSelectedUserFilter()
    }

    override fun showUserFilterView(visible: Boolean) {
        if (visible) binding.userFilterLayout.visible() else binding.userFilterLayout.gone()
    }

    override fun showSaveUserFilterDialog(category: Category, productFilterResponse: ProductFilterResponse) {
        // The dialog is prefilled with the name shown in editUserFilter. What it returns is
        // selected through the presenter, and the user filter list is then loaded again.
        SaveUserFilterDialogFragment.getInstance(binding.editUserFilter.text.toString(), category, productFilterResponse)
            .show(childFragmentManager, null) {
                presenter.onUserFilterSelected(it)
                presenter.getUserFilters()
            }
    }

    override fun showSaveButton() {
        // The save and remove buttons take turns, so exactly one of them shows after either call.
        binding.buttonRemoveFilter.gone()
        binding.buttonSaveFilter.visible()
    }

    override fun showRemoveButton() {
        binding.buttonSaveFilter.gone()
        binding.buttonRemoveFilter.visible()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    // ------------------------------------------------------------------------------------------ //

    fun onChangeRangeValues(
        decimalFormat: DecimalFormat,
        etMin: TextInputEditText,
        etMax: TextInputEditText,
        rangeSlider: RangeSlider,
        productFilter: ProductFilter
    ) {
        // Reads both fields and clamps them: from into [min, max], and to into [from, max], so to
        // is never below from. Text that fails to parse falls back to the matching bound. Each
        // number is formatted and parsed back, so it keeps only the format's fraction digits. For
        // example, with 0 to 100 and no fraction digits, the texts "150" and "20" give from 100
        // and to 100, and "12.7" becomes 13.
        val min = rangeSlider.valueFrom
        val max = rangeSlider.valueTo
        val from = decimalFormat.format((etMin.text.toString().toFloatOrNull() ?: min).coerceIn(min, max)).toFloat()
        val to = decimalFormat.format((etMax.text.toString().toFloatOrNull() ?: max).coerceIn(from, max)).toFloat()
        etMin.setText(decimalFormat.format(from))
        etMax.setText(decimalFormat.format(to))
        rangeSlider.values = listOf(from, to)
        // Nothing is stored or sent when the result equals the stored values, or equals the full
        // range when nothing is stored, so an untouched range stays unset.
        if ((productFilter.value?.values ?: listOf(min, max)) == listOf(from, to)) return
        productFilter.setValue(from, to)
        presenter.updateFilter()
    }

    /**
     * Empty or unparsable text clears the value. The same number as the stored first value changes
     * nothing and sends no update.
     */
    fun onChangeValueFIlterValues(etValue: TextInputEditText, productFilter: ProductFilter) {
        val value = etValue.text.toString().toFloatOrNull()
        if (value == productFilter.value?.values?.getOrNull(0)) return
        if (value == null) productFilter.value = null else productFilter.setValue(value)
        presenter.updateFilter()
    }

    /**
     * The chip's close icon is shown, but its touch handling is set by the caller.
     */
    private fun addChip(text: String, tag: String): Chip {
        val chip = Chip(requireContext())
        chip.text = text
        chip.tag = tag
        chip.isCloseIconVisible = true
        binding.chipGroup.addView(chip)
        return chip
    }

    /**
     * The fold state is read from expandedFilters, so a section rebuilt by showFilterParams keeps
     * its state. A click removes the id when it is there and adds it when remove returns false.
     */
    private fun initFilterHeader(buttonFilter: TextView, arrowImage: ImageView, viewFilter: View, productFilter: ProductFilter) {
        buttonFilter.text = productFilter.title
        showExpanded(arrowImage, viewFilter, productFilter.id in expandedFilters)
        buttonFilter.setOnClickListener {
            if (!expandedFilters.remove(productFilter.id)) expandedFilters.add(productFilter.id)
            showExpanded(arrowImage, viewFilter, productFilter.id in expandedFilters)
        }
    }

    private fun showExpanded(arrowImage: ImageView, viewFilter: View, isExpanded: Boolean) {
        if (isExpanded) {
            viewFilter.visible()
            arrowImage.setImageResource(R.drawable.ic_arrow_up)
        } else {
            viewFilter.gone()
            arrowImage.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * A checkbox filter without options gets one on/off box. One with options gets a box per
     * option, tagged with the option value. A box is disabled when its option is unavailable,
     * unless it is already checked, so a set value can still be cleared.
     */
    private fun fillCheckBoxLayout(productFilter: ProductFilter, unavailableFilter: UnavailableFilter) {
        val item = ItemFilterValueBinding.inflate(layoutInflater, binding.filterLayout, true)
        initFilterHeader(item.buttonFilter, item.arrowImage, item.viewFilter, productFilter)
        item.tilValue.gone()
        val container = LinearLayoutCompat(requireContext())
        container.orientation = LinearLayoutCompat.VERTICAL
        item.viewFilter.addView(container)

        val titleValues = productFilter.values
        if (titleValues.isNullOrEmpty()) {
            // a checkbox without options: on or off
            val isUnavailable = !unavailableFilter.values.isNullOrEmpty()
            container.addView(MaterialCheckBox(requireContext()).apply {
                text = productFilter.title
                isChecked = productFilter.hasValue()
                isEnabled = isChecked || !isUnavailable
                setOnCheckedChangeListener(
                    if (isUnavailable) ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda2(container, this@ProductFilterFragment, productFilter, unavailableFilter)
                    else ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda1(container, this@ProductFilterFragment, productFilter, unavailableFilter)
                )
            })
        } else {
            titleValues.forEach { titleValue ->
                val isUnavailable = unavailableFilter.values?.any { it.value == titleValue.value } == true
                container.addView(MaterialCheckBox(requireContext()).apply {
                    text = titleValue.title
                    tag = titleValue.value
                    isChecked = productFilter.value?.values?.contains(titleValue.value) == true
                    isEnabled = isChecked || !isUnavailable
                    setOnCheckedChangeListener(
                        if (isUnavailable) ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda4(container, titleValue, item.viewFilter, this@ProductFilterFragment, productFilter, unavailableFilter)
                        else ProductFilterFragmentFillCheckBoxLayoutInlinedApplyLambda3(container, titleValue, item.viewFilter, this@ProductFilterFragment, productFilter, unavailableFilter)
                    )
                })
            }
        }
    }

    /**
     * Builds one radio button per option in a RadioGroup. Unavailable options are disabled unless
     * they are checked.
     */
    private fun fillRadioGroupLayout(productFilter: ProductFilter, unavailableFilter: UnavailableFilter) {
        val item = ItemFilterValueBinding.inflate(layoutInflater, binding.filterLayout, true)
        initFilterHeader(item.buttonFilter, item.arrowImage, item.viewFilter, productFilter)
        item.tilValue.gone()
        val radioGroup = RadioGroup(requireContext())
        item.viewFilter.addView(radioGroup)

        productFilter.values?.forEach { titleValue ->
            val isUnavailable = unavailableFilter.values?.any { it.value == titleValue.value } == true
            radioGroup.addView(MaterialRadioButton(requireContext()).apply {
                // A RadioGroup tracks its checked button by id, so each button needs a unique one.
                id = View.generateViewId()
                text = titleValue.title
                tag = titleValue.value
                isChecked = productFilter.value?.values?.contains(titleValue.value) == true
                isEnabled = isChecked || !isUnavailable
            })
        }
        // The listener is added after the buttons are checked, so the initial state does not fire
        // it.
        radioGroup.setOnCheckedChangeListener(
            ProductFilterFragmentFillRadioGroupLayoutInlinedApplyLambda1(radioGroup, this, productFilter, unavailableFilter, item.root)
        )
    }

    private fun fillRangeLayout(productFilter: ProductFilter, unavailableFilter: UnavailableFilter) {
        val item = ItemFilterValueBinding.inflate(layoutInflater, binding.filterLayout, true)
        initFilterHeader(item.buttonFilter, item.arrowImage, item.viewFilter, productFilter)
        item.tilValue.gone()

        // US symbols and no grouping keep the text parseable by toFloat in onChangeRangeValues.
        // The fraction digits default to 0, and with a fractionalCount of 1, 12.34 shows as
        // "12.3".
        val decimalFormat = DecimalFormat()
        decimalFormat.maximumFractionDigits = productFilter.fractionalCount ?: 0
        decimalFormat.isGroupingUsed = false
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)

        // Missing bounds become 0. Stored values that are not Floats fall back to the bounds, and
        // both ends are clamped into the range.
        val min = productFilter.min ?: 0f
        val max = productFilter.max ?: 0f
        val from = ((productFilter.value?.values?.getOrNull(0) as? Float) ?: min).coerceIn(min, max)
        val to = ((productFilter.value?.values?.getOrNull(1) as? Float) ?: max).coerceIn(min, max)

        val etMin = createRangeEditText(decimalFormat.format(from))
        val etMax = createRangeEditText(decimalFormat.format(to))
        val rangeSlider = RangeSlider(requireContext())
        // The bounds are set before the values, so the values lie within them.
        rangeSlider.valueFrom = min
        rangeSlider.valueTo = max
        rangeSlider.values = listOf(from, to)

        val fields = LinearLayoutCompat(requireContext())
        fields.addView(etMin, LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f))
        fields.addView(etMax, LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f))
        item.viewFilter.addView(fields)
        item.viewFilter.addView(rangeSlider)

        etMin.onFocusChangeListener = ProductFilterFragmentFillRangeLayoutInlinedApplyLambda1(
            decimalFormat, etMin, etMax, rangeSlider, this, productFilter, unavailableFilter
        )
        etMax.onFocusChangeListener = ProductFilterFragmentFillRangeLayoutInlinedApplyLambda2(
            decimalFormat, etMin, etMax, rangeSlider, this, productFilter, unavailableFilter
        )
        etMin.setOnEditorActionListener(ProductFilterFragmentFillRangeLayoutInlinedApplyLambda3(etMin, this, productFilter, unavailableFilter))
        etMax.setOnEditorActionListener(ProductFilterFragmentFillRangeLayoutInlinedApplyLambda4(etMax, this, productFilter, unavailableFilter))
        rangeSlider.setOnTouchListener(
            ProductFilterFragmentFillRangeLayoutInlinedApplyLambda5(etMin, decimalFormat, rangeSlider, etMax, this, productFilter, unavailableFilter)
        )
    }

    /**
     * Opens a decimal number keyboard whose action key is Done.
     */
    private fun createRangeEditText(text: String): TextInputEditText {
        val editText = TextInputEditText(requireContext())
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setText(text)
        return editText
    }

    private fun fillValueLayout(productFilter: ProductFilter, unavailableFilter: UnavailableFilter) {
        val item = ItemFilterValueBinding.inflate(layoutInflater, binding.filterLayout, true)
        initFilterHeader(item.buttonFilter, item.arrowImage, item.viewFilter, productFilter)
        // Shows the first stored value, or nothing when none is set.
        item.editValue.setText(productFilter.value?.values?.getOrNull(0)?.toString())
        item.editValue.onFocusChangeListener =
            ProductFilterFragmentFillValueLayoutInlinedApplyLambda1(item.editValue, this, productFilter, unavailableFilter)
        item.editValue.setOnEditorActionListener(
            ProductFilterFragmentFillValueLayoutInlinedApplyLambda2(item.editValue, this, productFilter, unavailableFilter)
        )
    }

    /**
     * A toggle stores 1 when on and clears the value when off, then calls presenter.updateFilter.
     * It has no unavailable handling.
     */
    private fun fillToggleLayout(productFilter: ProductFilter) {
        val item = ItemFilterToggleBinding.inflate(layoutInflater, binding.filterLayout, true)
        initFilterHeader(item.buttonFilter, item.arrowImage, item.viewFilter, productFilter)
        item.textFilterView.text = productFilter.title
        // Checked before the listener is set, so showing the stored state sends no update.
        item.switchFilterToggle.isChecked = productFilter.hasValue()
        item.switchFilterToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) productFilter.setValue(1) else productFilter.value = null
            presenter.updateFilter()
        }
    }
}
