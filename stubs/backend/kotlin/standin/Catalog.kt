// Stand-in for the app's backend: a small working replacement written from the client's calls.
// This file: GetObjectList (queries, paging, sorting, product filters), the catalogue, product details,
// promotions, favourites lists and the user's saved filters.
package standin

import com.google.gson.JsonObject
import java.text.Collator
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** One query condition: property, operator and the ids (or plain strings) of its value array. */
internal class Condition(val property: String, val op: String, val values: List<String>)

internal fun conditions(data: JsonObject): List<Condition> = data.obj("query").arr("conditions")?.mapNotNull { e ->
    val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
    val v = o.get0("value")
    val values = when {
        v == null -> emptyList()
        v.isJsonArray -> v.asJsonArray.mapNotNull { x -> if (x.isJsonObject) x.asJsonObject.str("id") else x.takeIf { it.isJsonPrimitive }?.asString }
        v.isJsonObject -> listOfNotNull(v.asJsonObject.str("id"))
        else -> listOf(v.asString)
    }
    Condition(o.str("property") ?: return@mapNotNull null, o.str("comparisonOperator") ?: "=", values)
} ?: emptyList()

internal fun List<Condition>.values(property: String): List<String>? = firstOrNull { it.property == property }?.values

/** The first sort of the query as (PROPERTY, descending); [default] like "TITLE ASC". */
internal fun sortOf(data: JsonObject, default: String): Pair<String, Boolean> {
    val s = data.obj("query").arr("sort")?.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    val property = s.str("property")?.uppercase() ?: default.substringBefore(' ')
    return property to (s.str("direction") ?: default.substringAfter(' ')).equals("DESC", true)
}

internal fun filtersOf(data: JsonObject): List<FilterShort> =
    data.obj("query").arr("filters")?.let { Backend.gson.fromJson(it, Array<FilterShort>::class.java).toList() } ?: emptyList()

/** Cursor paging: the items after pageQuery.offsetId.id, pageQuery.size (else [Backend.pageSize]) of them. */
internal fun <T> Backend.page(all: List<T>, data: JsonObject, id: (T) -> String): Pair<List<T>, Boolean> {
    val pq = data.obj("pageQuery")
    val size = pq.num("size")?.toInt()?.takeIf { it > 0 } ?: pageSize
    val offset = pq.obj("offsetId").str("id")
    val from = if (offset == null) 0 else all.indexOfFirst { id(it) == offset }.let { if (it < 0) all.size else it + 1 }
    val items = all.drop(from).take(size)
    return items to (from + items.size >= all.size)
}

internal fun Backend.getObjectList(c: Call): Any? {
    val conds = conditions(c.data)
    return when (c.data.str("type")) {
        "Contract" -> mapOf("items" to contractsOf(c.acc).map { mapOf("id" to it.id, "title" to it.title, "number" to it.number) })
        "Account" -> mapOf("items" to contractsOf(c.acc).filter { it.id in conds.values("contractId").orEmpty() }
            .flatMap { it.accountIds }.distinct().mapNotNull { account(it) }
            .map { mapOf("id" to it.id, "title" to it.fullName, "type" to "Account", "isLoggedUser" to (it.id == c.acc.id)) })
        "Category" -> categoryList(conds, filtersOf(c.data))
        "Product", "ProductsInPromotion" -> productPage(products(conds, filtersOf(c.data)), c.data)
        "Favorites" -> productPage(favorites(c.acc.id).mapNotNull { product(it) }, c.data)
        "Filter" -> filterList(conds, filtersOf(c.data))
        "UserFilter" -> mapOf("isLastPage" to true, "productsCount" to 0, "items" to seed.userFilters
            .filter { it.accountId == c.acc.id && it.categoryId in conds.values("categoryId").orEmpty() }.map { userFilterJson(it) })
        "Promotion" -> page(seed.promotions, c.data) { it.id }.let { (items, last) ->
            mapOf("isLastPage" to last, "items" to items.takeIf { it.isNotEmpty() }?.map { promotionJson(it) })
        }
        "Office" -> mapOf("items" to seed.offices.filter { it.regionId == c.acc.regionId }.map { officeJson(it) })
        "Request" -> orderList(c, conds)
        "Transaction" -> transactionList(c)
        else -> throw RpcError(400, "Неизвестный тип объектов ${c.data.str("type")}")
    }
}

// ---- categories ----
internal fun Backend.category(id: String) = seed.categories.firstOrNull { it.id == id }
internal fun Backend.children(id: String) = seed.categories.filter { it.parentId == id }
internal fun Backend.subtree(id: String): Set<String> = setOf(id) + children(id).flatMap { subtree(it.id) }
internal fun Backend.ancestors(id: String): Set<String> = category(id)?.let { setOf(it.parentId) + ancestors(it.parentId) } ?: emptySet()
internal fun Backend.leaves(id: String): List<Category> =
    children(id).let { ch -> if (ch.isEmpty()) listOfNotNull(category(id)) else ch.flatMap { leaves(it.id) } }

