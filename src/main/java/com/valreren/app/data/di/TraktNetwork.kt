package com.valreren.app.data.di

import javax.inject.Qualifier

/** Marks the OkHttpClient and Json that only the Trakt APIs use. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TraktNetwork
