/*
 * Callback run when a SignalEnhanceView enhance animation finishes.
 */
package app.eldatec;

public interface EnhanceEndListener {
    void onEnhanceEnd();
}
