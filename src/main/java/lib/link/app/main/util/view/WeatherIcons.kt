package lib.link.app.main.util.view

import com.flashingandroid.server.ctslink.R

/**
 * Weather code (two digits, as in Weather$Realtime.code) to drawable. Codes: 00 clear, 01 cloudy,
 * 02 overcast, 03-12/19/21-25 rain (04 and 05 thunder), 13-17/26-28 snow, 18/32/49/57/58 fog,
 * 53-56 haze, 20/29-31 sand. An unknown or empty code counts as clear.
 */
object WeatherIcons {

    enum class Kind { SUNNY, CLOUDY, OVERCAST, RAIN, THUNDER, SNOW, FOG, HAZE, SAND }

    @JvmStatic
    fun kindOf(code: String?): Kind {
        return when (code?.trim()?.toIntOrNull() ?: 0) {
            1 -> Kind.CLOUDY
            2 -> Kind.OVERCAST
            4, 5 -> Kind.THUNDER
            in 3..12, 19, in 21..25 -> Kind.RAIN
            in 13..17, in 26..28 -> Kind.SNOW
            18, 32, 49, 57, 58 -> Kind.FOG
            in 53..56 -> Kind.HAZE
            20, in 29..31 -> Kind.SAND
            else -> Kind.SUNNY
        }
    }

    /** Icon of the expanded weather card. */
    @JvmStatic
    fun getIconRes(code: String?): Int {
        return when (kindOf(code)) {
            Kind.SUNNY -> R.drawable.yyds_weather_ic_sunny
            Kind.CLOUDY -> R.drawable.yyds_weather_ic_cloudy
            Kind.OVERCAST -> R.drawable.yyds_weather_ic_overcast
            Kind.RAIN -> R.drawable.yyds_weather_ic_rain
            Kind.THUNDER -> R.drawable.yyds_weather_ic_thunder
            Kind.SNOW -> R.drawable.yyds_weather_ic_snow
            Kind.FOG -> R.drawable.yyds_weather_ic_fog
            Kind.HAZE -> R.drawable.yyds_weather_ic_haze
            Kind.SAND -> R.drawable.yyds_weather_ic_sand
        }
    }

    /** Background of the expanded weather card. */
    @JvmStatic
    fun getBackgroundRes(code: String?): Int {
        return when (kindOf(code)) {
            Kind.SUNNY -> R.drawable.yyds_weather_bg_sunny
            Kind.CLOUDY, Kind.OVERCAST -> R.drawable.yyds_weather_bg_cloudy
            Kind.RAIN, Kind.THUNDER -> R.drawable.yyds_weather_bg_rain
            Kind.SNOW -> R.drawable.yyds_weather_bg_snow
            Kind.FOG, Kind.HAZE, Kind.SAND -> R.drawable.yyds_weather_bg_fog
        }
    }

    /** Icon of the packed-up weather view: the same as the card's. */
    @JvmStatic
    fun getWeatherIconRes(code: String?): Int = getIconRes(code)

    /** Second image of the packed-up weather view: the card background of the weather. */
    @JvmStatic
    fun getSecondaryIconRes(code: String?): Int = getBackgroundRes(code)
}