internal fun Backend.categoryJson(c: Category) =
    mapOf("id" to c.id, "title" to c.title, "hasChilds" to children(c.id).isNotEmpty(), "image" to c.image)

/**
 * Children of parentId. With product filters set: the leaf categories under it that hold matching products
 * (a leaf parent answers itself), with productsCount = the matching products under the parent.
 */
private fun Backend.categoryList(conds: List<Condition>, filters: List<FilterShort>): Any {
    val parent = conds.values("parentId")?.firstOrNull().orEmpty()
    val kids = children(parent)
    val matching = products(conds, filters)
    val filtered = filters.any { !it.values.isNullOrEmpty() }
    val items = when {
        parent.isEmpty() -> kids
        kids.isEmpty() -> listOfNotNull(category(parent)).filter { !filtered || matching.isNotEmpty() }
        !filtered -> kids
        else -> leaves(parent).filter { leaf -> matching.any { it.categoryId == leaf.id } }
    }
    return mapOf("items" to items.map { categoryJson(it) }, "isLastPage" to true, "productsCount" to matching.size)
}

// ---- products ----
/** Products that pass the conditions (parentId = the category's subtree, search LIKE, promotionId, id) and the filters. */
internal fun Backend.products(conds: List<Condition>, filters: List<FilterShort>, except: String? = null): List<Product> {
    var list = seed.products.toList()
    conds.values("parentId")?.let { ids -> val cats = ids.flatMap { subtree(it) }.toSet(); list = list.filter { it.categoryId in cats } }
    conds.values("search")?.let { texts -> list = list.filter { p -> texts.all { p.title.contains(it.trim('%', ' '), true) } } }
    conds.values("promotionId")?.let { ids -> list = list.filter { it.promotionId in ids } }
    conds.values("id")?.let { ids -> list = list.filter { it.id in ids } }
    val defs = seed.filters.associateBy { it.id }
    return list.filter { p -> filters.all { f -> f.id == except || matches(p, f, defs[f.id]) } }
}

/** One filter of the query against a product: options of one filter OR-ed, range inclusive, value exact. */
internal fun matches(p: Product, f: FilterShort, def: Filter?): Boolean {
    val values = f.values.orEmpty()
    if (def == null || values.isEmpty()) return true
    val attr = p.attributes[f.id] ?: return false
    return when (def.type) {
        "range" -> number(attr)?.let { x -> values.all { v -> (v.min == null || x >= v.min!!) && (v.max == null || x <= v.max!!) } } ?: false
        "value" -> values.any { number(it.value) == number(attr) }
        "toggle" -> attr == true
        "checkbox" -> if (def.values.isNullOrEmpty()) attr == true else values.any { text(it.value) == text(attr) }
        "radiogroup" -> values.any { text(it.value) == text(attr) }
        else -> true
    }
}

internal fun number(v: Any?): Double? = (v as? Number)?.toDouble() ?: (v as? String)?.toDoubleOrNull()

/** A filter value as a string: numbers without a needless ".0", booleans as "true"/"false". */
internal fun text(v: Any?): String? = when (v) {
    null -> null
    is Number -> v.toDouble().let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
    else -> v.toString()
}

private val collator = Collator.getInstance(Locale("ru"))

/** TITLE (default) or PRICE; products without a price go last either way; ties by id. */
internal fun sortProducts(list: List<Product>, property: String, desc: Boolean): List<Product> {
    val sign = if (desc) -1 else 1
    val cmp: Comparator<Product> = if (property == "PRICE")
        compareBy<Product> { it.price <= 0 }.thenComparator { a, b -> sign * a.price.compareTo(b.price) }
    else Comparator { a, b -> sign * collator.compare(a.title, b.title) }
    return list.sortedWith(cmp.thenBy { it.id })
}

/** A ProductListResponse page; an empty page has no "items" (the client crashes on an empty list). */
internal fun Backend.productPage(list: List<Product>, data: JsonObject): Any {
    val (property, desc) = sortOf(data, "TITLE ASC")
    val (items, last) = page(sortProducts(list, property, desc), data) { it.id }
    return mapOf("isLastPage" to last, "total" to list.size, "items" to items.takeIf { it.isNotEmpty() }?.map { productShort(it) })
}

internal fun Backend.promotionOf(p: Product) = p.promotionId?.let { id -> seed.promotions.firstOrNull { it.id == id } }?.let {
    mapOf("oldPrice" to p.oldPrice, "endDate" to endOfDay(it.endDate))
}

