package app.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;

import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.function.ash.YYDSAshRemovalActivity;
import com.zalsarix.server.ctselves.function.main.YYDSMainActivity;
import com.zalsarix.server.ctselves.function.result.SingleTextResultProvider;
import com.zalsarix.server.ctselves.function.result.YYDSOptResultActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * J15: the cleaning tone plays on the chosen output at full volume with vibration, the result page
 * follows when it ends, and the user's own volumes come back.
 */
@RunWith(RobolectricTestRunner.class)
public class DustRemovalTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void scene() {
        new DustRemovalScene().run();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Lets the tone play out; the page must then have opened the result with that title and closed. */
    private static void playsToTheResult(ActivityController<YYDSAshRemovalActivity> page, String title) {
        ToolboxScene.idleFor(DustRemovalScene.wavDurationMs(page.get(), R.raw.speaker_cleaning) + 100);
        Intent result = ToolboxScene.started(page.get(), YYDSOptResultActivity.class);
        assertEquals(title, result.<SingleTextResultProvider>getParcelableExtra("header_provider").getText().toString());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    @Test
    public void loudspeakerCleaningFromToolboxPlaysAtFullVolumeThenRestoresTheUsersVolume() {
        YYDSMainActivity main = ToolboxScene.openToolbox();
        main.findViewById(R.id.tv_ash_removal).performClick();
        Intent open = ToolboxScene.started(main, YYDSAshRemovalActivity.class);
        ActivityController<YYDSAshRemovalActivity> page = Robolectric.buildActivity(YYDSAshRemovalActivity.class, open).setup();

        page.get().findViewById(R.id.tv_click1).performClick();
        assertEquals(R.raw.speaker_cleaning, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        Vibrator vibrator = (Vibrator) page.get().getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        playsToTheResult(page, "手机清灰已完成");
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(DustRemovalScene.USER_MUSIC_VOLUME, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void earpieceCleaningRaisesTheCallStreamOffTheSpeakerThenRestoresIt() {
        ActivityController<YYDSAshRemovalActivity> page = Robolectric.buildActivity(YYDSAshRemovalActivity.class).setup();
        page.get().findViewById(R.id.tv_click2).performClick();
        assertEquals(R.raw.speaker_cleaning, players.get(0).getSourceResId());
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

        playsToTheResult(page, "手机清灰已完成");
        assertEquals(DustRemovalScene.USER_CALL_VOLUME, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        assertEquals(DustRemovalScene.USER_MUSIC_VOLUME, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The routing the page found is back too: normal mode, speakerphone off
        assertEquals("audio mode after leaving", AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse("speakerphone after leaving", audio.isSpeakerphoneOn());
    }
}
