/*
 * Drives AlbumView, AnimationConfig and SetWallpaper with Robolectric, starting AlbumView from the
 * same album JSON and a position string. open() waits until the page's progress view is gone, so
 * its image has loaded, and tapMenu() works the circular menu, whose five sub-buttons are, from
 * the tests, share, save, wallpaper, heart and animation settings. The cases follow each button to
 * what it starts or writes: a chooser and a temporary JPEG, a saved JPEG, the system wallpaper,
 * and the animation that AppConfigs.AnimationIndex carries to the next viewer.
 */
package com.vn.zalberia.wallpagernew;

import static com.vn.zalberia.wallpagernew.AlbumListTest.album;
import static com.vn.zalberia.wallpagernew.AlbumListTest.pixel;
import static com.vn.zalberia.wallpagernew.Launch.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import BO.AppConfigs;
import BO.MyAnimation;

import com.ToxicBakery.viewpager.transforms.CubeInTransformer;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumViewTest {
    /**
     * The position is parsed twice: by AlbumView from the extra and here to find the page to wait
     * on.
     */
    static AlbumView open(String json, String position) throws Exception {
        Intent intent = new Intent().putExtra("listimage", json).putExtra("position", position);
        AlbumView activity = Robolectric.buildActivity(AlbumView.class, intent).setup().get();
        View page = page(activity, Integer.parseInt(position));
        // The progress view turns GONE once the image's load ends, so pixels can be read after
        // this returns.
        runUntil(() -> page.findViewById(R.id.proLoadding1).getVisibility() == View.GONE);
        return activity;
    }

    static View page(AlbumView activity, int position) {
        ViewPager pager = activity.findViewById(R.id.container);
        // Returns the view of the fragment that the adapter gives for position; it is null unless
        // that fragment's view has been created.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the circular menu with its centre button and taps the given sub-button, 1 to 5. */
    static void tapMenu(AlbumView activity, int button) throws Exception {
        activity.findViewById(R.id.menu).performClick();
        // Lets the menu's opening animation finish, so the sub-buttons are placed and can be
        // clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The open menu puts its five sub-buttons last among content's children, so button 1 to 5
        // maps to index count - 5 to count - 1; with one base child plus five buttons, button 1 is
        // index 1.
        content.getChildAt(content.getChildCount() - 6 + button).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static Class<?> transformer(AlbumView activity) {
        // Reads ViewPager's private mPageTransformer field, since the pager has no getter for the
        // transformer it was given.
        return ReflectionHelpers.getField(activity.findViewById(R.id.container), "mPageTransformer").getClass();
    }

    static String mimeType(File file) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so outMimeType gives the real format without loading the
        // pixels, whatever the file's name says.
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options.outMimeType;
    }

    @Test
    public void pagerOpensAtThePositionOverThePaddedList() throws Exception {
        // Position 11 is the yellow entry in the padded list.
        AlbumView activity = open(album(), "11");
        assertEquals(11, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        View page = page(activity, 11);
        // The counter shows position + 1 out of the album's 12 entries, not the 13 padded cells.
        assertEquals("12", text(page, R.id.CurrentImage));
        assertEquals("12", text(page, R.id.TotalImage));
        assertEquals(0xFFFBC02D, pixel(page.findViewById(R.id.imageView)));
        // Page 10, next to the current page, is the ad page.
        assertEquals("Ad", text(page(activity, 10), R.id.adView));
    }

    @Test
    public void aFailedLoadShowsNoImage() throws Exception {
        AlbumView activity = open("[{\"url\":\"file://album/missing.png\"}]", "0");
        // Only this colour is checked, so any change to what a page shows after a failed load has
        // to update it.
        assertEquals(0xFF757575, pixel(page(activity, 0).findViewById(R.id.imageView)));
    }

    /** Picks an entry of AnimationConfig, which lists the 14 animations and then "Random". */
    static void pick(Intent intent, int position) {
        AnimationConfig config = Robolectric.buildActivity(AnimationConfig.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) config.findViewById(android.R.id.content)).getChildAt(0);
        // 14 animations plus "Random".
        assertEquals(15, list.getCount());
        assertEquals("Random", list.getItemAtPosition(14));
        // No row view is needed: the listener reads only the position.
        list.performItemClick(null, position, position);
        assertTrue(config.isFinishing());
    }

    @Test
    public void animationPickedInSettingsIsUsedByTheNextViewer() throws Exception {
        AlbumView viewer = open(album(), "0");
        tapMenu(viewer, 5);
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        assertEquals(AnimationConfig.class.getName(), intent.getComponent().getClassName());
        // Row 3 is "Cube in", so the next viewer's pager must get a CubeInTransformer.
        pick(intent, 3);
        assertEquals(CubeInTransformer.class, transformer(open(album(), "0")));
        pick(intent, 14);
        // "Random" is stored as 15, outside the indices 0 to 13 of ListAnimation().
        assertEquals(15, AppConfigs.AnimationIndex);
        HashSet<Class<?>> classes = new HashSet<>();
        for (MyAnimation animation : AppConfigs.ListAnimation()) {
            classes.add(animation.animation.getClass());
        }
        // Each transformer class appears once, so the set holds every possible random pick.
        assertEquals(14, classes.size());
        assertTrue(classes.contains(transformer(open(album(), "0"))));
    }

    @Test
    public void heartOnlyClosesTheMenu() throws Exception {
        AlbumView activity = open(album(), "0");
        tapMenu(activity, 4);
        // Closing the menu removes its buttons, leaving content with its one base child.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSavesTheImageAndDeletesItWhenTheChooserReturns() throws Exception {
        AlbumView activity = open(album(), "0");
        tapMenu(activity, 1);
        // The message is shown in a view in the window's decor, found by its id.
        assertEquals("Before share you must download this image", text(activity.getWindow().getDecorView(), R.id.closead));
        ShadowActivity shadow = shadowOf(activity);
        // Saving runs off the main thread, so the chooser is started only after the file is
        // written.
        runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // The low 16 bits hold the request code; when a support Fragment starts an activity for a
        // result, the upper bits carry the fragment's index.
        assertEquals(1, chooser.requestCode & 0xffff);
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File file = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The shared file is written in AppConfigs.DATA_PATH.
        assertEquals(new File(AppConfigs.DATA_PATH), file.getParentFile());
        assertEquals("image/jpeg", mimeType(file));
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, null);
        // The result deletes the file, and the AdMob interstitial is shown after it.
        assertFalse(file.exists());
        assertEquals("AdMob interstitial", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSaveAndWallpaperDoNothingOnAnAdPage() throws Exception {
        Intent intent = new Intent().putExtra("listimage", album()).putExtra("position", "10");
        // Built without open(), which waits on an image page's progress view.
        AlbumView activity = Robolectric.buildActivity(AlbumView.class, intent).setup().get();
        for (int button = 1; button <= 3; button++) {
            tapMenu(activity, button);
        }
        // On the ad page, none of the first three buttons starts an activity or shows the closead
        // message.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.closead));
    }

    @Test
    public void saveWritesAJpegAndSaysSo() throws Exception {
        File dir = new File(AppConfigs.DATA_PATH);
        // The folder is emptied first, so exactly one file in it after saving proves one write.
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        AlbumView activity = open(album(), "0");
        tapMenu(activity, 2);
        // The toast says "Download Complete" and the closead view says "Download complete"; each
        // check uses its own capital.
        runUntil(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Download complete", text(activity.getWindow().getDecorView(), R.id.closead));
        assertEquals(1, dir.listFiles().length);
        assertEquals("image/jpeg", mimeType(dir.listFiles()[0]));
    }

    @Test
    public void wallpaperButtonSetsThePageImageAsWallpaper() throws Exception {
        AlbumView activity = open(album(), "0");
        tapMenu(activity, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Bitmap bitmap = intent.getParcelableExtra("BitmapImage");
        // Red, the colour of entry 0, so the extra carries this page's bitmap.
        assertEquals(0xFFD32F2F, bitmap.getPixel(2, 2));
        SetWallpaper wallpaper = Robolectric.buildActivity(SetWallpaper.class, intent).setup().get();
        assertTrue(wallpaper.isFinishing());
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // The bitmap sent in the extra is the one the wallpaper manager now holds as the system
        // wallpaper.
        assertTrue(bitmap.sameAs(shadowOf(WallpaperManager.getInstance(wallpaper)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
    }
}
