// Stand-in for the app's backend: a small working replacement written from the client's calls.
// This file: the stand-in's state as plain Kotlin data, loaded from the seed file standin/seed.json on the classpath
// (its "_about" lists the accounts and passwords). Every class has defaults, so Gson builds it through the
// no-argument constructor and a key left out of the seed takes its default.
package standin

import com.google.gson.Gson
import java.security.MessageDigest

data class Settings(
    var lastSyncDate: Long = 0, var privacyPolicy: String? = null, var serviceTerms: String? = null,
    var infoPartition1: String? = null, var infoPartition2: String? = null, var pdaId: String = "",
    var pdaTitle: String = "", var pdaText: String = "", var promotionIcon: String? = null, var logo: String? = null,
    var fileFragmentSize: Long = 100000
)

data class Region(var id: String = "", var title: String = "", var phone: String = "", var timeOffset: Int = 3)

/** [password] is the seed's plain text; the state keeps only [passwordHash] = sha256(salt + the client's sha256 hex). */
data class Account(
    var id: String = "", var login: String = "", var password: String? = null, var passwordHash: String = "",
    var salt: String = "", var email: String = "", var firstName: String = "", var lastName: String = "",
    var patronymic: String = "", var regionId: String = "", var blocked: Boolean = false
) {
    val fullName get() = listOf(lastName, firstName).filter { it.isNotBlank() }.joinToString(" ")
}

data class Contract(var id: String = "", var title: String = "", var number: String = "", var accountIds: MutableList<String> = mutableListOf())
data class Category(var id: String = "", var title: String = "", var parentId: String = "", var image: String? = null)
data class MeasureUnit(var id: String = "pcs", var shortTitle: String = "шт", var count: Double = 1.0)
data class Label(var title: String = "", var color: String = "")
data class Property(var id: String = "", var title: String = "", var value: String = "")
data class Certificate(var id: String = "", var type: String = "", var title: String = "", var url: String = "")

/** [attributes]: filter id -> the product's value (String for checkbox/radiogroup options, number, or Boolean). */
data class Product(
    var id: String = "", var title: String = "", var categoryId: String = "", var price: Long = 0,
    var image: String? = null, var images: MutableList<String> = mutableListOf(), var measureUnit: MeasureUnit = MeasureUnit(),
    var additionalMeasureUnits: MutableList<MeasureUnit> = mutableListOf(), var promotionId: String? = null,
    var oldPrice: Long? = null, var label: Label? = null, var description: String = "",
    var properties: MutableList<Property> = mutableListOf(), var certificate: Certificate? = null,
    var suggestions: MutableList<String> = mutableListOf(), var regions: MutableList<String> = mutableListOf(),
    var available: Boolean = true, var regionRestrictions: String? = null, var measureRestrictions: String? = null,
    var attributes: MutableMap<String, Any> = mutableMapOf()
)

data class FilterOption(var title: String = "", var value: String = "")
data class Filter(
    var id: String = "", var categoryId: String = "", var title: String = "", var type: String = "",
    var values: MutableList<FilterOption>? = null, var min: Double? = null, var max: Double? = null,
    var integerCount: Int? = null, var fractionalCount: Int? = null
)

/** LsrProductFilterShort / LsrFilterValue as the client sends them; saved user filters keep `value` as a String. */
data class FilterShort(var id: String = "", var values: MutableList<FilterValue>? = null)
data class FilterValue(var value: Any? = null, var min: Double? = null, var max: Double? = null)
data class UserFilter(var accountId: String = "", var categoryId: String = "", var name: String = "", var values: MutableList<FilterShort> = mutableListOf())

data class Promotion(
    var id: String = "", var title: String = "", var shortDescription: String = "", var description: String = "",
    var endDate: String = "", var image: String? = null, var images: MutableList<String> = mutableListOf()
)

/** A pickup point (offices) or a contact office (contacts); contacts have no e-mail. */
data class Office(
    var id: String = "", var regionId: String = "", var title: String = "", var address: String = "", var email: String? = null,
    var phone: String = "", var workingHours: String = "", var lat: Double = 0.0, var lon: Double = 0.0
)

data class CartLine(var productId: String = "", var quantity: Double = 0.0)

/** A line of a request (status/shippingDate unused) or of a fact order. */
data class Item(var productId: String = "", var quantity: Double = 1.0, var status: String? = null, var shippingDate: Long? = null)
data class History(var changes: String = "", var date: Long = 0)
data class OrderFile(var id: String = "", var title: String = "", var value: String = "")
data class FactOrder(
    var id: String = "", var number: String = "", var status: String = "", var paymentDate: Long? = null,
    var items: MutableList<Item> = mutableListOf(), var history: MutableList<History> = mutableListOf(),
    var files: MutableList<OrderFile> = mutableListOf()
)

/** A "Request" (the customer's order); [orders] are its fact orders. contractId "" = a personal order. */
data class Order(
    var id: String = "", var number: String = "", var title: String = "", var accountId: String = "",
    var contractId: String = "", var regionId: String = "", var status: String = "created", var date: Long = 0,
    var deliveryAddress: String = "", var deliveryComment: String = "", var officeId: String? = null,
    var rating: Int? = null, var ratingComment: String? = null,
    var items: MutableList<Item> = mutableListOf(), var orders: MutableList<FactOrder> = mutableListOf()
)

data class Transaction(
    var id: String = "", var accountId: String = "", var number: String = "", var requestNumber: String = "",
    var orderNumber: String = "", var date: Long = 0, var total: Long = 0
)

data class Document(var id: String = "", var size: Int = 0)

data class Seed(
    var settings: Settings = Settings(),
    var uiMessages: MutableMap<String, String> = mutableMapOf(),
    var regions: MutableList<Region> = mutableListOf(),
    var accounts: MutableList<Account> = mutableListOf(),
    var contracts: MutableList<Contract> = mutableListOf(),
    var categories: MutableList<Category> = mutableListOf(),
    var products: MutableList<Product> = mutableListOf(),
    var filters: MutableList<Filter> = mutableListOf(),
    var userFilters: MutableList<UserFilter> = mutableListOf(),
    var promotions: MutableList<Promotion> = mutableListOf(),
    var offices: MutableList<Office> = mutableListOf(),
    var contacts: MutableList<Office> = mutableListOf(),
    var orders: MutableList<Order> = mutableListOf(),
    var transactions: MutableList<Transaction> = mutableListOf(),
    var documents: MutableList<Document> = mutableListOf(),
    /** account id -> favourite product ids, in the order they were added */
    var favorites: MutableMap<String, MutableList<String>> = mutableMapOf(),
    /** account id -> cart lines */
    var carts: MutableMap<String, MutableList<CartLine>> = mutableMapOf()
) {
    companion object {
        /** Reads standin/seed.json from the classpath and hashes the seed's plain passwords. */
        fun load(resource: String = "/standin/seed.json"): Seed {
            val text = Seed::class.java.getResourceAsStream(resource)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("stand-in seed $resource is not on the classpath")
            val seed = Gson().fromJson(text, Seed::class.java)
            seed.accounts.forEach { a ->
                a.password?.let { setPassword(a, sha256(it)) }
                a.password = null
            }
            return seed
        }

        fun sha256(text: String): String =
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

        /** [clientHash] is what the client sends: the lower-case sha256 hex of the password. */
        fun setPassword(account: Account, clientHash: String) {
            account.salt = sha256(account.id + System.nanoTime()).take(16)
            account.passwordHash = sha256(account.salt + clientHash)
        }
    }
}
