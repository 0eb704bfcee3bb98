/*
 * Stand-in for the ad SDK com.sc.lib_ad (not available here, and ad services are not rebuilt):
 * the four calls the screens make. It shows no ad; the container stays empty.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup

fun loadInformationFlowAd(container: ViewGroup) {
    container.removeAllViews()
}

fun loadInformationFlowAd(activity: Activity, container: ViewGroup) {
    container.removeAllViews()
}

fun destroyInformationFlowAd() {}

fun destroyInformationFlowAd(activity: Activity) {}
