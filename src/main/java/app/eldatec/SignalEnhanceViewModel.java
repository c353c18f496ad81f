/*
 * Holds the state of the signal boost screen: an enhancing flag, the signal text shown, and two
 * LiveData events that tell the screen when boosting starts and ends. A click goes through
 * onBoostStartClick into startEnhance, and reset returns to idle with a new random reading.
 */
package app.eldatec;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import analytics.EventTracker;
import j.p.a.a.dialog.ContextViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignalEnhanceViewModel extends ContextViewModel {

    public final ObservableBoolean enhancing = new ObservableBoolean(false);

    public final ObservableField<String> signalText = new ObservableField<>("");

    /**
     * Both events start at 0 and are set to 1 each time; LiveData still notifies observers when 1
     * is set again, so each call is delivered.
     */
    public final MutableLiveData<Integer> enhanceStartEvent = new MutableLiveData<>(0);

    public final MutableLiveData<Integer> enhanceEndEvent = new MutableLiveData<>(0);

    public final void onBoostStartClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventTracker.onEvent("event_signal_boost_start_click");
        startEnhance();
    }

    public final MutableLiveData<Integer> getEnhanceEndEvent() {
        return this.enhanceEndEvent;
    }

    public final String createRandomSignalText() {
        // nextInt(70, 85) returns 70 to 84, so the text reads like "78%".
        return kotlin.random.RandomKt.Random(System.currentTimeMillis()).nextInt(70, 85) + "%";
    }

    public final MutableLiveData<Integer> getEnhanceStartEvent() {
        return this.enhanceStartEvent;
    }

    public final ObservableField<String> getSignalText() {
        return this.signalText;
    }

    public final void reset() {
        this.enhancing.set(false);
        this.signalText.set(createRandomSignalText());
    }

    public final ObservableBoolean getEnhancing() {
        return this.enhancing;
    }

    /**
     * Only fires the end event; enhancing stays true until reset is called.
     */
    public final void endEnhance() {
        this.enhanceEndEvent.setValue(1);
    }

    public final void startEnhance() {
        // The flag is set before the event, so observers of the start event already see enhancing
        // as true.
        this.enhancing.set(true);
        this.enhanceStartEvent.setValue(1);
    }
}
