/*
 * Keeps the running Application in a static field; it stays null until onCreate runs.
 */
package com.lansadex.lib_base.app

import android.app.Application

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        /**
         * Set in onCreate; read wherever an application context is needed outside a screen.
         */
        var application: Application? = null
    }
}
