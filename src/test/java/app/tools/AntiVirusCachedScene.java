package app.tools;

import android.content.Context;

import app.antivirus.scan.AntiVirusStorage;
import app.antivirus.scan.VirusItemInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * J13 scene of a second run: a scan 30 minutes ago flagged three risks that were not cleaned yet,
 * so the scan page shows that saved result (kept for 1 h) instead of scanning again.
 */
public class AntiVirusCachedScene extends AntiVirusScene {

    @Override
    public void run() {
        super.run();
        Context context = RuntimeEnvironment.getApplication();
        AntiVirusStorage.INSTANCE.saveResult(context, Arrays.asList(
                new VirusItemInfo("木马病毒", false, false),
                new VirusItemInfo("隐私泄露", false, false),
                new VirusItemInfo("支付风险", false, false)));
        AntiVirusStorage.INSTANCE.saveLastCheckTime(context, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(30));
    }
}
