/*
 * Callback run when a SignalEnhanceView enhance animation starts.
 */
package app.eldatec;

public interface EnhanceStartListener {
    void onEnhanceStart();
}
