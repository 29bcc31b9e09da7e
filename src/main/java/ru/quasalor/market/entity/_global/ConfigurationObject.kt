/*
 * Groups global settings: last sync time, available regions, UI message texts, policy and terms
 * strings, pdaId, icon and logo strings, and file transfer settings. Only lastSyncDate,
 * availableRegions and pdaId are non-null.
 */
package ru.quasalor.market.entity._global

import ru.quasalor.market.entity.common.RegionResponse

data class ConfigurationObject(
        val lastSyncDate: Long,
        val availableRegions: List<RegionResponse>,
        val uiMessages: HashMap<String, String>?,
        val privacyPolicy: String?,
        val serviceTerms : String?,
        val InfoPartition1 : String?,
        val InfoPartition2 : String?,
        val pdaId : String,
        val promotionIcon : String?,
        val logo : String?,
        val fileTransferSettings: FileTransferSettings?
)
