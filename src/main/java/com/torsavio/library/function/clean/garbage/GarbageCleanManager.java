package com.torsavio.library.function.clean.garbage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.zalsarix.server.ctselves.App;

import junk.clean.app.data.bean.garbage.GarbageCleanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The junk scanner. scanGarbage walks the app's own cache and the external storage and sorts what
 * it finds into the five groups:
 * <ul>
 * <li>cache: the app's cache folder and the cache folder of each installed app under
 * Android/data/&lt;package&gt;/cache;</li>
 * <li>ads: folders named like an ad cache (AD_DIR_NAMES) at the top of the storage, or directly in an
 * installed app's Android/data/&lt;package&gt;/files;</li>
 * <li>uninstall residue: Android/data/&lt;package&gt; and Android/obb/&lt;package&gt; of packages that are
 * not installed;</li>
 * <li>install packages: .apk files outside Android/;</li>
 * <li>other: log and temporary files (JUNK_FILE_SUFFIXES) outside Android/.</li>
 * </ul>
 * Each file or folder is counted once. The results stay until the next scan, startClean or release.
 */
public final class GarbageCleanManager {
    private static final Set<String> AD_DIR_NAMES = new HashSet<>(Arrays.asList("ad", "ads", "adcache", "ad_cache", "splashad", "splash_ad"));
    private static final String[] JUNK_FILE_SUFFIXES = {".log", ".tmp", ".temp"};

    @Nullable
    private static GarbageCleanManager instance;

    private final List<GarbageInfoLevelOne> appCacheGarbage = new ArrayList<>();
    private final List<GarbageInfoLevelOne> adGarbage = new ArrayList<>();
    private final List<GarbageInfoLevelOne> uninstallResidue = new ArrayList<>();
    private final List<GarbageInfoLevelOne> installPackages = new ArrayList<>();
    private final List<GarbageInfoLevelOne> otherGarbage = new ArrayList<>();
    private volatile long totalGarbageSize;
    private volatile boolean scanFinished;
    @Nullable
    private volatile GarbageCleanListener scanListener;

    private GarbageCleanManager() {
    }

    public static synchronized GarbageCleanManager getInstance() {
        if (instance == null) {
            instance = new GarbageCleanManager();
        }
        return instance;
    }

    public static GarbageCleanManager get() {
        return getInstance();
    }

    /** Drops the instance with its results and listener; the next getInstance starts empty. */
    public static synchronized void release() {
        if (instance != null) {
            instance.scanListener = null;
        }
        instance = null;
    }

    public void setScanListener(@Nullable GarbageCleanListener listener) {
        this.scanListener = listener;
    }

    /** Whether the results of a finished scan are at hand. */
    public boolean isScanFinished() {
        return scanFinished;
    }

    public long getTotalGarbageSize() {
        return totalGarbageSize;
    }

    public long getGarbageSize() {
        return totalGarbageSize;
    }

    public synchronized List<GarbageInfoLevelOne> getAppCacheGarbage() {
        return new ArrayList<>(appCacheGarbage);
    }

    public synchronized List<GarbageInfoLevelOne> getAdGarbage() {
        return new ArrayList<>(adGarbage);
    }

    public synchronized List<GarbageInfoLevelOne> getUninstallResidue() {
        return new ArrayList<>(uninstallResidue);
    }

    public synchronized List<GarbageInfoLevelOne> getInstallPackages() {
        return new ArrayList<>(installPackages);
    }

    public synchronized List<GarbageInfoLevelOne> getOtherGarbage() {
        return new ArrayList<>(otherGarbage);
    }

    /** The found junk is about to be deleted by the caller: the results no longer hold. */
    public synchronized void startClean() {
        clearResults();
    }

