package com.vn.zalberia.wallpagernew;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, with Robolectric as the host: `mvn -q test -Dtest=Launch -Dalbum=FILE` opens AlbumList
 * with the album's JSON, runs past the ad wait and saves the screen as target/AlbumList.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** Runs the main looper until done holds, as image loads and AsyncTasks post from threads. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        String album = new String(Files.readAllBytes(Paths.get(System.getProperty("album", "album/album.json"))));
        AlbumList activity = AlbumListTest.open(album);
        GridView grid = activity.findViewById(R.id.list);
        runUntil(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView image = grid.getChildAt(i).findViewById(R.id.image);
                if (image != null && image.getDrawable() == null) {
                    return false;
                }
            }
            return ShadowToast.getLatestToast() != null;
        });
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/AlbumList.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/AlbumList.png; " + ShadowToast.getTextOfLatestToast());
    }
}
