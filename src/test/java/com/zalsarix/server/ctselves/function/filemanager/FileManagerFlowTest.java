package com.zalsarix.server.ctselves.function.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.flashingandroid.server.ctslink.R;
import com.google.android.material.tabs.TabLayout;
import com.torsavio.library.common.utils.Preferences;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.SelectItem;

import app.clean.dialog.CleanItem;
import app.clean.dialog.ItemClickListener;
import app.clean.otherfile.ImageVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * J12: hub counts, folder tabs, deleting two selected images from the list, and a video opened from
 * the preview through the file provider. Runs once YYDSFileManagerActivity and
 * YYDSFileManagerPreviewActivity compile (bases' B2/B3/B6/B10 and edits_bases.py, PageAdManager)
 * and the app data-binding mapper is built.
 */
@RunWith(RobolectricTestRunner.class)
public class FileManagerFlowTest {

    private File root;

    @Before
    public void setUp() {
        root = Environment.getExternalStorageDirectory();
        root.mkdirs();
        FileDataProvider.getInstance().clearCache();
    }

    private File write(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
            out.write(path.getBytes());
        }
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void hubShowsCountAndSizeOfEachCategory() throws Exception {
        File a = write("DCIM/Camera/a.jpg", 100);
        File b = write("Pictures/b.png", 200);
        File v = write("Movies/c.mp4", 300);
        File d = write("Download/d.pdf", 400);
        ActivityController<YYDSPhoneLighteningActivity> controller =
                Robolectric.buildActivity(YYDSPhoneLighteningActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        await(() -> ((CleanItem) adapter.getItems().get(0)).getCount() == 2
                && ((CleanItem) adapter.getItems().get(3)).getCount() == 1);

        List<Object> cards = adapter.getItems();
        assertEquals(6, cards.size());
        CleanItem images = (CleanItem) cards.get(0);
        assertEquals("media_type_image", images.getMediaType());
        assertEquals(a.length() + b.length(), images.getSize());
        assertEquals(1, ((CleanItem) cards.get(1)).getCount());
        assertEquals(v.length(), ((CleanItem) cards.get(1)).getSize());
        assertEquals(2, ((CleanItem) cards.get(1)).getType1());
        assertEquals(0, ((CleanItem) cards.get(2)).getCount());
        assertEquals(d.length(), ((CleanItem) cards.get(3)).getSize());
        assertEquals("media_type_duplicate_file", ((CleanItem) cards.get(5)).getMediaType());
        controller.destroy();
    }

    @Test
    public void deletingTwoSelectedImagesRemovesExactlyThoseFiles() throws Exception {
        File a = write("DCIM/Camera/a.jpg", 100);
        File b = write("DCIM/Camera/b.jpg", 200);
        File c = write("Pictures/c.jpg", 300);
        Preferences.putBoolean("had_prompt_delete", true);
        Intent intent = new Intent().putExtra("media_type", "media_type_image").putExtra("source", "feature");
        ActivityController<YYDSFileManagerActivity> controller =
                Robolectric.buildActivity(YYDSFileManagerActivity.class, intent).setup();
        YYDSFileManagerActivity activity = controller.get();
        MultiTypeAdapter adapter = activity.getAdapter();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        await(() -> adapter.getItems().size() == 3);

        // grouping by folder: the all tab first, then one tab per top-level folder
        assertEquals(3, tabs.getTabCount());
        assertEquals("_al0_al_", tabs.getTabAt(0).getTag());
        List<Object> folderTags = new ArrayList<>();
        folderTags.add(tabs.getTabAt(1).getTag());
        folderTags.add(tabs.getTabAt(2).getTag());
        assertTrue(folderTags.contains("DCIM"));
        assertTrue(folderTags.contains("Pictures"));

        // select a and b through the row listener, then delete through the dialog
        @SuppressWarnings("unchecked")
        ItemClickListener<SelectItem> listener = ((ImageVideoAdapter) (Object) adapter.getTypes().getType(0).getDelegate()).getItemClickListener();
        for (Object item : new ArrayList<>(adapter.getItems())) {
            SelectItem selectItem = (SelectItem) item;
            if (!selectItem.getMedium().getPath().equals(c.getAbsolutePath())) listener.onSelectClick(selectItem);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.layout_bottom).performClick();
        ShadowLooper.idleMainLooper();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm);
        confirm.performClick();
        await(() -> adapter.getItems().size() == 1);

        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        assertEquals(c.getAbsolutePath(), ((SelectItem) adapter.getItems().get(0)).getMedium().getPath());
        controller.destroy();
    }

    @Test
    public void previewOpensAVideoThroughTheFileProvider() throws Exception {
        File v = write("Movies/clip.mp4", 10);
        java.util.List<SelectItem> items = new ArrayList<>();
        items.add(new SelectItem(com.torsavio.library.function.filemanager.control.FileDataProvider.scan(root).get(0)));
        com.torsavio.library.function.filemanager.control.FileManagerDataProvider.getInstance().getPreviewItems().setValue(items);
        Intent intent = new Intent().putExtra("media_type", "media_type_video").putExtra("position", 0);
        ActivityController<YYDSFileManagerPreviewActivity> controller =
                Robolectric.buildActivity(YYDSFileManagerPreviewActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        android.widget.TextView title = controller.get().findViewById(R.id.tv_title);
        assertEquals("1/1", title.getText().toString());
        controller.get().findViewById(R.id.iv_play).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("video/*", started.getType());
        assertEquals("content", started.getData().getScheme());
        assertEquals("com.flashingandroid.server.ctslink.file.provider", started.getData().getAuthority());
        controller.destroy();
    }
}
