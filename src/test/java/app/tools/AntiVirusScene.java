package app.tools;

/**
 * J13 scene: the Toolbox scene; no scan or clean has been run yet. Under the start command the
 * app's clock follows the wall clock, as the scan's coroutine delays on a background thread do, so
 * the scan has finished when the screen's time is up.
 */
public class AntiVirusScene extends ToolboxScene {

    @Override
    public void run() {
        super.run();
        if (getClass().getName().equals(System.getProperty("setup"))) {
            RealTimeClock.start();
        }
    }
}
