/*
 * Checks, under Robolectric, that Utils.saveBitmapToCache writes a bitmap as JPEG into the cache
 * folder image_manager_disk_cache and returns a content Uri under the app's FileProvider
 * authority, with a different Uri for each file name. It also checks that a name pointing into a
 * subfolder that doesn't exist gives null instead of a Uri.
 */
package com.velnerex.wallpapernezukohd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.velnerex.wallpapernezukohd.data.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void savedBitmapsAreSharedAsJpegFromTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Uri first = Utils.INSTANCE.saveBitmapToCache(app, bitmap, "first.jpg");
        Uri second = Utils.INSTANCE.saveBitmapToCache(app, bitmap, "second.jpg");
        assertNotEquals(first, second);
        for (Uri uri : new Uri[]{first, second}) {
            assertEquals("com.velnerex.wallpapernezuko.fileprovider", uri.getAuthority());
            assertEquals("image/jpeg", app.getContentResolver().getType(uri));
            File file = new File(app.getCacheDir(), "image_manager_disk_cache/" + uri.getLastPathSegment());
            byte[] jpeg = Files.readAllBytes(file.toPath());
            // A JPEG file starts with the bytes FF D8. Each byte is masked with 0xFF so that a
            // signed value such as -1 becomes 255 instead of being sign-extended, and the two
            // bytes are then joined high byte first into 0xFFD8.
            assertEquals(0xFFD8, (jpeg[0] & 0xFF) << 8 | jpeg[1] & 0xFF);
        }
        assertNull(Utils.INSTANCE.saveBitmapToCache(app, bitmap, "no/such/folder.jpg"));
    }
}
