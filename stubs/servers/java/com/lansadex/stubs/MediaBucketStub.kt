/*
 * Stand-in for the media resource bucket: serves the file at the request's path under its root
 * folder, encrypted as the bucket does (lib_base's decrypt reads it); a missing file is a 404.
 */
package com.lansadex.stubs

import com.lansadex.lib_base.recycler.DECRYPT_KEY
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class MediaBucketStub(private val root: File) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        val file = File(root, exchange.requestURI.path)
        if (!file.isFile) {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(DECRYPT_KEY.toByteArray(), "AES"))
        val body = Base64.getEncoder().encode(cipher.doFinal(file.readBytes()))
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
