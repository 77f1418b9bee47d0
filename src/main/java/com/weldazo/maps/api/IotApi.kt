/*
 * Builds Retrofit calls for IoT device authentication, document image upload and device
 * registration through the cachedApiServices of the shared ApiClientManager instance. Each method
 * only creates and returns the Call, and the caller executes or enqueues it. Only uploadImages
 * changes its input before delegating: it maps a category string to a document label and wraps
 * each file as a multipart part.
 */
package com.weldazo.maps.api

import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.model.IotSyncResponse
import com.galvivio.app.module.http.model.iotactivation.AuthenticateDeviceResponse
import com.galvivio.app.module.http.model.iotactivation.IotDeviceRegisterResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import java.io.File

class IotApi {
    companion object {
        fun authenticateDevice(
            imei: String,
            mmiId: String
        ): Call<AuthenticateDeviceResponse> {
            return ApiClientManager.getInstance().cachedApiServices.iotDeviceAuthentication(
                imei,
                mmiId
            )
        }

        fun uploadImages(
            documentType: String,
            referenceId: String?,
            images: ArrayList<File>
        ): Call<IotSyncResponse> {
            // Matches the toString() of three RequestCategory values: IOT_SIM_AGREEMENT gives
            // "sim_agreement", IOT_ADDRESS_PROOF gives "address_proof" and IOT_ID_PROOF gives
            // "id_proof". Any other string falls through to an empty label, which is still sent.
            val imageDoc =
                if (documentType == RequestCategory.IOT_SIM_AGREEMENT.toString()) "sim_agreement" else if (documentType == RequestCategory.IOT_ADDRESS_PROOF.toString()) "address_proof" else if (documentType == RequestCategory.IOT_ID_PROOF.toString()) "id_proof" else ""
            @Suppress("UNCHECKED_CAST")
            val files = arrayOfNulls<MultipartBody.Part>(images.size) as Array<MultipartBody.Part>
            for (i in files.indices) {
                val file = images[i].asRequestBody("image/jpg".toMediaType())
                // Parts are named by position, so three images become "file[0]", "file[1]" and
                // "file[2]", and each keeps its own file name. Every body is tagged image/jpg
                // whatever the file's real format.
                files[i] = MultipartBody.Part.createFormData(
                    "file[$i]",
                    images[i].name, file
                )
            }
            return ApiClientManager.getInstance().cachedApiServices.getIotUploadImage(
                imageDoc,
                referenceId,
                files
            )
        }


        fun registerDevice(
            imei: String,
            mmiId: String,
            customerName: String,
            customerEmail: String,
            customerPhone: String,
            contactPerson: String,
            address: String,
            custId: String,
            subCustId: String,
            accountId: String,
            userName: String,
            vehicleNumber: String
        ): Call<IotDeviceRegisterResponse> {
            // Arguments are passed by position, so any reordering here has to match the service
            // method's parameter order.
            return ApiClientManager.getInstance().cachedApiServices.iotDeviceRegisteration(
                imei,
                mmiId,
                customerName,
                customerEmail,
                customerPhone,
                contactPerson,
                address,
                custId,
                subCustId,
                accountId,
                userName,
                vehicleNumber
            )
        }
    }
}
