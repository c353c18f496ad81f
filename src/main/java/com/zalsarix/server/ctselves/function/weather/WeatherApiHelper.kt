/*
 * Keeps one process-wide weather response and refreshes it at most about once an hour.
 * getWeatherResponse serves the cached response while it is non-null and stamped within the hour;
 * otherwise it sends a blocking protobuf request and stores the body. preloadWeatherData warms the
 * cache in the background so later callers can hit it.
 */
package com.zalsarix.server.ctselves.function.weather

import com.zalsarix.server.ctselves.App
import com.sdk.net.HttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nano.`Weather$GetWeatherRequest` as GetWeatherRequest
import nano.`Weather$GetWeatherResponse` as GetWeatherResponse

object WeatherApiHelper {

    private var cachedResponse: GetWeatherResponse? = null
    private var cacheTime: Long = 0
    private val CACHE_DURATION_MS = TimeUnit.HOURS.toMillis(1)

    @JvmStatic
    fun preloadWeatherData() {
        GlobalScope.launch {
            getWeatherResponse()
        }
    }

    fun getWeatherResponse(): GetWeatherResponse? {
        val now = System.currentTimeMillis()
        // Math.abs also treats a clock set back by under an hour as fresh. With cacheTime at
        // 10:00, a call at 10:59:59 is a hit.
        if (cachedResponse != null && Math.abs(now - cacheTime) <= CACHE_DURATION_MS) {
            return cachedResponse
        } else {
            val app = App.getInstance()
            val req = GetWeatherRequest()
            try {
                val bizResponse: HttpClient.Result<GetWeatherResponse> = HttpClient.sendProtoPlain(
                    app,
                    "https://api.service.example/weather/get_weather",
                    req,
                    GetWeatherResponse::class.java
                )
                val data = bizResponse.body()
                // A null body clears the cache, and a null cache always refetches on the next
                // call.
                cachedResponse = data
            } catch (e: Exception) {
                // A failed request keeps the previous response
            }
            // Stamped even after a failure, so a kept older response is served for another full
            // hour.
            cacheTime = System.currentTimeMillis()
        }

        return cachedResponse
    }

}
