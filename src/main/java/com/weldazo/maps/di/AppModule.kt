/*
 * Supplies the app's dependencies to the injection graph from the MapsApplication passed in:
 * context, preferences, remote config, HTTP services and a local Room database. Singleton
 * providers run once per component, while unscoped ones such as the shared preferences and the
 * auth service run on every request. The DAO provider takes the database provider's result. The
 * remote config provider also starts a fetch as a side effect of being provided.
 */
package com.weldazo.maps.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import com.galvivio.app.module.http.ApiClientManager
import com.galvivio.app.module.http.db.ApiResponseDao
import com.galvivio.app.module.http.db.MapsHttpDatabase
import com.galvivio.app.module.http.services.ApiServices
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.BuildVariant
import com.weldazo.maps.MapBuildConfig
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.RemoteConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class AppModule(private val application: MapsApplication) {
    @Provides fun getApplication(): Application {
        return application
    }

    @Provides @Singleton
    fun provideAppContext(): Context {
        return application.applicationContext
    }

    @Provides fun provideSharedPreferences(application: Application): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(application)
    }

    @Singleton @Provides
    fun provideHttpUtils(): AppPreferences {
        return AppPreferences.getInstance()
    }

    @Singleton @Provides
    fun provideRemoteConfig(): RemoteConfig {
        val remoteConfig = RemoteConfig.getInstance()
        // Debug builds get an expiry of 1 and every other channel gets 20 * 60 = 1200; the channel
        // name is compared ignoring case.
        val expiry = if (MapBuildConfig.buildChannel.toString().equals(BuildVariant.DEBUG.toString(), true)) 1 else 20 * 60
        remoteConfig.setCacheExpiry(expiry)
        remoteConfig.setFetchTimeout(R.xml.remote_config_defaults)
        // The fetch starts before the instance is returned, so its result arrives later through
        // the listener and not through this return value.
        remoteConfig.fetchConfig(RemoteConfigListenerImpl())
        return remoteConfig
    }

    @Singleton @Provides
    fun provideApiService(): ApiServices {
        return ApiClientManager.getInstance().apiService
    }

    @Provides
    fun provideOutpostAuthService(): ApiServices {
        return ApiClientManager.getInstance().outpostAuthService
    }

    @Singleton
    @Provides
    fun provideMapsHttpDatabase(app: Application?): MapsHttpDatabase {
        // The non-null assertion throws if no Application is bound. On a schema change with no
        // migration, the database is dropped and recreated, so cached responses are lost.
        return Room.databaseBuilder(app!!, MapsHttpDatabase::class.java, "maps_http_database.db")
            .fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideApiResponseDao(db: MapsHttpDatabase): ApiResponseDao {
        return db.apiResponseDao
    }

    class RemoteConfigListenerImpl : RemoteConfig.FetchCallback {
        override fun onSuccess() {
            Timber.d("AppModule:Remote config success")
        }

        override fun onFailure(exception: Exception) {
            Timber.d("AppModule:Remote config failed")
            exception.printStackTrace()
        }
    }
}
