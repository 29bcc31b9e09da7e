/*
 * A bottom sheet that lets the user name a product filter and save it, either over the current
 * filter or as a new one. The caller builds it with getInstance, which stores the name, category
 * and filter response in the arguments. installModules reads them back and binds them into the
 * Toothpick scope, and providePresenter takes the presenter from that scope. The view passes tab
 * changes and the save click to the presenter, which answers through showSaveProgress, showMessage
 * and closeDialog. The listener given to show lives only in a plain field, so after the fragment
 * is recreated it is null and closeDialog delivers nothing.
 */
package ru.quasalor.market.ui.catalog.filter.userfilters.save

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.quasalor.market.R
import ru.quasalor.market.databinding.FragmentSaveUserFilterDialogBinding
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.presentation.catalog.filter.userfilters.save.SaveUserFilterPresenter
import ru.quasalor.market.presentation.catalog.filter.userfilters.save.SaveUserFilterView
import ru.quasalor.market.ui._global.BaseBottomSheetDialogFragment
import ru.quasalor.market.ui._global.view.viewBinding
import ru.quasalor.market.util.focusAndShowKeyboard
import ru.quasalor.market.util.gone
import ru.quasalor.market.util.invisible
import ru.quasalor.market.util.showSnackMessage
import ru.quasalor.market.util.visible
import toothpick.Scope
import toothpick.config.Module

class SaveUserFilterDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_save_user_filter_dialog), SaveUserFilterView {


    @Inject
    lateinit var resourceManager: ResourceManager

    /**
     * These getters read the arguments on every access; the casts throw if the fragment was
     * created without arguments, so getInstance must be used.
     */
    private val name: String
        get() = arguments?.getSerializable(ARG_FILTER_NAME) as String

    private val category: Category
        get() = arguments?.getSerializable(ARG_CATEGORY) as Category

    private val productFilterResponse: ProductFilterResponse
        get() = arguments?.getSerializable(ARG_FILTERS) as ProductFilterResponse


    /**
     * Set by show and invoked once in closeDialog with the saved filter.
     */
    private var saveUserFilterListener: ((LsrUserProductFilter) -> Unit)? = null


    override fun installModules(scope: Scope) {
        super.installModules(scope)
        scope.installModules(object : Module() {
            init {
                // Binding by String::class means any String requested from this scope resolves to
                // the filter name.
                bind(String::class.java).toInstance(name)
                bind(Category::class.java).toInstance(category)
                bind(ProductFilterResponse::class.java).toInstance(productFilterResponse)
            }
        })
    }


    private val binding: FragmentSaveUserFilterDialogBinding by viewBinding(
        FragmentSaveUserFilterDialogBinding::bind
    )


    @InjectPresenter
    lateinit var presenter: SaveUserFilterPresenter

    @ProvidePresenter
    fun providePresenter(): SaveUserFilterPresenter {
        // Taken from the scope after installModules has run, so the bound name, category and
        // filter response are available to it.
        return scope.getInstance(SaveUserFilterPresenter::class.java)
    }

    companion object {

        private const val ARG_FILTERS = "productFilterResponse"
        private const val ARG_CATEGORY = "category"
        private const val ARG_FILTER_NAME = "filterName"

        /**
         * The name defaults to "", which onViewCreated treats as having no current filter to
         * overwrite.
         */
        fun getInstance(
            name: String = "",
            category: Category,
            productFilterResponse: ProductFilterResponse,
        ): SaveUserFilterDialogFragment {
            val result = SaveUserFilterDialogFragment()
            result.arguments = bundleOf(
                ARG_FILTERS to productFilterResponse,
                ARG_CATEGORY to category,
                ARG_FILTER_NAME to name
            )
            return result
        }
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        saveUserFilterListener: (LsrUserProductFilter) -> Unit,
    ) {
        super.show(manager, tag)
        // Stored after the transaction is committed; only closeDialog reads it.
        this.saveUserFilterListener = saveUserFilterListener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillViewStrings()

        // Moves the cursor after any text already in the field.
        binding.editName.setSelection(binding.editName.length())

        // Each tab change goes to the presenter; picking the current-filter tab also resets the
        // field to the original name and drops any edits.
        binding.tabLayoutSaveFilter.tabSelectedListener = {
            presenter.onTabChanged(it as String)

            if (it == resourceManager.getString("filter_edit_current")) {
                binding.editName.setText(name)
            }
        }

        // With name "" there is a single "new" tab; with name "Tiles" there are two tabs, with the
        // current-filter tab first.
        binding.tabLayoutSaveFilter.setVariants(
            if (name.isEmpty()) listOf(
                resourceManager.getString("filter_edit_new")
            ) else listOf(
                resourceManager.getString("filter_edit_current"),
                resourceManager.getString("filter_edit_new")
            )
        )

        binding.buttonSaveFilter.setOnClickListener {
            // Sends the original name along with the trimmed input, so "  Tiles " arrives as
            // "Tiles".
            presenter.onSaveClicked(
                name,
                binding.editName.text.toString().trim()
            )
        }
    }

    private fun fillViewStrings() {
        binding.textTitle.text = resourceManager.getString("filter_edit_name")
        binding.buttonSaveFilter.text = resourceManager.getString("common_ok")
    }

    override fun showSaveProgress(isVisible: Boolean) {
        // Shows the progress view in place of the save button while saving, and restores the
        // button afterwards.
        if (isVisible) {
            binding.buttonSaveFilter.invisible()
            binding.viewSaveFilterProgress.visible()
        } else {
            binding.viewSaveFilterProgress.gone()
            binding.buttonSaveFilter.visible()
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard opens again whenever the dialog comes back to the
        // foreground.
        binding.editName.focusAndShowKeyboard()
    }

    override fun closeDialog(message: String, lsrUserProductFilter: LsrUserProductFilter) {
        // The caller gets the saved filter before the alert appears, whether or not the user
        // confirms it.
        saveUserFilterListener?.invoke(lsrUserProductFilter)

        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(
                resourceManager.getString("common_ok"),
                null
            )
            .setOnDismissListener {
                // The bottom sheet closes only once the alert is dismissed, by its button or any
                // other way.
                dismiss()
            }
            .show()
    }
}
