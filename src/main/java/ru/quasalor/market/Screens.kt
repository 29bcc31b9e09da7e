/*
 * Defines the app's Cicerone navigation destinations: each nested object or data class extends
 * SupportAppScreen and, when asked, builds the fragment for its destination through getFragment,
 * or an Activity Intent through getActivityIntent for the phone and external-link screens. Screens
 * without arguments are singleton objects, while screens with arguments are data classes that keep
 * the values and pass them unchanged into the fragment factory. Screens that accept a target
 * fragment register it on the new fragment with a request code, so the opened fragment can hand a
 * result back to the one that opened it. Their companion objects publish those request codes and
 * argument key names as constants.
 */
package ru.quasalor.market

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import ru.quasalor.market.entity.CategoryListResponse
import ru.quasalor.market.entity.LsrUserProductFilter
import ru.quasalor.market.entity.ProductFilterResponse
import ru.quasalor.market.entity.UserFilterResponse
import ru.quasalor.market.entity.account.Contract
import ru.quasalor.market.entity.catalog.Category
import ru.quasalor.market.entity.catalog.ProductShort
import ru.quasalor.market.entity.common.ContactRegion
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderHistoryLocalObj
import ru.quasalor.market.entity.promotion.Promotion
import ru.quasalor.market.ui.TextFragment
import ru.quasalor.market.ui.cart.CartTabFragment
import ru.quasalor.market.ui.cart.delivery.CartDeliveryMainFragment
import ru.quasalor.market.ui.cart.delivery.address.CartDeliveryAddressFragment
import ru.quasalor.market.ui.cart.delivery.pickup.CartDeliveryPickupFragment
import ru.quasalor.market.ui.cart.delivery.pickup.point.CartDeliveryPickupPointFragment
import ru.quasalor.market.ui.cart.delivery.pickup.point.list.CartDeliveryPickupPointListFragment
import ru.quasalor.market.ui.cart.delivery.pickup.point.map.CartDeliveryPickupPointMapFragment
import ru.quasalor.market.ui.cart.main.CartMainFragment
import ru.quasalor.market.ui.catalog.CatalogTabFragment
import ru.quasalor.market.ui.catalog.filter.ProductFilterFragment
import ru.quasalor.market.ui.catalog.filter.subcategory.SubcategoryFilterFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.UserFiltersFragment
import ru.quasalor.market.ui.catalog.filter.userfilters.edit.EditUserFilterFragment
import ru.quasalor.market.ui.catalog.main.CatalogMainFragment
import ru.quasalor.market.ui.catalog.product.detail.ProductDetailsFragment
import ru.quasalor.market.ui.catalog.product.list.ProductListFragment
import ru.quasalor.market.ui.catalog.promotion.detail.PromotionDetailFragment
import ru.quasalor.market.ui.catalog.promotion.list.PromotionListFragment
import ru.quasalor.market.ui.catalog.promotion.list.products.PromoProductListFragment
import ru.quasalor.market.ui.catalog.subcategory.SubcategoryFragment
import ru.quasalor.market.ui.common.contract.ContractFragment
import ru.quasalor.market.ui.common.region.RegionFragment
import ru.quasalor.market.ui.contacts.list.ContactsListFragment
import ru.quasalor.market.ui.contacts.main.ContactsMainFragment
import ru.quasalor.market.ui.contacts.map.ContactsMapFragment
import ru.quasalor.market.ui.contacts.region.ContactsRegionFragment
import ru.quasalor.market.ui.favorite.FavoriteTabFragment
import ru.quasalor.market.ui.favorite.main.FavoriteMainFragment
import ru.quasalor.market.ui.main.MainFragment
import ru.quasalor.market.ui.order.OrderTabFragment
import ru.quasalor.market.ui.order.detail.RequestDetailMainFragment
import ru.quasalor.market.ui.order.detail.orders.OrdersDetailFragment
import ru.quasalor.market.ui.order.detail.request.RequestDetailFragment
import ru.quasalor.market.ui.order.filter.OrderFilterFragment
import ru.quasalor.market.ui.order.history.OrderHistoryFragment
import ru.quasalor.market.ui.order.main.OrderMainFragment
import ru.quasalor.market.ui.order.payment.PaymentFragment
import ru.quasalor.market.ui.order.transactions.TransactionsFragment
import ru.quasalor.market.ui.profile.ProfileTabFragment
import ru.quasalor.market.ui.profile.email.change.EmailChangeFragment
import ru.quasalor.market.ui.profile.email.change.confirm.EmailChangeConfirmFragment
import ru.quasalor.market.ui.profile.main.ProfileMainFragment
import ru.quasalor.market.ui.profile.recovery.ProfileRecoveryFlowFragment
import ru.quasalor.market.ui.profile.recovery.confirm.ProfileRecoveryConfirmFragment
import ru.quasalor.market.ui.profile.recovery.password.ProfileRecoveryPasswordFragment
import ru.quasalor.market.ui.question.QuestionFragment
import ru.quasalor.market.ui.rate.RateFragment
import ru.quasalor.market.ui.search.SearchMainFragment
import ru.quasalor.market.ui.search.list.SearchListFragment
import ru.quasalor.market.ui.sign.SignFlowFragment
import ru.quasalor.market.ui.sign.`in`.SignInFragment
import ru.quasalor.market.ui.sign.recovery.SignRecoveryFlowFragment
import ru.quasalor.market.ui.sign.recovery.SignRecoveryFragment
import ru.quasalor.market.ui.sign.recovery.confirm.SignRecoveryConfirmFragment
import ru.quasalor.market.ui.sign.recovery.password.SignRecoveryPasswordFragment
import ru.quasalor.market.ui.sign.up.SignUpFragment
import ru.quasalor.market.ui.sign.up.confirm.SignUpConfirmFragment
import ru.quasalor.market.ui.splash.SplashFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Acts only as a namespace and holds no state; no nested screen refers to another.
 */
