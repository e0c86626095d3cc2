/*
 * Keeps the running Application in a static field for getInstance, then starts LitePal and the
 * network setup; getInstance throws if called before onCreate.
 */
package com.zenreria.zdzq

import android.app.Application
import app.bootstrap.NetworkInitializer
import org.litepal.LitePal

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        LitePal.initialize(this)
        NetworkInitializer.init(this)
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance
    }
}
