/*
 * Runs a sound-based cleaning screen with two tabs. On the speaker tab a loudspeaker or earpiece
 * run can be started, and on the drain tab a drain run. Either plays a bundled clip at maximum
 * volume with repeating vibration while a progress bar follows playback. Clicks go through onClick
 * to setSpeakerState, which sets the audio routing, and to startCleaning, which owns the
 * MediaPlayer, the vibration and the once-a-second progress loop. stopCleaning tears those down
 * and selectTab redraws the idle buttons. When a clip ends by itself, a finish event is logged,
 * the result page opens and the activity finishes; audio volumes, mode and speakerphone state
 * captured in initView are restored only in onDestroy.
 */
package com.zalsarix.server.ctselves.function.ash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.databinding.YydsActivityAshRemovalBinding
import app.util.weakhandler.WeakReferenceHandler
import com.flashingandroid.server.ctslink.R
import com.zalsarix.server.ctselves.common.base.BaseAdViewModel
import com.zalsarix.server.ctselves.function.base.YYDSBaseTaskRunActivity
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity
import com.zalsarix.server.ctselves.function.result.YYDSOptResultAdConfig
import com.zalsarix.server.ctselves.function.result.YYDSOptResultType
import analytics.EventParams
import analytics.EventTracker
import app.util.ClickGuard