/** "dd.MM.yyyy" -> epoch seconds of that day's end in Moscow time. */
internal fun endOfDay(date: String): Long? = try {
    LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy")).atTime(23, 59, 59).toEpochSecond(ZoneOffset.ofHours(3))
} catch (e: Exception) {
    null
}

internal fun Backend.productShort(p: Product) = mapOf(
    "id" to p.id, "title" to p.title, "image" to p.image, "price" to p.price, "measureUnit" to p.measureUnit,
    "promotion" to promotionOf(p), "promotional" to (p.promotionId != null), "label" to p.label
)

internal fun Backend.requireProduct(id: String?) = id?.let { product(it) } ?: throw RpcError(400, "Товар не найден")

internal fun Backend.productInfo(c: Call): Any {
    val p = requireProduct(c.data.str("productId"))
    return mapOf(
        "id" to p.id, "title" to p.title, "description" to p.description, "images" to p.images, "price" to p.price,
        "promotion" to promotionOf(p), "promotional" to (p.promotionId != null), "properties" to p.properties,
        "suggestions" to p.suggestions.mapNotNull { product(it) }.map { productShort(it) },
        "measureUnit" to p.measureUnit, "additionalMeasureUnits" to p.additionalMeasureUnits, "certificate" to p.certificate,
        "regionRestrictions" to p.regionRestrictions, "measureRestrictions" to p.measureRestrictions, "label" to p.label
    )
}

internal fun promotionJson(p: Promotion) = mapOf(
    "id" to p.id, "title" to p.title, "shortDescription" to p.shortDescription, "description" to p.description,
    "endDate" to p.endDate, "image" to p.image, "images" to p.images
)

// ---- filters ----
/** The filters of the category (defined on it, an ancestor or a subcategory) and the options that would give nothing. */
private fun Backend.filterList(conds: List<Condition>, filters: List<FilterShort>): Any {
    val cat = conds.values("parentId")?.firstOrNull().orEmpty()
    val related = ancestors(cat) + subtree(cat)
    val defs = seed.filters.filter { it.categoryId in related }
    val scope = conds.filter { it.property == "parentId" }
    val unavailable = defs.filter { it.type in setOf("checkbox", "radiogroup") && !it.values.isNullOrEmpty() }.mapNotNull { d ->
        val pool = products(scope, filters, except = d.id)
        val gone = d.values!!.filter { o -> pool.none { text(it.attributes[d.id]) == o.value } }
        if (gone.isEmpty()) null else mapOf("id" to d.id, "values" to gone)
    }
    return mapOf("filters" to defs.map { d ->
        mapOf(
            "id" to d.id, "title" to d.title, "type" to d.type, "values" to d.values,
            "min" to d.min, "max" to d.max, "integerCount" to d.integerCount, "fractionalCount" to d.fractionalCount
        )
    }, "unavailableFilters" to unavailable)
}

internal fun userFilterJson(f: UserFilter) = mapOf("name" to f.name, "values" to f.values)

/** The values of a Create/UpdateFilter as stored: `value` stringified, min/max kept as numbers. */
private fun savedValues(data: JsonObject): MutableList<FilterShort> =
    data.arr("values")?.let { Backend.gson.fromJson(it, Array<FilterShort>::class.java).toMutableList() }
        ?.onEach { f -> f.values?.forEach { v -> v.value = text(v.value) } } ?: mutableListOf()

private fun Backend.userFilter(c: Call, name: String?) =
    seed.userFilters.firstOrNull { it.accountId == c.acc.id && it.categoryId == c.data.str("categoryId") && it.name == name }

internal fun Backend.createFilter(c: Call): Any {
    val name = c.data.str("name")?.trim().orEmpty()
    if (name.isEmpty()) throw RpcError(400, "Введите название набора")
    val categoryId = c.data.str("categoryId")?.takeIf { category(it) != null } ?: throw RpcError(400, "Категория не найдена")
    if (userFilter(c, name) != null) throw RpcError(400, "Набор фильтров «$name» уже есть")
    val f = UserFilter(c.acc.id, categoryId, name, savedValues(c.data))
    seed.userFilters.add(f)
    return userFilterJson(f)
}

internal fun Backend.updateFilter(c: Call): Any {
    val f = userFilter(c, c.data.str("name")) ?: throw RpcError(400, "Набор фильтров не найден")
    val newName = c.data.str("newName")?.trim()?.ifEmpty { null } ?: f.name
    if (newName != f.name && userFilter(c, newName) != null) throw RpcError(400, "Набор фильтров «$newName» уже есть")
    f.name = newName
    f.values = savedValues(c.data)
    return userFilterJson(f)
}

internal fun Backend.deleteFilter(c: Call): Any? {
    val f = userFilter(c, c.data.str("name")) ?: throw RpcError(400, "Набор фильтров не найден")
    seed.userFilters.remove(f)
    return null
}
