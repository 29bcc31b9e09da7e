/*
 * Shows one order's details and downloads its attached files in byte-range pieces. On first attach
 * the view gets the order and, if any exist, the files of all its fact orders; region and contract
 * details are looked up by id in the holders' lists. A download first fetches the opening chunk to
 * read the total size, then fetches every range in order and writes the bodies to disk.
 */
package ru.quasalor.market.presentation.order.detail.request

import android.content.Context
import android.view.View

import io.reactivex.Observable

import javax.inject.Inject

import moxy.InjectViewState

import okhttp3.ResponseBody

import retrofit2.Response

import ru.quasalor.market.Screens
import ru.quasalor.market.entity.order.Order
import ru.quasalor.market.entity.order.OrderFile
import ru.quasalor.market.model.data.server.client.AuthHolder
import ru.quasalor.market.model.data.server.client.ContractHolder
import ru.quasalor.market.model.data.server.client.RegionHolder
import ru.quasalor.market.model.interactor.CommonInteractor
import ru.quasalor.market.model.interactor.OrderInteractor
import ru.quasalor.market.model.system.ResourceManager
import ru.quasalor.market.model.system.flow.FlowRouter
import ru.quasalor.market.presentation._global.BasePresenter
import ru.quasalor.market.presentation._global.ErrorHandler
import ru.quasalor.market.util.FileUtils
import ru.terrakok.cicerone.Router

@InjectViewState
class RequestDetailsPresenter @Inject constructor(
    private val order: Order,
    private val regionHolder: RegionHolder,
    private val orderInteractor: OrderInteractor,
    private val authHolder: AuthHolder,
    private val commonInteractor: CommonInteractor,
    private val contractHolder: ContractHolder,
    private val errorHandler: ErrorHandler,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val flowRouter: FlowRouter
) : BasePresenter<RequestDetailsView>() {

    /**
     * Gathers the files of every fact order into one list; it is rebuilt on each call.
     */
    private fun getFiles(): List<OrderFile> {
        return order.factOrders.map { it.files }.flatten()
    }
    /**
     * Holds the responses of the latest successful download, in range order; it is replaced on
     * each success.
     */
    var fileData: List<Response<ResponseBody>> = arrayListOf()

    override fun onFirstViewAttach() {
        viewState.showOrder(order)
        if(getFiles().isNotEmpty()) viewState.showFiles(getFiles())
    }
    fun findRegion(regionId: String) {
        // Nothing is shown when no region has this id; on duplicate ids the first match wins.
        val region = regionHolder.regionList.find {it.id == regionId}
        region?.run { viewState.showRegionSpecifications(this) }
    }

    fun findContract(contractId: String) {
        val contract = contractHolder.contractList.find { it.id == contractId }
        contract?.run { viewState.showContractSpecifications(this) }
    }

    fun onQuestionClick(orderId: String, orderNumber: String) {
        flowRouter.startFlow(Screens.QuestionScreen(orderId, orderNumber))
    }

    fun onRateClick(requestId: String, requestNumber: String) {
        flowRouter.startFlow(Screens.RateScreen(requestId, requestNumber))
    }

    fun onRepeatRequest(requestId: String) {
        // Progress shows on subscribe and hides after either success or error.
        orderInteractor.repeatRequest(requestId)
            .doOnSubscribe { viewState.showProgress(true) }
            .doAfterTerminate { viewState.showProgress(false) }
            .subscribe({
                router.newRootScreen(Screens.MainScreen(4))
            }, {
                errorHandler.proceed(it) { viewState.showMessage(it) }
            }).connect()

    }

    fun downloadFile(value: String, context: Context, view:View) {
        viewState.showDownloadProgress(view)

        // Piece size comes from the server configuration and falls back to 100000 bytes when any
        // link in the chain is null.
        val chunkSize = commonInteractor.getConfiguration().configuration?.fileTransferSettings?.fileFragmentSize ?: 100000L
        // The first request covers only the first piece, e.g. bytes=0-99999, and is used to read
        // the total size from its headers.
        orderInteractor.downloadHeaderFile(value,"bytes=0-" + (chunkSize - 1))
            .flatMap { response ->
                val listLoadFiles = ArrayList<String>()
                val headerContentRange: String? = response.headers()["Content-Range"]
                // A header such as bytes 0-99999/250000 yields 250000; a missing header or a
                // non-numeric total gives null, and the size then falls back to one chunk.
                var fileSize = headerContentRange
                    ?.substringAfterLast("/")
                    ?.toLongOrNull()
                if (fileSize == null) fileSize = chunkSize
                // split the whole file into byte ranges of chunkSize and load them one after another
                var start : Long = 0
                var end : Long = 0
                // With chunkSize 100000 and size 250000 this builds bytes=0-99999,
                // bytes=100000-199999 and bytes=200000-249999, because the last end is clamped to
                // size minus one.
                while(start < fileSize){
                    end = start + chunkSize -1
                    if(end > fileSize - 1) end = fileSize - 1
                    listLoadFiles.add("bytes=$start-$end")
                    start = end+1
                }
                // concatMap sends one request at a time and keeps range order, so the collected
                // bodies follow the file's byte order.
                Observable.fromIterable(listLoadFiles).concatMap {  range ->
                    orderInteractor.downloadFile(value, range )
                }.toList()
            }
            .doOnSuccess {
                fileData = it
                // The MIME type comes from the first piece and defaults to image/jpeg; an
                // exception thrown here goes to the error branch.
                FileUtils().writeResponseBodyToDisk(
                    fileData.map { it.body() },
                    context, value, fileData[0].headers()["Content-Type"] ?: "image/jpeg"
                )
            }
            .subscribe({
                viewState.hideDownloadProgress(view)
                viewState.showMessage(resourceManager.getString("download_complete"))
            },{
                viewState.hideDownloadProgress(view)
                errorHandler.proceed(it) { message -> viewState.showMessage(message) }
            })
            .connect()
    }
}
