package app.eldatec

import android.os.Bundle
import androidx.lifecycle.Observer
import app.databinding.SignalEnhanceBinding
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment
import com.zalsarix.server.ctselves.function.signal.YYDSSignalEnhancementActivity
import analytics.EventTracker

class SignalEnhancementFragment : YYDSBaseFragment<SignalEnhanceViewModel, SignalEnhanceBinding>() {

    override fun getBindLayout(): Int {
        return R.layout.yyds_fragment_signal_enhancement
    }

    override fun getViewModelClass(): Class<SignalEnhanceViewModel> {
        return SignalEnhanceViewModel::class.java
    }

    companion object {

        fun newInstance(bundle: Bundle? = null): SignalEnhancementFragment {
            val fragment = SignalEnhancementFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding?.signalInfo = viewModel

        viewModel.enhanceStartEvent.observe(this, Observer {
            binding?.run {
                if (it != null && it == 1) {
                    binding?.signalView?.start()

                    binding?.animView?.run {
                        setAnimation("anim/signal.json")
                        playAnimation()
                    }
                } else {
                    binding?.signalView?.stop()
                }
            }
        })

        viewModel.enhanceEndEvent.observe(this, Observer {
            val activity = this.activity
            if (it != null && it == 1 && isActivityAlive() && activity is YYDSSignalEnhancementActivity) {
                activity.showFragment(SignalEnhanceResultFragment.companion.newInstance(null))
            }
        })

        viewModel.reset()
        EventTracker.logEvent("event_signal_boost_page_show")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.signalView?.stop()
        binding?.animView?.cancelAnimation()
    }
}
