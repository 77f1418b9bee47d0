/*
 * Builds the Retrofit service for the car API: a shared builder with converters and call adapters
 * is joined with the client from ApiClientManager, and an ErrorMessages instance is also provided;
 * all are singletons.
 */
package com.weldazo.auto.di

import android.content.Context
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.galvivio.app.module.http.ApiClientManager
import com.weldazo.auto.ErrorMessages
import com.weldazo.auto.api.AndroidAutoApiService
import com.weldazo.auto.api.calladapter.livedata.LiveDataCallAdapterFactory
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkModule {

    @Provides
    @Singleton
    fun provideRetrofitBuilder(
        gson: Gson
    ): Retrofit.Builder {
        // Scalars precede Gson because Retrofit asks converters in order, so String and primitive
        // bodies are read raw and the rest go to Gson; call adapters are likewise tried in order,
        // LiveData first.
        return Retrofit.Builder()
            .baseUrl("https://www.google.com/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
    }

    @Provides
    @Singleton
    fun provideAndroidAutoApiService(
        retrofitBuilder: Retrofit.Builder,
        authOkHttpClient: OkHttpClient
    ): AndroidAutoApiService {
        // The client is attached at build time, so every request goes through the OkHttpClient
        // from provideAuthOkHttpClient.
        return retrofitBuilder.client(authOkHttpClient).build()
            .create(AndroidAutoApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthOkHttpClient(): OkHttpClient {
        return ApiClientManager.getInstance().okHttpAtlasClient
    }

    @Provides
    @Singleton
    fun provideAutoManager(context: Context): ErrorMessages {
        return ErrorMessages(context)
    }
}
