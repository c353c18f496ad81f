package app.tools;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.flashingandroid.server.ctslink.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * J15 scene: the Toolbox scene plus the user's own volumes (music 5, call 3) and the media player
 * knowing the two tones it is given: each raw resource is read as the PCM WAV file it is and its
 * length in ms is what the player plays.
 */
public class DustRemovalScene extends ToolboxScene {
    public static final int USER_MUSIC_VOLUME = 5;
    public static final int USER_CALL_VOLUME = 3;

    @Override
    public void run() {
        super.run();
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, USER_MUSIC_VOLUME, 0);
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, USER_CALL_VOLUME, 0);
        for (int tone : new int[] {R.raw.speaker_cleaning, R.raw.phone_drain}) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + tone),
                    new ShadowMediaPlayer.MediaInfo(wavDurationMs(app, tone), 0));
        }
    }

    /** Length of a PCM WAV resource in ms, from its RIFF header; fails on anything else. */
    public static int wavDurationMs(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            byte[] header = new byte[44];
            new DataInputStream(in).readFully(header);
            assertEquals("RIFF", new String(header, 0, 4, "US-ASCII"));
            assertEquals("WAVE", new String(header, 8, 4, "US-ASCII"));
            assertEquals(1, le(header, 20, 2)); // PCM
            assertEquals("data", new String(header, 36, 4, "US-ASCII"));
            long byteRate = le(header, 28, 4);
            long dataSize = le(header, 40, 4);
            return (int) (dataSize * 1000 / byteRate);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static long le(byte[] b, int offset, int length) {
        long v = 0;
        for (int i = length - 1; i >= 0; i--) {
            v = (v << 8) | (b[offset + i] & 0xff);
        }
        return v;
    }
}
