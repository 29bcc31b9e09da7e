/*
 * Pairs a filter id with its possibly null list of values.
 */
package ru.quasalor.market.entity

import java.io.Serializable

data class LsrProductFilterShort(val id:String,val values:List<LsrFilterValue>?):Serializable
