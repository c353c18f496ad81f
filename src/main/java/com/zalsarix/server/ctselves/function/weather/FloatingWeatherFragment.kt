package com.zalsarix.server.ctselves.function.weather

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flashingandroid.server.ctslink.R

/**
 * Out-of-app weather pop-up: the packed-up weather; a tap on it opens the weather card below it
 * (built on the first tap) and packs its own content away; a tap on the card turns back.
 */
class FloatingWeatherFragment : Fragment(R.layout.yyds_outside_floating_weather) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<ViewGroup>(R.id.floating_expansion_container)
        val packUp = view.findViewById<FloatingWeatherPackUpView>(R.id.floating_weather_pack_up)
        packUp.setOnClickListener {
            if (container.childCount == 0) {
                container.addView(FloatingWeatherExpansionView(requireContext(), null))
            }
            container.visibility = View.VISIBLE
            packUp.setContentViewVisible(false)
        }
        container.setOnClickListener {
            container.visibility = View.GONE
            packUp.setContentViewVisible(true)
        }
    }
}
