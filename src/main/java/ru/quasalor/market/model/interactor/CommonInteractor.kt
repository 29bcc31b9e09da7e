/*
 * Loads the app's global settings through the "GetGlobalSettings" RPC, then asks the API for the
 * user's country, and caches the results for later getters. The settings go into
 * ConfigurationHolder, the region list goes into RegionHolder, and the text fields are kept in
 * this class. Those getters return null, or the holder's prior state, until loadInitialData has
 * succeeded. getPdaConfirmationText reads pdaId from the held configuration, so it should run
 * after the settings have loaded.
 */
package ru.quasalor.market.model.interactor

import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import ru.quasalor.market.entity.LsrRpcRequest
import ru.quasalor.market.entity._global.Configuration
import ru.quasalor.market.entity._global.Device
import ru.quasalor.market.entity.common.Pda
import ru.quasalor.market.entity.common.Region
import ru.quasalor.market.entity.common.toLocalRegion
import ru.quasalor.market.entity.mutate
import ru.quasalor.market.model.data.server.LsrApi
import ru.quasalor.market.model.data.server.client.ConfigurationHolder
import ru.quasalor.market.model.data.server.client.RegionHolder
import ru.quasalor.market.model.data.storage.Prefs
import ru.quasalor.market.model.system.SchedulersProvider

class CommonInteractor @Inject constructor(
    private val api: LsrApi,
    private val regionHolder: RegionHolder,
    private val configurationHolder: ConfigurationHolder,
    prefs: Prefs,
    private val schedulers: SchedulersProvider
) {

    private val device = Device(prefs.getAppInstanceId(), "asdasdafregecrgc")

    // Time of the last successful settings sync, in seconds
    private var lastUpdate = 0L

    /**
     * Reads through to the holder on every access, so it reflects the latest refreshRegionList
     * call.
     */
    val regionList: List<Region>
        get() = regionHolder.regionList

    var country = ""

    /**
     * Compares against the code stored by loadInitialData, so this is false until the country
     * request succeeds.
     */
    fun isRussia(): Boolean =
        country == "RU"

    private var privacyPolicy: String? = null

    fun getPrivacyPolicy() = privacyPolicy

    private var serviceTerms: String? = null

    fun getServiceTerms() = serviceTerms

    private var infoPartition1: String? = null

    fun getInfoPartition1() = infoPartition1

    private var infoPartition2: String? = null

    fun getInfoPartition2() = infoPartition2

    private var pda: String? = null

    fun getPda() = pda

    /**
     * Sends the time of the previous sync as lastSyncDate, which is 0 on the first call. The whole
     * chain runs on the io scheduler and is delivered on the ui scheduler.
     */
    fun loadInitialData(): Completable =
        api
            .rpcRequest(
                request = LsrRpcRequest(
                    method = "GetGlobalSettings",
                    data = mapOf(
                        "lastSyncDate" to lastUpdate,
                        "appVersion" to "1",
                        "device" to device
                    )
                )
            )
            .map {
                // With no data in the response, the previously held configuration is passed on,
                // and the cached fields below are reassigned from it.
                if (it.data == null) {
                    return@map configurationHolder.configuration
                }
                // The !! throws if the conversion yields null, which fails the Single and skips
                // every step after it.
                it.mutate<Configuration>(object : TypeToken<Configuration>() {}.type)!!
            }
            .doOnSuccess { configuration ->
                lastUpdate = System.currentTimeMillis() / 1000
                // Regions are only replaced when the list is present, so a missing list keeps the
                // previous regions.
                configuration.configuration?.availableRegions?.let { availableRegions ->
                    regionHolder.refreshRegionList(
                        availableRegions.map { it.toLocalRegion() }
                    )
                }
                // Unlike the regions, these four fields are overwritten even when the value is
                // null.
                privacyPolicy = configuration.configuration?.privacyPolicy
                serviceTerms = configuration.configuration?.serviceTerms
                infoPartition1 = configuration.configuration?.InfoPartition1
                infoPartition2 = configuration.configuration?.InfoPartition2

                configurationHolder.configuration = configuration
            }
            .flatMap {
                // The country is requested only after the settings succeed. If this call fails,
                // the Completable errors, but the settings state above is already updated.
                api.getCountry()
            }
            .doOnSuccess {
                country = it.countryCode
            }
            .ignoreElement()
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    fun getConfiguration() =
        configurationHolder.configuration

    /**
     * An empty string stands in for a missing configuration or logo.
     */
    fun getLogo(): String =
        configurationHolder.configuration.configuration?.logo ?: ""

    fun getPdaConfirmationText(): Single<Pda> =
        api
            .rpcRequest(
                request = LsrRpcRequest(
                    method = "GetPdaConfirmationText",
                    data = mapOf(
                        "pdaId" to configurationHolder.configuration.configuration?.pdaId
                    )
                )
            )
            .map {
                it.mutate<Pda>(object : TypeToken<Pda>() {}.type)!!
            }
            .doOnSuccess {
                // Caches the text so that getPda returns it after this Single succeeds.
                pda = it.pdaText
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
}
