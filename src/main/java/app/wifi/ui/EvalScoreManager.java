/*
 * Keeps one process-wide score between 60 and 100, set when the class loads and kept in
 * Preferences. initScore draws a new random value in 60..90 when the last save is more than 30
 * minutes old. Otherwise it reuses the stored score. saveScore raises the score through
 * adjustScore and stores it with the current time, which is the time isColdStart measures against.
 */
package app.wifi.ui;

import com.torsavio.library.common.utils.Preferences;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class EvalScoreManager {
    public static final EvalScoreManager INSTANCE;
    public static int score;

    static {
        EvalScoreManager manager = new EvalScoreManager();
        INSTANCE = manager;
        // The static block runs initScore, so score already holds a value before any other member
        // is used.
        manager.initScore();
    }

    public final void initScore() {
        if (isColdStart()) {
            score = RangesKt.random(new IntRange(60, 90), Random.Default);
        } else {
            // The random default applies only when no score has been stored yet, even though the
            // stored time is recent.
            score = Preferences.INSTANCE.getInt("EVAL_SCORE", RangesKt.random(new IntRange(60, 90), Random.Default));
        }
    }

    // True when more than 30 minutes have passed since the last evaluation, or the clock went back
    public static boolean isColdStart() {
        long coldTime = Preferences.INSTANCE.getLong("EVAL_SCORE_COLD_TIME", 0L);
        long elapsed = System.currentTimeMillis() - coldTime;
        return elapsed > ((long) 1800000) || elapsed < 0;
    }

    /**
     * Raises a score toward 100. A value of 0 counts as unset and gets a fresh draw in 60..90. A
     * value of 100 or more clamps to 100. Otherwise a random step from 1 up to the remaining gap
     * is added, so 95 becomes 96..100. A result still below 60 is lifted to 60.
     */
    public static int adjustScore(int current) {
        if (current == 0) {
            return RangesKt.random(new IntRange(60, 90), Random.Default);
        }
        if (current >= 100) {
            return 100;
        }
        int raised = current + RangesKt.random(new IntRange(1, 100 - current), Random.Default);
        if (raised < 60) {
            return 60;
        }
        return raised > 100 ? 100 : raised;
    }

    public final int getScore() {
        return score;
    }

    public static void saveScore() {
        score = adjustScore(score);
        Preferences.Companion store = Preferences.INSTANCE;
        // The time is written together with the score, so a read within 30 minutes keeps this
        // value instead of drawing a new one.
        store.putLong("EVAL_SCORE_COLD_TIME", System.currentTimeMillis());
        store.putInt("EVAL_SCORE", score);
    }
}
