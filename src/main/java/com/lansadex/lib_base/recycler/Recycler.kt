/*
 * Small helpers: decrypting bucket replies, starting activities, setting fragment arguments, dp
 * conversion and visibility. decrypt undoes the Base64 and AES encoding named by DECRYPT_KEY.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The key of the resource bucket's replies: AES/ECB/PKCS5Padding, the cipher text sent as Base64.
 */
const val DECRYPT_KEY = "lansadex-bucket!"

/**
 * Decrypts a resource bucket reply (see [DECRYPT_KEY]) to its plain text.
 */
fun String.decrypt(): String {
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    // The key's 16 characters encode to 16 bytes, giving AES-128.
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(DECRYPT_KEY.toByteArray(), "AES"))
    // Surrounding whitespace is trimmed before decoding; text that isn't valid Base64 or doesn't
    // decrypt with valid padding throws instead of returning.
    return String(cipher.doFinal(Base64.decode(trim(), Base64.DEFAULT)))
}

fun Context.goActivity(clazz: Class<*>) {
    startActivity(Intent(this, clazz))
}

inline fun <reified T> Context.goActivity() = goActivity(T::class.java)

/**
 * Opens [clazz]; [block] fills the Intent's extras.
 */
fun Fragment.goActivity(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(requireContext(), clazz).apply(block))
}

/**
 * Sets the fragment's arguments from [block] and returns the fragment.
 */
fun <F : Fragment> F.putData(block: Bundle.() -> Unit): F = apply { arguments = Bundle().apply(block) }

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Context.screenWidth() = resources.displayMetrics.widthPixels

fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
