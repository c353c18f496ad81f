package com.zalsarix.server.ctselves.function.filemanager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drakeet.multitype.MultiTypeAdapter;
import com.flashingandroid.server.ctslink.R;
import com.google.android.material.tabs.TabLayout;
import com.torsavio.library.common.utils.Preferences;
import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.Medium;
import com.torsavio.library.function.filemanager.models.SelectItem;

import app.clean.dialog.CleanItem;
import app.clean.dialog.ItemClickListener;
import app.clean.otherfile.ImageVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * J12 from the hub: the scene's files counted per category, the images card opening its list in
 * folder tabs, two selected images deleted through the confirm dialog, the preview paging through
 * the rest, the duplicates card listing the pair; and a video opened through the file provider.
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

    private static int count(MultiTypeAdapter cards, int index) {
        return ((CleanItem) cards.getItems().get(index)).getCount();
    }

    /** Clicks "More" on the hub card at index and returns the activity it starts. */
    private static Intent openCard(YYDSPhoneLighteningActivity hub, int index) throws InterruptedException {
        RecyclerView list = hub.findViewById(R.id.recycler_view);
        list.scrollToPosition(index);
        await(() -> list.findViewHolderForAdapterPosition(index) != null);
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.view_more).performClick();
        return Shadows.shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void hubCountsTheFilesAndTheImageListDeletesTwoAndPreviewsTheRest() throws Exception {
        new FileManagerScene().run();
        Preferences.putBoolean("had_prompt_delete", true);
        ActivityController<YYDSPhoneLighteningActivity> hubController =
                Robolectric.buildActivity(YYDSPhoneLighteningActivity.class).setup();
        YYDSPhoneLighteningActivity hub = hubController.get();
        MultiTypeAdapter cards = (MultiTypeAdapter) hub.<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
        await(() -> count(cards, 0) == 6 && count(cards, 5) == 2 && count(cards, 4) == 1);
        assertEquals(3, count(cards, 1));
        assertEquals(3, count(cards, 2));
        assertEquals(3, count(cards, 3));
        assertEquals(12L * 1024 * 1024, ((CleanItem) cards.getItems().get(4)).getSize());

        // the duplicates card lists the pair of same pictures as one group
        Intent duplicates = openCard(hub, 5);
        ActivityController<YYDSFileManagerDuplicateFileActivity> duplicateController =
                Robolectric.buildActivity(YYDSFileManagerDuplicateFileActivity.class, duplicates).setup();
        MultiTypeAdapter groups = (MultiTypeAdapter) duplicateController.get().<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
        await(() -> groups.getItems().size() == 3);
        assertEquals(new HashSet<>(Arrays.asList(FileManagerScene.DUPLICATES[0], FileManagerScene.DUPLICATES[1])),
                new HashSet<>(Arrays.asList(relative((Medium) groups.getItems().get(1)), relative((Medium) groups.getItems().get(2)))));
        duplicateController.destroy();

        // the images card opens the list, one tab for all and one per top-level folder
        Intent images = openCard(hub, 0);
        assertEquals("media_type_image", images.getStringExtra("media_type"));
        ActivityController<YYDSFileManagerActivity> controller =
                Robolectric.buildActivity(YYDSFileManagerActivity.class, images).setup();
        YYDSFileManagerActivity activity = controller.get();
        MultiTypeAdapter adapter = activity.getAdapter();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        await(() -> adapter.getItems().size() == 6);
        Set<Object> tags = new HashSet<>();
        for (int i = 0; i < tabs.getTabCount(); i++) tags.add(tabs.getTabAt(i).getTag());
        assertEquals(new HashSet<>(Arrays.asList("_al0_al_", "DCIM", "Pictures", "Download")), tags);

        // select two camera images and delete them through the confirm dialog
        @SuppressWarnings("unchecked")
        ItemClickListener<SelectItem> listener = ((ImageVideoAdapter) (Object) adapter.getTypes().getType(0).getDelegate()).getItemClickListener();
        List<String> chosen = Arrays.asList(FileManagerScene.IMAGES[0], FileManagerScene.IMAGES[1]);
        for (Object item : new ArrayList<>(adapter.getItems())) {
            if (chosen.contains(relative(((SelectItem) item).getMedium()))) listener.onSelectClick((SelectItem) item);
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.layout_bottom).performClick();
        ShadowLooper.idleMainLooper();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(() -> adapter.getItems().size() == 4);
        for (String path : FileManagerScene.IMAGES) {
            assertEquals(path, !chosen.contains(path), new File(root, path).exists());
        }

        // an item opens the preview, which pages through the four images left
        listener.onItemClick((SelectItem) adapter.getItems().get(0), 0);
        Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
        ActivityController<YYDSFileManagerPreviewActivity> previewController =
                Robolectric.buildActivity(YYDSFileManagerPreviewActivity.class, preview).setup();
        ShadowLooper.idleMainLooper();
        TextView title = previewController.get().findViewById(R.id.tv_title);
        assertEquals("1/4", title.getText().toString());
        previewController.get().<ViewPager>findViewById(R.id.view_pager).setCurrentItem(3);
        assertEquals("4/4", title.getText().toString());
        previewController.destroy();
        controller.destroy();
        hubController.destroy();
    }

    @Test
    public void anOpenHubGetsTheNextLoadAfterTheCacheIsCleared() throws Exception {
        write("Music/song.mp3", 10);
        ActivityController<YYDSPhoneLighteningActivity> hubController =
                Robolectric.buildActivity(YYDSPhoneLighteningActivity.class).setup();
        MultiTypeAdapter cards = (MultiTypeAdapter) hubController.get().<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
        await(() -> count(cards, 2) == 1);
        // the Toolbox clears the cache while the hub stays open; the hub's next load still reaches it
        FileDataProvider.getInstance().clearCache();
        write("Music/song2.mp3", 10);
        FileDataProvider.getInstance().loadAudios();
        await(() -> count(cards, 2) == 2);
        hubController.destroy();
    }

    private String relative(Medium medium) {
        return medium.getPath().substring(root.getAbsolutePath().length() + 1);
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

    @Test
    public void previewOpensAnAudioFileAsAudio() throws Exception {
        write("Music/song.mp3", 10);
        List<SelectItem> items = new ArrayList<>();
        items.add(new SelectItem(FileDataProvider.scan(root).get(0)));
        com.torsavio.library.function.filemanager.control.FileManagerDataProvider.getInstance().getPreviewItems().setValue(items);
        Intent intent = new Intent().putExtra("media_type", "media_type_audio").putExtra("position", 0);
        ActivityController<YYDSFileManagerPreviewActivity> controller =
                Robolectric.buildActivity(YYDSFileManagerPreviewActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        controller.get().findViewById(R.id.iv_play).performClick();
        // the play button hands an audio file to apps that play audio
        Intent started = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("audio/*", started.getType());
        assertEquals("song.mp3", started.getData().getLastPathSegment());
        controller.destroy();
    }
}
