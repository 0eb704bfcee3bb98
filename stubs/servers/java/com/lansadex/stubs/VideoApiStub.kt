/*
 * Stand-in for the video API: answers /api/getBsyVideos?pid=… with that pid's videos from its data
 * file (a JSON object of pid to video list); an unknown pid gets an empty list, another path a 404.
 */
package com.lansadex.stubs

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.io.File
import java.net.URLDecoder

class VideoApiStub(private val data: File) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path != "/api/getBsyVideos") {
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
            return
        }
        val pid = exchange.requestURI.rawQuery.orEmpty().split("&")
            .map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "pid" }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }
        val videos = JsonParser.parseString(data.readText()).asJsonObject.get(pid) ?: JsonArray()
        val body = videos.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
