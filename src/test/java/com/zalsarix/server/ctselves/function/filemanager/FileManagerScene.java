package com.zalsarix.server.ctselves.function.filemanager;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.zalsarix.server.ctselves.App;

import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * J12 scene: an agreed user with the storage permission and, on the external storage, six images
 * in three folders (two of them the same picture under two names), three videos, three audio
 * files, three documents and one big archive; every other file has its own content. The hub then
 * counts images 6, videos 3, audio 3, documents 3, big files 1, duplicates 2.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.filemanager.FileManagerScene
 * -Dactivity=com.zalsarix.server.ctselves.function.filemanager.YYDSPhoneLighteningActivity -Dseconds=6
 * -Dsteps="view_more;iv_choose;layout_bottom;tv_confirm;tv_file_video_count;iv_choose;layout_bottom;tv_confirm;tv_file_video_count;back;action_stop"
 * (the hub, the image list, the first image deleted, then the next, and back to the hub; the
 * tv_file_video_count clicks do nothing and only give the deletion, which runs in the background,
 * time to finish). From the launcher through the Toolbox: the same -Dsetup, no -Dactivity, and
 * -Dsteps="back;tool_cabinet;tv_file_manager" (back leaves the first-run acceleration result).
 */
public class FileManagerScene implements Runnable {
    public static final String[] IMAGES = {
            "DCIM/Camera/IMG_0001.jpg", "DCIM/Camera/IMG_0002.jpg", "DCIM/Camera/IMG_0003.jpg",
            "Pictures/Screenshots/Screenshot_01.png", "Pictures/flower.jpg", "Download/flower_copy.jpg"};
    /** The two images with the same content. */
    public static final String[] DUPLICATES = {"Pictures/flower.jpg", "Download/flower_copy.jpg"};
    public static final String[] VIDEOS = {"DCIM/Camera/VID_0001.mp4", "Movies/trip.mp4", "Movies/party.mkv"};
    public static final String[] AUDIOS = {"Music/song1.mp3", "Music/song2.mp3", "Recordings/memo.m4a"};
    public static final String[] DOCS = {"Documents/report.pdf", "Documents/notes.txt", "Download/budget.xlsx"};
    public static final String BIG_FILE = "Download/backup.zip";

    @Override
    public void run() {
        App.setPolicyAgreed(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Color[] colors = {Color.RED, new Color(0x2E7D32), Color.BLUE, Color.ORANGE, new Color(0x8E24AA)};
        for (int i = 0; i < 5; i++) {
            picture(IMAGES[i], colors[i], i);
        }
        try {
            Files.copy(file(DUPLICATES[0]).toPath(), file(DUPLICATES[1]).toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int[] videoKb = {2500, 3100, 1200};
        for (int i = 0; i < VIDEOS.length; i++) {
            bytes(VIDEOS[i], videoKb[i] * 1024);
        }
        int[] audioKb = {4200, 3600, 300};
        for (int i = 0; i < AUDIOS.length; i++) {
            bytes(AUDIOS[i], audioKb[i] * 1024);
        }
        int[] docKb = {850, 4, 60};
        for (int i = 0; i < DOCS.length; i++) {
            bytes(DOCS[i], docKb[i] * 1024);
        }
        bytes(BIG_FILE, 12 * 1024 * 1024);
        // Robolectric's media store is built on its first use, which takes a few seconds of real
        // time; the start command's steps come faster than that, so it is built here.
        try (Cursor ignored = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Files.getContentUri("external"), null, null, null, null)) {
            // nothing to read
        } catch (RuntimeException ignored) {
            // an empty store may refuse the query; it is built all the same
        }
    }

    public static File file(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        return file;
    }

    /** A picture of one colour with a numbered stripe pattern, so each has its own content. */
    private static void picture(String path, Color color, int index) {
        BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 480, 640);
        g.setColor(Color.WHITE);
        for (int i = 0; i <= index; i++) {
            g.fillRect(40, 60 + i * 110, 400, 50);
        }
        g.dispose();
        try {
            ImageIO.write(image, path.endsWith(".png") ? "png" : "jpg", file(path));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** size bytes drawn from a generator seeded by the path, so no two such files are alike. */
    private static void bytes(String path, int size) {
        byte[] data = new byte[size];
        new Random(path.hashCode()).nextBytes(data);
        try (FileOutputStream out = new FileOutputStream(file(path))) {
            out.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