    /** Scans on the calling thread (blocking) and replaces the results. */
    public synchronized void scanGarbage() {
        clearResults();
        Context context = App.getInstance();
        PackageManager pm = context.getPackageManager();
        String ownPackage = context.getPackageName();

        addFound(CleanItemType.CACHE_GARBAGE, AppGarbageNameType.SYSTEM_CACHE, context.getCacheDir(),
                appLabel(pm, ownPackage), ownPackage, null);

        File storage = Environment.getExternalStorageDirectory();
        File androidDir = new File(storage, "Android");
        for (String area : new String[]{"data", "obb"}) {
            File[] packageDirs = new File(androidDir, area).listFiles(File::isDirectory);
            if (packageDirs == null) {
                continue;
            }
            for (File packageDir : packageDirs) {
                String packageName = packageDir.getName();
                status(packageDir);
                if (!isInstalled(pm, packageName)) {
                    addFound(CleanItemType.UNLOAD_RESIDUE, AppGarbageNameType.APK_NAME, packageDir,
                            packageName, packageName, packageName);
                } else if (area.equals("data")) {
                    String label = appLabel(pm, packageName);
                    addFound(CleanItemType.CACHE_GARBAGE, AppGarbageNameType.SYSTEM_CACHE, new File(packageDir, "cache"),
                            label, packageName, null);
                    File[] filesChildren = new File(packageDir, "files").listFiles(GarbageCleanManager::isAdDir);
                    if (filesChildren != null) {
                        for (File adDir : filesChildren) {
                            addFound(CleanItemType.AD_GARBAGE, AppGarbageNameType.ADVERTISING_FOR, adDir,
                                    label, packageName, label);
                        }
                    }
                }
            }
        }

        File[] topLevel = storage.listFiles();
        if (topLevel != null) {
            for (File child : topLevel) {
                if (child.equals(androidDir)) {
                    continue;
                }
                if (isAdDir(child)) {
                    addFound(CleanItemType.AD_GARBAGE, AppGarbageNameType.OTHER_ADVERTISING_RUBBISH, child,
                            child.getName(), null, null);
                } else {
                    walkFiles(child, pm);
                }
            }
        }
        scanFinished = true;
    }

    private void walkFiles(File file, PackageManager pm) {
        if (file.isDirectory()) {
            status(file);
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    walkFiles(child, pm);
                }
            }
            return;
        }
        String name = file.getName();
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".apk")) {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
            if (archive != null && archive.applicationInfo != null) {
                addFound(CleanItemType.INSTALL_PACKAGE, AppGarbageNameType.APP_NAME, file, name, null, file.getPath());
            } else {
                addFound(CleanItemType.INSTALL_PACKAGE, AppGarbageNameType.APK_NAME, file, name, null, name);
            }
            return;
        }
        for (String suffix : JUNK_FILE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                addFound(CleanItemType.OTHER_GARBAGE, AppGarbageNameType.SYSTEM_GARBAGE, file, name, null, name);
                return;
            }
        }
    }

    private void addFound(CleanItemType type, AppGarbageNameType nameType, @Nullable File file,
                          @Nullable String name, @Nullable String packageName, @Nullable String extName) {
        if (file == null || !file.exists()) {
            return;
        }
        long size = sizeOf(file);
        if (size <= 0) {
            return;
        }
        GarbageInfoLevelOne info = new GarbageInfoLevelOne(type, nameType, file.getPath(), size, name, packageName, extName);
        switch (type) {
            case CACHE_GARBAGE:
                appCacheGarbage.add(info);
                break;
            case AD_GARBAGE:
                adGarbage.add(info);
                break;
            case UNLOAD_RESIDUE:
                uninstallResidue.add(info);
                break;
            case INSTALL_PACKAGE:
                installPackages.add(info);
                break;
            default:
                otherGarbage.add(info);
                break;
        }
        totalGarbageSize += size;
        GarbageCleanListener listener = scanListener;
        if (listener != null) {
            listener.onSizeChanged(totalGarbageSize);
        }
    }

    private void status(File file) {
        GarbageCleanListener listener = scanListener;
        if (listener != null) {
            listener.onStatusChanged(file.getPath());
        }
    }

    private void clearResults() {
        appCacheGarbage.clear();
        adGarbage.clear();
        uninstallResidue.clear();
        installPackages.clear();
        otherGarbage.clear();
        totalGarbageSize = 0;
        scanFinished = false;
    }

    private static boolean isAdDir(File file) {
        return file.isDirectory() && AD_DIR_NAMES.contains(file.getName().toLowerCase(Locale.ROOT));
    }

    private static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static boolean isInstalled(PackageManager pm, String packageName) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String appLabel(PackageManager pm, String packageName) {
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