class YYDSAshRemovalActivity : YYDSBaseTaskRunActivity<BaseAdViewModel, YydsActivityAshRemovalBinding>(),
    View.OnClickListener {
    /**
     * Non-null only while a clip is playing; set in startCleaning and released and cleared by
     * stopCleaning, the completion listener or onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * 0 is the speaker tab and 1 the drain tab; it picks the clip in startCleaning and the finish
     * event type on completion.
     */
    var tabType = 0
        private set
    var vibrator: Vibrator? = null
        private set
    /**
     * Keeps startCleaning from creating a second player and makes tvClick2 act as a stop button
     * while true.
     */
    private var cleaning = false
    private lateinit var audioManager: AudioManager
    /**
     * The saved fields hold the audio state read in initView, so onDestroy can put it back after
     * setSpeakerState has pushed volumes to maximum.
     */
    private var savedSystemVolume = 0
    private var savedCallVolume = 0
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false
    /**
     * Set by setSpeakerState; on the speaker tab it decides whether the finish event reports
     * earpiece or speaker.
     */
    var earpieceMode = false
        private set
    private var dialog: Dialog? = null
    /**
     * Taken from the launch intent's source extra and sent with the page-show event.
     */
    private var source: String? = ""

    override fun createSourceProvider(): YYDSBaseTaskRunActivity.SourceProvider {
        return ClearDustTaskType()
    }

    // Refreshes the progress bar with the playback position once a second
    val progressHandler: Handler = object : WeakReferenceHandler<YYDSAshRemovalActivity>(this, Looper.getMainLooper()) {

        public override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If ref no longer yields the activity, the message is dropped without re-posting,
            // which ends the loop.
            val activity = ref.get() ?: return
            when (msg.what) {
                0 -> {
                    if (activity.mediaPlayer != null) {
                        // Position and progressBar.max are both in milliseconds, so with a 30000
                        // ms clip the bar shows 10000 of 30000, one third, ten seconds in.
                        activity.binding.progressBar.progress = activity.mediaPlayer!!.currentPosition
                    }
                    // Re-posts itself, so the loop keeps running, even after the player is nulled,
                    // until removeCallbacksAndMessages(null) in stopCleaning or onDestroy clears
                    // the queue.
                    activity.progressHandler.sendEmptyMessageDelayed(0, 1000)
                }
            }
        }
    }

    /**
     * Disables the two tab switches while a clip plays, so tabType cannot change under the running
     * player.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.flLoudspeaker.isEnabled = enabled
        binding.flPaishui.isEnabled = enabled
    }

    /**
     * Leaving the foreground stops playback and vibration and returns the screen to the idle
     * layout of the current tab. selectTab restores the button text and colors that startCleaning
     * replaced.
     */
    override fun onStop() {
        super.onStop()
        stopCleaning()
        binding.tvCleaning.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        setControlsEnabled(true)
        selectTab(tabType)
    }

    override fun initView() {
        source = intent.getStringExtra("source")
        val params = EventParams()
        params.put("source", source)
        EventTracker.onEvent("event_clear_dust_page_show", params.build())

        binding.imgBack.setOnClickListener(this)
        binding.tvClick1.setOnClickListener(this)
        binding.tvClick2.setOnClickListener(this)
        binding.flLoudspeaker.setOnClickListener(this)
        binding.flPaishui.setOnClickListener(this)
        selectTab(0)

        // Audio state is read here, before any button can change it, so onDestroy restores the
        // values that were set on entry.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        savedSystemVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        savedAudioMode = audioManager.mode
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
    }

    override fun getSourceKey(): String = "dust_clean_after_standalone"

    override fun getBindLayout(): Int =
        R.layout.yyds_activity_ash_removal

    override fun getViewModelClass(): Class<BaseAdViewModel> =
        BaseAdViewModel::class.java

    /**
     * tv_click1 starts a loudspeaker run. tv_click2 starts an earpiece run on tab 0 or a drain run
     * on tab 1, and stops the active run when pressed again.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_back -> onBackPressed()
            R.id.fl_loudspeaker -> selectTab(0)
            R.id.fl_paishui -> selectTab(1)
            R.id.tv_click1 -> {
                val guard = ClickGuard.get()
                // Taps that ClickGuard reports as blocked are ignored.
                if (guard.isBlocked(v)) return

                // startCleaning hides tvClick1, so this branch only ever starts a run.
                if (!cleaning) {
                    EventTracker.onEvent("event_clear_dust_speaker_click")
                    setSpeakerState(false)
                    startCleaning()
                    binding.tvCleaning.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setControlsEnabled(false)
                    binding.ivShowYsq.playAnimation()
                }
            }
            R.id.tv_click2 -> {
                val guard = ClickGuard.get()
                if (guard.isBlocked(v)) return

                if (!cleaning) {
                    startCleaning()
                    // tabType is the same value startCleaning just used to pick the clip; the
                    // drain tab also uses loudspeaker routing.
                    if (tabType == 0) {
                        EventTracker.onEvent("event_clear_dust_earpiece_click")
                        setSpeakerState(true)
                        binding.ivShowTt.visibility = View.VISIBLE
                        binding.ivShowYsq.visibility = View.INVISIBLE
                        binding.ivShowTt.playAnimation()
                    } else {
                        EventTracker.onEvent("event_clear_water_click")
                        setSpeakerState(false)
                        binding.ivShowPs.playAnimation()
                    }
                    binding.tvCleaning.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setControlsEnabled(false)
                } else {
                    stopCleaning()
                    EventTracker.onEvent("event_clear_dust_clean_click")
                    binding.tvCleaning.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    setControlsEnabled(true)
                    selectTab(tabType)
                }
            }
        }
    }

    /**
     * Both branches set every shared view, so the layout does not depend on the previous tab; a
     * type other than 0 or 1 only stores tabType. Each call logs a tab-click event, including the
     * calls from onStop and from the stop action.
     */
    fun selectTab(type: Int) {
        tabType = type
        if (type == 0) {
            EventTracker.onEvent("event_clear_dust_speaker_tab_click")
            binding.tvLoudspeaker.setTextColor(Color.parseColor("#CC000000"))
            binding.viewLoudspeaker.visibility = View.VISIBLE
            binding.tvTelephoneReceiver.setTextColor(Color.parseColor("#99000000"))
            binding.viewTelephoneReceiver.visibility = View.GONE
            binding.ivShowTt.visibility = View.INVISIBLE
            binding.ivShowPs.visibility = View.INVISIBLE
            binding.ivShowYsq.visibility = View.VISIBLE
            binding.tvClick1.visibility = View.VISIBLE
            binding.tvClick2.visibility = View.VISIBLE
            binding.tvClick1.setText(R.string.yyds_fun_ash_ysq)
            binding.tvClick2.setText(R.string.yyds_fun_ash_tt)
            binding.tvClick2.setBackgroundResource(R.drawable.yyds_btn_ash_removal_use_up)
            binding.tvClick2.setTextColor(Color.parseColor("#FF01BA87"))
        } else if (type == 1) {
            EventTracker.onEvent("event_clear_dust_earpiece_tab_click")
            binding.tvTelephoneReceiver.setTextColor(Color.parseColor("#CC000000"))
            binding.viewTelephoneReceiver.visibility = View.VISIBLE
            binding.tvLoudspeaker.setTextColor(Color.parseColor("#99000000"))
            binding.viewLoudspeaker.visibility = View.GONE
            binding.ivShowTt.visibility = View.INVISIBLE
            binding.ivShowPs.visibility = View.VISIBLE
            binding.ivShowYsq.visibility = View.INVISIBLE
            binding.tvClick1.visibility = View.INVISIBLE
            binding.tvClick2.visibility = View.VISIBLE
            binding.tvClick2.setText(R.string.yyds_fun_ash_start_drain)
            binding.tvClick2.setTextColor(Color.WHITE)
            binding.tvClick2.setBackgroundResource(R.drawable.yyds_btn_large_select_bg)
        }
    }

    // true routes playback to the earpiece, false to the loudspeaker
    fun setSpeakerState(on: Boolean) {
        // earpieceMode is recorded before routing changes, so the completion listener can report
        // which path was used.
        earpieceMode = on
        if (!on) {
            // Loudspeaker path: the music stream goes to its maximum with flags 0, so no volume UI
            // is shown, then speakerphone is turned on and normal mode is set.
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                0
            )
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_NORMAL
        } else {
            // Earpiece path: the voice-call stream goes to its maximum, then speakerphone is
            // turned off and communication mode is set.
            audioManager.setStreamVolume(
                AudioManager.STREAM_VOICE_CALL,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                0
            )
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        }
    }

    fun startCleaning() {
        // Returns at once while a run is active, so repeated calls never create a second
        // MediaPlayer.
        if (cleaning) return
        // Replaces the idle buttons with a single stop button; selectTab later restores them.
        binding.tvClick1.visibility = View.INVISIBLE
        binding.tvClick2.text = "停止"
        binding.tvClick2.setBackgroundResource(R.drawable.yyds_btn_large_select_bg)
        binding.tvClick2.setTextColor(Color.WHITE)
        cleaning = true
        // Tab 0 plays speaker_cleaning for both loudspeaker and earpiece runs; tab 1 plays
        // phone_drain.
        val res = if (tabType == 0) R.raw.speaker_cleaning else R.raw.phone_drain
        mediaPlayer = MediaPlayer.create(this, res)
        mediaPlayer!!.setVolume(1.0f, 1.0f)
        mediaPlayer!!.start()
        val duration = mediaPlayer!!.duration
        // The bar's maximum is the clip duration in milliseconds, matching the positions the
        // progress loop writes.
        binding.progressBar.max = duration
        // Runs when the clip ends by itself. It frees the player, stops vibration, logs the finish
        // event with type earpiece, speaker or water, opens the result page and closes this
        // screen.
        mediaPlayer!!.setOnCompletionListener {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
            }
            vibrator?.cancel()
            mediaPlayer = null
            val params = EventParams()
            val title: String
            if (tabType == 0) {
                if (earpieceMode) {
                    params.put("type", "earpiece")
                } else {
                    params.put("type", "speaker")
                }

                title = "手机清灰已完成"
            } else {
                params.put("type", "water")
                title = "手机排水已完成"
            }

            EventTracker.onEvent("event_clear_dust_finish_page_show", params.build())

                // Launch the result page
                YYDSOptResultActivity.launch(
                    this@YYDSAshRemovalActivity,
                    SingleTextResultProvider(
                        "清灰排水",
                        title,
                        YYDSOptResultType.DASHING_DRAIN_AWAY_WATER,
                        "antivirus_page",
                        null,
                        YYDSOptResultAdConfig.DUST_CLEAN
                    ),
                    "need"
                )
            // Finishing leads to onStop and onDestroy, which stop the already-cleared run and
            // restore the saved audio state.
            finish()
        }
        // Repeat index 0 loops the pattern until it is cancelled: wait 1000 ms, vibrate 2000 ms,
        // wait 3000 ms, vibrate 4000 ms, then start over.
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)
        // The first progress update comes one second after playback starts.
        progressHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * Can be called with no run active: the null check skips the player, and the other steps only
     * reset views and flags. Audio routing is left as set; only onDestroy restores it.
     */
    fun stopCleaning() {
        binding.ivShowYsq.pauseAnimation()
        binding.ivShowTt.pauseAnimation()
        binding.ivShowPs.pauseAnimation()
        binding.tvCleaning.visibility = View.INVISIBLE
        cleaning = false
        // Clearing every message ends the once-a-second progress loop.
        progressHandler.removeCallbacksAndMessages(null)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        vibrator?.cancel()
        mediaPlayer = null
        binding.progressBar.progress = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        EventTracker.onEvent("event_clear_dust_page_close")
        progressHandler.removeCallbacksAndMessages(null)
        // Volumes, speakerphone and mode are put back inside a try block. Any exception there,
        // including one from audioManager never being initialized, is printed, and the player,
        // vibration and dialog are still released below.
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedSystemVolume, 0)
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
            audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
            audioManager.mode = savedAudioMode
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        vibrator?.cancel()
        mediaPlayer = null
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    companion object {
        /**
         * Starts this screen with the source value that initView reads back and reports.
         */
        fun start(ctx: Context, source: String) {
            var intent = Intent(ctx, YYDSAshRemovalActivity::class.java)
            intent.putExtra("source", source)
            ctx.startActivity(intent)
        }
    }
}
