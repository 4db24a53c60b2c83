/*
 * Checks AlbumList's grid with Robolectric, driving the real activity from an album JSON passed as
 * the "listimage" extra. The helpers read the example album from disk, open the activity, read a
 * cell's URL through the adapter and read a pixel of a loaded image, and the shared runUntil runs
 * the main looper until an async image load or delayed task has done its part. The cases cover the
 * extra ad cell and where it moves an entry, a tap opening AlbumView at its position, the
 * interstitial after a wait, and an entry without a URL.
 */
package com.vn.zalberia.wallpagernew;

import static com.vn.zalberia.wallpagernew.Launch.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BO.MyImages;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumListTest {
    /** The example album: 12 entries, red, green, blue and yellow images in turn. */
    static String album() throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        return new String(Files.readAllBytes(Paths.get("album/album.json")));
    }

    static int pixel(View imageView) {
        // Samples pixel (2, 2) of the loaded bitmap, so the view must already hold a
        // BitmapDrawable; callers wait for the drawable before calling this.
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap().getPixel(2, 2);
    }

    static AlbumList open(String json) {
        // setup() takes the activity through create, start and resume, so the grid is laid out and
        // its first cells exist on return.
        return Robolectric.buildActivity(AlbumList.class, new Intent().putExtra("listimage", json)).setup().get();
    }

    static String url(GridView grid, int position) {
        return ((MyImages) grid.getAdapter().getItem(position)).getImage();
    }

    @Test
    public void gridShowsImagesWithAnAdCellInPlaceOfTheTenth() throws Exception {
        AlbumList activity = open(album());
        GridView grid = activity.findViewById(R.id.list);
        // 12 entries plus one ad cell give 13 cells.
        assertEquals(13, grid.getCount());
        assertEquals("file://album/red.png", url(grid, 0));
        // Cell 10 is the ad cell: its MyImages has no URL.
        assertNull(url(grid, 10));
        assertEquals("file://album/yellow.png", url(grid, 11));
        // Entry 10 (blue) is moved to the end, and entry 11 (yellow) keeps cell 11, so the grid
        // ends yellow, blue.
        assertEquals("file://album/blue.png", url(grid, 12));
        View cell = grid.getChildAt(11).findViewById(R.id.image);
        runUntil(() -> ((ImageView) cell).getDrawable() != null);
        // The yellow image's colour, showing that cell 11 displays its own URL.
        assertEquals(0xFFFBC02D, pixel(cell));
        assertEquals("Ad", ((TextView) grid.getChildAt(10).findViewById(R.id.adView)).getText());
        // The activity's own layout also has a view with this id, and findViewById returns the
        // first match; both read "Ad" once their ads are loaded.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText());
    }

    @Test
    public void tappingACellOpensTheViewerAtItsPosition() throws Exception {
        AlbumList activity = open(album());
        GridView grid = activity.findViewById(R.id.list);
        grid.getChildAt(11).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumView.class.getName(), intent.getComponent().getClassName());
        assertEquals(album(), intent.getStringExtra("listimage"));
        // The position travels as a String, not an int.
        assertEquals("11", intent.getStringExtra("position"));
        assertEquals(R.anim.zoomin2, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void interstitialIsShownAfterTheWait() throws Exception {
        long start = SystemClock.uptimeMillis();
        open(album());
        runUntil(() -> ShadowToast.getLatestToast() != null);
        // Uptime comes from Robolectric's clock, which the looper advances, so this checks the
        // activity's scheduled delay of at least 10 seconds, not wall time.
        assertTrue(SystemClock.uptimeMillis() - start >= 10000);
        assertEquals("Facebook interstitial", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEntryWithoutUrlEndsTheListKeepingTheCellsBuilt() throws Exception {
        JSONArray json = new JSONArray(album());
        // Entry 11 loses its URL: the cells already built for entries 0 to 10 stay, giving 10
        // images, the ad cell and the moved blue entry, 12 in all.
        json.put(11, new JSONObject());
        GridView grid = open(json.toString()).findViewById(R.id.list);
        assertEquals(12, grid.getCount());
        assertEquals("file://album/green.png", url(grid, 9));
        assertEquals("file://album/blue.png", url(grid, 11));
    }
}
