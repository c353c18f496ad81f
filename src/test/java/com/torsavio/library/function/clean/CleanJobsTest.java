package com.torsavio.library.function.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageCleanManager;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import com.torsavio.library.function.filemanager.models.SelectItem;
import com.torsavio.library.function.video.data.CaldeTorManager;

import junk.clean.app.data.bean.garbage.FileUtil;
import lib.cleaner.core.function.video.scan.VideoScanResult;
import lib.function.clean.CleanFile;
import lib.function.clean.model.CleanProgressListener;
import lib.garbage.model.GarbageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** J9 junk clean, J10 WeChat clean, J11 video clean: the engines on files made on the storage. */
@RunWith(RobolectricTestRunner.class)
public class CleanJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File storage;

    @Before
    public void emptyStorage() {
        storage = Environment.getExternalStorageDirectory();
        File[] children = storage.listFiles();
        if (children != null) {
            for (File child : children) {
                FileUtil.delete(context, child.getPath());
            }
        }
        FileUtil.delete(context, context.getCacheDir().getPath());
    }

    private File file(File dir, String path, int size) throws IOException {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static long sum(List<GarbageInfoLevelOne> infos) {
        long size = 0;
        for (GarbageInfoLevelOne info : infos) {
            size += info.getSize();
        }
        return size;
    }

    @Test
    public void junkScanSortsIntoGroupsAndCleanDeletesOnlySelected() throws IOException {
        File ownCache = file(context.getCacheDir(), "img/c.bin", 10);
        File appCache = file(storage, "Android/data/" + context.getPackageName() + "/cache/a.bin", 100);
        File residue = file(storage, "Android/data/com.example.gone/files/x.bin", 200);
        File ads = file(storage, "ads/banner.bin", 300);
        File apk = file(storage, "Download/old.apk", 400);
        File log = file(storage, "Download/run.log", 50);
        File kept = file(storage, "Download/keep.txt", 70);

        GarbageCleanManager manager = GarbageCleanManager.get();
        List<Long> sizes = new ArrayList<>();
        manager.setScanListener(new junk.clean.app.data.bean.garbage.GarbageCleanListener() {
            @Override
            public void onStatusChanged(String str) {
            }

            @Override
            public void onSizeChanged(long size) {
                sizes.add(size);
            }
        });
        manager.scanGarbage();

        assertTrue(manager.isScanFinished());
        assertEquals(110, sum(manager.getAppCacheGarbage()));
        assertEquals(2, manager.getAppCacheGarbage().size());
        assertEquals(300, sum(manager.getAdGarbage()));
        assertEquals(AppGarbageNameType.OTHER_ADVERTISING_RUBBISH, manager.getAdGarbage().get(0).getNameType());
        assertEquals(200, sum(manager.getUninstallResidue()));
        assertEquals("com.example.gone", manager.getUninstallResidue().get(0).getExtName());
        assertEquals(400, sum(manager.getInstallPackages()));
        assertEquals(AppGarbageNameType.APK_NAME, manager.getInstallPackages().get(0).getNameType());
        assertEquals(50, sum(manager.getOtherGarbage()));
        assertEquals(1060, manager.getTotalGarbageSize());
        assertEquals(Long.valueOf(1060), sizes.get(sizes.size() - 1));

        // The screen's rows: every item but the install package selected, then the selected deleted.
        List<GarbageItem> items = new ArrayList<>();
        for (List<GarbageInfoLevelOne> group : List.of(manager.getAppCacheGarbage(), manager.getAdGarbage(),
                manager.getUninstallResidue(), manager.getInstallPackages(), manager.getOtherGarbage())) {
            for (GarbageInfoLevelOne info : group) {
                items.add(new GarbageItem(0, info.getAppGarbageName(), true, null, info));
            }
        }
        for (GarbageItem item : items) {
            if (item.path().equals(apk.getPath())) {
                item.setSelected(false);
            }
        }
        manager.startClean();
        long deleted = 0;
        for (GarbageItem item : items) {
            if (item.isSelected()) {
                assertTrue(FileUtil.delete(context, item.path()));
                deleted += item.size();
            }
        }
        assertEquals(660, deleted);
        assertFalse(manager.isScanFinished());
        assertEquals(0, manager.getTotalGarbageSize());
        for (File gone : new File[]{ownCache, appCache, residue.getParentFile().getParentFile(), ads, log}) {
            assertFalse(gone.getPath(), gone.exists());
        }
        assertTrue(apk.exists());
        assertTrue(kept.exists());
        GarbageCleanManager.release();
    }

    private static <T> T awaitMain(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static long sizeOf(List<CleanFile> files) {
        long size = 0;
        for (CleanFile file : files) {
            size += file.getSize();
        }
        return size;
    }

    @Test
    public void weChatScanSortsByTypeAndCleanDeletesSelectedTypes() throws Exception {
        File sticker = file(storage, "tencent/MicroMsg/a1b2/emoji/e1", 100);
        File moments = file(storage, "tencent/MicroMsg/a1b2/sns/s1", 200);
        File miniProgram = file(storage, "Android/data/com.tencent.mm/MicroMsg/appbrand/p1", 300);
        File xlog = file(storage, "tencent/MicroMsg/xlog/l1.xlog", 40);
        File crashLog = file(storage, "tencent/MicroMsg/a1b2/crash.log", 60);
        File photo = file(storage, "tencent/MicroMsg/a1b2/image2/photo.jpg", 500);
        CleanProgressListener progress = new CleanProgressListener() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onProgress(int type, long size) {
            }
        };

        WxCleanManager manager = WxCleanManager.getInstance();
        AtomicReference<Boolean> scanned = new AtomicReference<>();
        manager.startClean(scanned::set, progress);
        assertEquals(Boolean.TRUE, awaitMain(scanned));
        assertEquals(100, sizeOf(manager.getCleanFiles(263)));
        assertEquals(200, sizeOf(manager.getCleanFiles(259)));
        assertEquals(300, sizeOf(manager.getCleanFiles(258)));
        assertEquals(100, sizeOf(manager.getCleanFiles(257)));
        assertTrue(manager.getCleanFiles(260).isEmpty());
        assertFalse(manager.isRecentlyCleaned());

        manager.setTypeSelected(259, false);
        AtomicReference<Boolean> cleaned = new AtomicReference<>();
        manager.scanJunk(progress, cleaned::set);
        assertEquals(Boolean.TRUE, awaitMain(cleaned));
        assertFalse(sticker.exists());
        assertFalse(miniProgram.exists());
        assertFalse(xlog.exists());
        assertFalse(crashLog.exists());
        assertTrue(moments.exists());
        assertTrue(photo.exists());
        assertTrue(manager.getCleanFiles(263).isEmpty());
        assertEquals(200, sizeOf(manager.getCleanFiles(259)));
        assertTrue(manager.isRecentlyCleaned());
        assertFalse(manager.isCleaning());
        manager.setTypeSelected(259, true);
    }

    @Test
    public void videoScanFindsVideosAndCleanDeletesTheSelectedOnes() throws IOException {
        File camera = file(storage, "DCIM/Camera/v1.mp4", 1000);
        File movie = file(storage, "Movies/v2.MKV", 2000);
        File doc = file(storage, "Download/doc.pdf", 10);

        CaldeTorManager manager = CaldeTorManager.getInstance();
        VideoScanResult result = manager.loadVideoInfo(16);
        assertEquals(2, result.totalCount());
        assertEquals(2, result.groupedVideos().size());
        assertFalse(manager.isSelected(16));

        for (List<SelectItem> items : result.groupedVideos().values()) {
            for (SelectItem item : items) {
                item.setChecked(item.getMedium().getPath().equals(movie.getPath()));
            }
        }
        assertTrue(manager.isSelected(16));
        List<Long> deletedSizes = new ArrayList<>();
        assertEquals(1, manager.cleanSelected(16, deletedSizes::add));
        assertEquals(List.of(2000L), deletedSizes);
        assertFalse(movie.exists());
        assertTrue(camera.exists());
        assertTrue(doc.exists());
        assertEquals(1, manager.loadVideoInfo(16).totalCount());

        manager.removeVideo(16);
        assertFalse(manager.isSelected(16));
    }
}
