/*
 * Stand-in servers, loopback only: one HTTP server on 127.0.0.1 answering as the media resource
 * bucket (paths under /resource/, see MediaBucketStub) and as the video API (paths under /api/, see
 * VideoApiStub). start() points RetrofitClient's one setting at it; tests and the start use it.
 */
package com.lansadex.stubs

import com.lansadex.lib_net.client.RetrofitClient
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object StubServers {

    /**
     * Starts the server on a free port and sends every request of the app to it; the bucket serves
     * the files under [bucket].
     */
    fun start(bucket: File = File("stubs/servers/bucket")): HttpServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/resource/", MediaBucketStub(bucket))
        server.createContext("/api/", VideoApiStub(File("stubs/servers/videos.json")))
        server.start()
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://127.0.0.1:${server.address.port}")
        return server
    }
}
