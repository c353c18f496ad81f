package com.zalsarix.server.ctselves.function.outside

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flashingandroid.server.ctslink.R

/**
 * Out-of-app news pop-up: the headline marquee; a tap on it opens the news list below it (built on
 * the first tap, so it starts from the headlines already loaded) and a second tap closes it.
 */
class FloatingNewsFragment : Fragment(R.layout.yyds_outside_floating_news) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container = view.findViewById<ViewGroup>(R.id.floating_expansion_container)
        view.findViewById<View>(R.id.floating_news_collapse).setOnClickListener {
            if (container.childCount == 0) {
                container.addView(YYDSFloatingNewsExpansionView(requireContext(), null))
            } else {
                container.visibility = if (container.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
