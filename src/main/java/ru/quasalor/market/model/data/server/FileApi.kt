/*
 * Declares two Retrofit GET calls to the same file download endpoint. Both send a fixed
 * "FileTransferWay: Direct" header and pass the caller's string as the HTTP Range header. They
 * differ only in the reactive type they return.
 */
package ru.quasalor.market.model.data.server

import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface FileApi {

    @GET("api/files/download/{fileId}")
    @Headers("FileTransferWay: Direct")
    fun downloadFile(@Path("fileId") fileId: String, @Header("Range") fileFragmentSize: String): Observable<Response<ResponseBody>>

    /**
     * Same request as downloadFile, but as a Single that emits one response or an error.
     */
    @GET("api/files/download/{fileId}")
    @Headers("FileTransferWay: Direct")
    fun downloadHeaderFile(@Path("fileId") fileId: String, @Header("Range") fileFragmentSize: String): Single<Response<ResponseBody>>
}