object Screens {

    /**
     * Object screens take no arguments, so one shared instance serves every navigation to the
     * destination, while getFragment calls the factory on each request instead of caching a
     * fragment.
     */
    object SplashScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SplashFragment.getInstance()
    }

    object ContactsMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = ContactsMainFragment.getInstance()
    }

    object ContactsListScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = ContactsListFragment.getInstance()
    }

    object ContactsMapScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = ContactsMapFragment.getInstance()
    }

    /**
     * As a data class, two ContactsRegionScreen values are equal exactly when their regions are
     * equal, and the region reaches the fragment only through getInstance.
     */
    data class ContactsRegionScreen(private val region: ContactRegion) : SupportAppScreen() {

        override fun getFragment(): Fragment = ContactsRegionFragment.getInstance(region)
    }

    /**
     * target and region default to null, but type has no default and must always be given; passing
     * a target lets RegionFragment return the chosen region to it under REQUEST_CODE_REGION.
     */
    data class RegionScreen(private val target: Fragment? = null, private val region: Region? = null, private val type: RegionScreen.Type) : SupportAppScreen() {

        /**
         * Names the flow that opens the region picker, and getFragment passes it to RegionFragment
         * unchanged.
         */
        enum class Type {
            SIGN_IN,
            SIGN_UP,
            PROFILE
        }

        companion object {
            /**
             * Request code of 1 set on the picker when a target exists; it differs from the other
             * request codes here (1324, 5029, 451, 35468), so one target fragment can tell which
             * of these screens a result came from.
             */
            const val REQUEST_CODE_REGION = 1
            /**
             * Key name published for the region value in a result; nothing in this file reads it.
             */
            const val ARG_REGION = "region"
        }

        /**
         * apply works on the freshly built fragment before it is returned, so the target is set
         * before the navigator uses it; with target null no target is set, and the fragment is
         * returned with no request code attached.
         */
        override fun getFragment(): Fragment =
            RegionFragment.getInstance(region, type).apply {
                if (target != null)
                    setTargetFragment(target, REQUEST_CODE_REGION)
            }
    }

    data class ContractScreen(private val contract: Contract, private val type: Type) : SupportAppScreen() {

        /**
         * Separate from RegionScreen.Type, so SIGN_IN or PROFILE here is a different value from
         * the same name there and the two cannot be swapped.
         */
        enum class Type {
            SIGN_IN,
            PROFILE,
            MAIN
        }

        override fun getFragment(): Fragment =
            ContractFragment.getInstance(contract, type)
    }

    /**
     * Calls the fragment's constructor directly rather than a getInstance factory, so this screen
     * passes no arguments; the other flow and tab screens that use a constructor work the same
     * way.
     */
    object SignFlowScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SignFlowFragment()
    }

    object SignInScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SignInFragment.getInstance()
    }

    object SignUpScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SignUpFragment.getInstance()
    }

    /**
     * Arguments go to the factory as (Long, String) in the same order, which the sign-up,
     * sign-recovery and profile-recovery confirm screens all share.
     */
    data class SignUpConfirmScreen(private val timeLeftStamp: Long, private val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = SignUpConfirmFragment.getInstance(timeLeftStamp, phone)
    }

    object SignRecoveryFlowScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SignRecoveryFlowFragment()
    }

    object SignRecoveryScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SignRecoveryFragment.getInstance()
    }

    data class SignRecoveryConfirmScreen(private val timeLeftStamp: Long, private val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = SignRecoveryConfirmFragment.getInstance(timeLeftStamp, phone)
    }

    /**
     * Same shape as the confirm screens above, but the string is an email rather than a phone.
     */
    data class ChangeEmailConfirmScreen(private val timeLeftStamp: Long, private val email: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = EmailChangeConfirmFragment.getInstance(timeLeftStamp, email)
    }

    data class SignRecoveryPasswordScreen(private val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = SignRecoveryPasswordFragment.getInstance(phone)
    }

    object ChangeEmailScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = EmailChangeFragment.getInstance()
    }

    /**
     * Unlike most screens this property is public; the default makes MainScreen() equal to
     * MainScreen(0), and the Int is handed to MainFragment as is.
     */
    data class MainScreen(val mainScreen: Int = 0) : SupportAppScreen() {

        override fun getFragment(): Fragment = MainFragment.getInstance(mainScreen)
    }

    /**
     * Tab screens build their container fragments with plain constructors, so each navigation
     * creates a fresh tab fragment with no arguments.
     */
    object TabCatalogScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CatalogTabFragment()
    }

    object TabFavoriteScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = FavoriteTabFragment()
    }

    object TabProfileScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = ProfileTabFragment()
    }

    object TabOrderScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = OrderTabFragment()
    }

    object TabCartScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartTabFragment()
    }

    object PromotionListScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = PromotionListFragment.getInstance()
    }

    data class PromotionScreen(private val promotion: Promotion) : SupportAppScreen() {

        override fun getFragment(): Fragment = PromotionDetailFragment.getInstance(promotion)
    }

    object CatalogMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CatalogMainFragment.getInstance()
    }

    /**
     * The plural name is only the class name; it opens a single SubcategoryFragment for one
     * category.
     */
    data class SubcategoryScreens(private val category: Category) : SupportAppScreen() {

        override fun getFragment(): Fragment = SubcategoryFragment.getInstance(category)
    }

    /**
     * productFilterResponse may be null and is forwarded as null, so the fragment receives
     * whatever filter state the caller had, including none.
     */
    data class SubcategoryFilterScreen(
        private val categoryListResponse: CategoryListResponse,
        private val productFilterResponse: ProductFilterResponse?
    ) : SupportAppScreen() {

        override fun getFragment(): Fragment = SubcategoryFilterFragment.getInstance(categoryListResponse, productFilterResponse)
    }

    data class ProductListScreen(private val category: Category, private val productFilterResponse: ProductFilterResponse?) : SupportAppScreen() {

        override fun getFragment(): Fragment = ProductListFragment.getInstance(category, productFilterResponse)
    }

    /**
     * fromCart defaults to false, so ProductDetailsScreen(p) and ProductDetailsScreen(p, false)
     * are equal and open the same fragment.
     */
    data class ProductDetailsScreen(private val productShort: ProductShort, private val fromCart: Boolean = false) : SupportAppScreen() {

        override fun getFragment(): Fragment = ProductDetailsFragment.getInstance(productShort, fromCart)
    }

    /**
     * target is nullable but has no default, so callers must pass null explicitly when they do not
     * want a result back.
     */
    data class FilterScreen(
        private val category: Category,
        private val filter: ProductFilterResponse?,
        private val target: Fragment?
    ) : SupportAppScreen() {

        companion object {
            /**
             * Request code the filter fragment carries when it is opened with a target.
             */
            const val REQUEST_CODE_FILTER = 1324
            const val ARG_FILTER = "filter"
            /**
             * ARG_CATEGORY is also declared in EditFilterScreen and UserFiltersScreen with the
             * same text, but the three are separate constants, so changing one leaves the others
             * as they are.
             */
            const val ARG_CATEGORY = "category"
        }

        override fun getFragment(): Fragment =
            ProductFilterFragment.getInstance(category, filter).apply {
                if (target != null)
                    setTargetFragment(target, REQUEST_CODE_FILTER)
            }
    }

    /**
     * Opens the editor for one saved user filter within a category, with the optional target
     * receiving the result under REQUEST_CODE_EDIT_FILTER.
     */
    data class EditFilterScreen(
        private val category: Category,
        private val userFilter: LsrUserProductFilter,
        private val target: Fragment?
    ) : SupportAppScreen() {

        companion object {
            /**
             * Request codes 5029, 1324 and 451 differ, so a fragment that opens more than one
             * filter screen can route each result by its code.
             */
            const val REQUEST_CODE_EDIT_FILTER = 5029
            const val ARG_USER_FILTER = "userFilter"
            const val ARG_USER_FILTER_RESPONSE = "userFilterResponse"
            const val ARG_CATEGORY = "category"
        }

        override fun getFragment(): Fragment =
            EditUserFilterFragment.getInstance(category, userFilter).apply {
                if (target != null)
                    setTargetFragment(target, REQUEST_CODE_EDIT_FILTER)
            }
    }

    /**
     * Passes the whole UserFilterResponse plus the category to the list fragment, and sets the
     * target only when it is non-null.
     */
    data class UserFiltersScreen(
        private val filters: UserFilterResponse,
        private val category: Category,
        private val target: Fragment?
    ) : SupportAppScreen() {

        companion object {
            const val REQUEST_CODE_USER_FILTER = 451
            const val ARG_USER_FILTERS = "user_filters"
            const val ARG_CATEGORY = "category"
            const val ARG_SELECTED_USER_FILTER = "selected_user_filter"
        }

        override fun getFragment(): Fragment =
            UserFiltersFragment.getInstance(filters, category).apply {
                if (target != null)
                    setTargetFragment(target, REQUEST_CODE_USER_FILTER)
            }
    }

    object FavoriteMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = FavoriteMainFragment.getInstance()
    }

    object ProfileMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = ProfileMainFragment.getInstance()
    }

    /**
     * title may be null but text may not, and both are passed to TextFragment in that order.
     */
    data class TextScreen(private val title: String?, private val text: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = TextFragment.getInstance(title, text)
    }

    /**
     * Unlike SignRecoveryFlowScreen, this flow screen uses a factory and requires the phone, which
     * is a public property here.
     */
    data class ProfileRecoveryFlowScreen(val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = ProfileRecoveryFlowFragment.getInstance(phone)
    }

    data class ProfileRecoveryConfirmScreen(private val timeLeftStamp: Long, private val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = ProfileRecoveryConfirmFragment.getInstance(timeLeftStamp, phone)
    }

    data class ProfileRecoveryPasswordScreen(private val phone: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = ProfileRecoveryPasswordFragment.getInstance(phone)
    }

    object OrderMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = OrderMainFragment.getInstance()
    }

    object TransactionsScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = TransactionsFragment.getInstance()
    }

    /**
     * The three order screens each take the same Order and differ only in which fragment they
     * build from it.
     */
    data class RequestDetailMainScreen(private val order: Order) : SupportAppScreen() {

        override fun getFragment(): Fragment = RequestDetailMainFragment.getInstance(order)
    }

    data class RequestDetailScreen(private val order: Order) : SupportAppScreen() {

        override fun getFragment(): Fragment = RequestDetailFragment.getInstance(order)
    }

    data class OrdersDetailScreen(private val order: Order) : SupportAppScreen() {

        override fun getFragment(): Fragment = OrdersDetailFragment.getInstance(order)
    }

    object OrderFilterScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = OrderFilterFragment.getInstance()
    }

    /**
     * The payment url goes to PaymentFragment, and a non-null target receives the outcome under
     * REQUEST_CODE_PAYMENT.
     */
    data class PaymentScreen(private val url: String, private val target: Fragment?) : SupportAppScreen() {

        companion object {
            const val REQUEST_CODE_PAYMENT = 35468
        }

        /**
         * The target is set inside apply before the fragment is returned, as in the other screens
         * that return results.
         */
        override fun getFragment(): Fragment = PaymentFragment.getInstance(url).apply {
            if (target != null)
                setTargetFragment(target, REQUEST_CODE_PAYMENT)
        }
    }

    object CartMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartMainFragment.getInstance()
    }

    object CartDeliveryMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryMainFragment.getInstance()
    }

    object CartDeliveryPickupScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryPickupFragment.getInstance()
    }

    object CartDeliveryAddressScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryAddressFragment.getInstance()
    }

    object CartDeliveryPickupPointScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryPickupPointFragment.getInstance()
    }

    object CartDeliveryPickupPointListScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryPickupPointListFragment.getInstance()
    }

    object CartDeliveryPickupPointMapScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = CartDeliveryPickupPointMapFragment.getInstance()
    }

    object SearchMainScreen : SupportAppScreen() {

        override fun getFragment(): Fragment = SearchMainFragment.getInstance()
    }

    /**
     * The search text is forwarded verbatim, including an empty string.
     */
    data class SearchListScreen(private val search: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = SearchListFragment.getInstance(search)
    }

    data class PromoProductListScreen(private val promotion: Promotion) : SupportAppScreen() {

        override fun getFragment(): Fragment = PromoProductListFragment.getInstance(promotion)
    }

    /**
     * Both values default to null, so QuestionScreen() opens the question form with no order
     * attached.
     */
    data class QuestionScreen(private val orderId: String? = null, private val orderNumber: String? = null) : SupportAppScreen() {

        override fun getFragment(): Fragment = QuestionFragment.getInstance(orderId, orderNumber)
    }

    /**
     * Both the request id and number are required and go to RateFragment in that order.
     */
    data class RateScreen(private val requestId: String, private val requestNumber: String) : SupportAppScreen() {

        override fun getFragment(): Fragment = RateFragment.getInstance(requestId, requestNumber)
    }

    /**
     * Overrides getActivityIntent instead of getFragment, so this screen opens an Activity rather
     * than a fragment.
     */
    data class CallScreen(private val phone: String) : SupportAppScreen() {

        /**
         * ACTION_DIAL opens the dialer with the number filled in but does not place the call;
         * phone is inserted into the tel URI unescaped, so a phone of 123 becomes tel:123, and
         * Uri.parse treats any # in it as the start of a fragment.
         */
        override fun getActivityIntent(context: Context): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    }

    /**
     * Passes the locally stored history object straight to the fragment factory.
     */
    data class OrderHistoryScreen(private val history: OrderHistoryLocalObj) : SupportAppScreen() {

        override fun getFragment(): Fragment = OrderHistoryFragment.getInstance(history)
    }

    /**
     * Opens the url in whatever app handles ACTION_VIEW for it; the string is parsed as given, and
     * no scheme is added.
     */
    data class ExternalScreen(private val url: String) : SupportAppScreen() {

        override fun getActivityIntent(context: Context): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }
}
