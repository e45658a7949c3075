/*
 * The application class. Hilt injects its image loader and TMDB key holder, and the class also
 * serves as Coil's singleton image loader factory.
 */
package com.valreren.app

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import com.valreren.app.data.tmdb.TmdbApiKeyHolder
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class ValrerenApplication : Hilt_ValrerenApplication(), SingletonImageLoader.Factory {
    /**
     * The singleton that CoilModule provides, so every image the app loads goes through that
     * module's OkHttpClient.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var tmdbApiKeyHolder: TmdbApiKeyHolder

    /** Compose's images load through the injected loader. */
    override fun newImageLoader(context: PlatformContext): ImageLoader = imageLoader
}
