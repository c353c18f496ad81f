package app.library.core.common.state;

import android.app.Activity;

import com.torsavio.library.common.utils.State;

import java.util.ArrayList;

/** The process state and, in the foreground, the started activities. */
public final class ProcessInfo {
    private final State state;
    private final ArrayList<Activity> activities;

    public ProcessInfo(State state, ArrayList<Activity> activities) {
        this.state = state;
        this.activities = activities;
    }

    public State getState() {
        return state;
    }

    public ArrayList<Activity> getActivities() {
        return activities;
    }
}
