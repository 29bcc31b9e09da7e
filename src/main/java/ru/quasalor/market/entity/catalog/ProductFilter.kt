/*
 * Holds one product filter and its current selection, which setValue wraps in a FilterValue tagged
 * with this filter's id. hasValue and getStringValue branch on type by comparing it with the
 * lowercase ProductFilterType names, and cast the entries to suit each type. A type matching none
 * of those names gives false or an empty string.
 */
package ru.quasalor.market.entity.catalog

import java.io.Serializable

data class ProductFilter(
    val id: String,
    val title: String,
    val type: String,
    val values: List<FilterTitledValue>?,
    val min: Float?,
    val max: Float?,
    val integerCount: Int?,
    val fractionalCount: Int?,
) : Serializable {
    var value: FilterValue? = null



    /**
     * Replaces any earlier selection, e.g. setValue(10f, 50f) stores [10.0, 50.0].
     */
    fun setValue(vararg inputValues: Any) {
        this.value = FilterValue(
            filterId = id,
            values = inputValues.asList()
        )
    }

    fun setValue(inputValues: List<Any>) {
        this.value = FilterValue(
            filterId = id,
            values = inputValues
        )
    }


    fun hasValue(): Boolean {
        value?.let { v ->
            when(type) {
                ProductFilterType.VALUE.name.lowercase() -> {
                    if (v.values.isNotEmpty()) return true
                }
                ProductFilterType.RANGE.name.lowercase() -> {
                    if(v.values.isNotEmpty()) {
                        // Needs two Float entries; with min 0 and max 100, [0.0, 100.0] counts as
                        // unset but [0.0, 80.0] as set.
                        if ((v.values[0] as Float) != min || (v.values[1] as Float) != max) return true
                    }
                    // An unset or empty range also clears value, so later calls see null.
                    value = null
                    return false
                }
                ProductFilterType.CHECKBOX.name.lowercase() -> {
                    if (v.values.isNotEmpty()) return true
                }
                ProductFilterType.RADIOGROUP.name.lowercase() -> {
                    if (v.values.isNotEmpty()) return true
                }
                ProductFilterType.TOGGLE.name.lowercase() -> {
                    // On only when the first entry equals the Int 1; a Float 1.0 does not match.
                    if (v.values.isNotEmpty() && v.values[0] == 1) return true
                }
            }
        }

        return false
    }

    fun getStringValue(valueId: String? = null): String {
        value?.let { v ->
            when(type) {
                ProductFilterType.TOGGLE.name.lowercase() -> {
                    if (v.values.isNotEmpty() && v.values[0] == 1) return  title
                }
                ProductFilterType.VALUE.name.lowercase() -> {
                    // Hidden when the entry equals min; with min 0, [5.0] gives the title followed
                    // by 5.0.
                    if (v.values.isNotEmpty() && (v.values[0] as Float) != min ) return "$title ${v.values[0]}"
                }
                ProductFilterType.RANGE.name.lowercase() -> {
                    if(v.values.isNotEmpty()) {
                        if ((v.values[0] as Float) == min && (v.values[1] as Float) == max) return ""
                        return "$title от ${v.values[0]} до ${v.values[1]}"
                    }
                }
                ProductFilterType.CHECKBOX.name.lowercase() -> {
                    // Gives the title of the option whose value equals valueId; failing that,
                    // passing the filter's own id yields the filter title, otherwise an empty
                    // string.
                    if (v.values.isNotEmpty()) return values?.firstOrNull { it.value == valueId }?.title ?: if (valueId == v.filterId) title else ""
                }
                ProductFilterType.RADIOGROUP.name.lowercase() -> {
                    if (v.values.isNotEmpty()) return values?.firstOrNull { it.value == v.values[0] }?.title.toString()
                }
            }
        }

        return ""
    }
}
