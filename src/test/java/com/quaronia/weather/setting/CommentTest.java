package com.quaronia.weather.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.google.gson.JsonObject;
import com.quaronia.weather.MainLooper;
import com.quaronia.weather.module.main.comment.CommentActivity;
import com.quaronia.weather.server.StandInServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A comment with a photo: the photo is uploaded first, then the comment is posted with the uploaded image's
 * address. The screen's model is driven as its views drive it: the photo enters as the picker's compressed file (the
 * picker's own cache file name is a hidden string), and commit() is called as the send button calls it (the button
 * then hides the keyboard through a system service whose name is a hidden string, which fails).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @Test
    public void commentWithAPhotoUploadsItThenPostsTheCommentWithItsAddress() throws Exception {
        StandInServer server = StandInServer.start();
        try (ActivityController<CommentActivity> c = Robolectric.buildActivity(CommentActivity.class).setup()) {
            CommentActivity activity = c.get();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            byte[] photo = jpeg.toByteArray();
            File file = new File(activity.getCacheDir(), "photo.jpg");
            Files.write(file.toPath(), photo);
            activity.getViewModel().addImage(file.getPath());
            MainLooper.waitFor(() -> activity.getViewModel().getImages2().getValue().size() == 1);

            activity.getViewModel().commit("Forecast was spot on");

            assertTrue(MainLooper.waitFor(() -> !server.comments().isEmpty()));
            JsonObject comment = server.comments().get(0);
            assertEquals("Forecast was spot on", comment.get("content").getAsString());
            String imageUrl = comment.get("imgList").getAsString();
            assertTrue(imageUrl, imageUrl.startsWith(server.baseUrl() + "images/"));
            try (InputStream in = new URL(imageUrl).openStream()) {
                assertArrayEquals(photo, in.readAllBytes());
            }
            assertTrue(MainLooper.waitFor(() -> activity.getViewModel().getImages2().getValue().isEmpty()));
        } finally {
            StandInServer.stop();
        }
    }
}
