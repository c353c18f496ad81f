package com.torsavio.library.function.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.lifecycle.LiveData;

import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.Medium;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

/** J12 rules: a deleted file leaves the next load, category by extension, the big-file threshold, duplicates by content. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    private File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        FileDataProvider.getInstance().clearCache();
    }

    private File write(String path, byte[] bytes) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            T result = value.get();
            if (result != null) return result;
            Thread.sleep(10);
        }
        throw new AssertionError("no value posted");
    }

    /** Waits for a loaded list: clearCache leaves each list empty. */
    private static <T> List<T> await(LiveData<List<T>> data) throws InterruptedException {
        return await(() -> data.getValue() == null || data.getValue().isEmpty() ? null : data.getValue());
    }

    private static Medium medium(String name, long size) {
        return new Medium("/s/" + name, name, "/s", 0L, size, FileDataProvider.typeOf(name));
    }

    @Test
    public void aDeletedFileLeavesTheNextLoad() throws Exception {
        File a = write("DCIM/a.jpg", new byte[1]);
        write("DCIM/b.jpg", new byte[2]);
        FileDataProvider provider = FileDataProvider.getInstance();
        provider.loadImages();
        assertEquals(2, await(provider.getImageData()).size());

        assertTrue(a.delete());
        provider.loadImages();
        assertEquals(1, await(() -> {
            List<Medium> list = provider.getImageData().getValue();
            return list != null && list.size() == 1 ? list : null;
        }).size());
    }

    @Test
    public void categoryFollowsTheExtension() {
        assertEquals(Medium.TYPE_IMAGE, FileDataProvider.typeOf("IMG_1.JPG"));
        assertEquals(Medium.TYPE_VIDEO, FileDataProvider.typeOf("clip.mp4"));
        assertEquals(Medium.TYPE_AUDIO, FileDataProvider.typeOf("song.mp3"));
        assertEquals(Medium.TYPE_DOC, FileDataProvider.typeOf("report.docx"));
        assertEquals(Medium.TYPE_OTHER, FileDataProvider.typeOf("archive.zip"));
        assertEquals(Medium.TYPE_OTHER, FileDataProvider.typeOf("README"));
    }

    @Test
    public void bigFilesStartAtTheThreshold() {
        assertFalse(FileDataProvider.isBigFile(medium("a.zip", FileDataProvider.BIG_FILE_SIZE - 1)));
        assertTrue(FileDataProvider.isBigFile(medium("b.zip", FileDataProvider.BIG_FILE_SIZE)));
    }

    @Test
    public void duplicatesAreFilesWithTheSameContent() throws Exception {
        File a = write("x/a.txt", "hello".getBytes());
        File b = write("y/b.txt", "hello".getBytes());
        write("y/c.txt", "hellp".getBytes());
        write("y/empty1.txt", new byte[0]);
        write("y/empty2.txt", new byte[0]);

        List<List<Medium>> groups = FileDataProvider.findDuplicates(FileDataProvider.scan(root));

        assertEquals(1, groups.size());
        HashSet<String> paths = new HashSet<>();
        for (Medium m : groups.get(0)) paths.add(m.getPath());
        assertEquals(new HashSet<>(java.util.Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())), paths);
    }
}
