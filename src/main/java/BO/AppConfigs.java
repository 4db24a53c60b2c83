/*
 * Holds app-wide settings that activities share through static fields, and the catalogue of
 * ViewPager page animations that AnimationConfig lists and AlbumView applies. An animation is
 * chosen by its index in the list ListAnimation() returns, so the order of the entries is what
 * ties a stored AnimationIndex to one transformer. The fields are static and writable, so a value
 * set by one activity is seen by every later one in the same process.
 */
package BO;

import android.os.Environment;

import com.ToxicBakery.viewpager.transforms.AccordionTransformer;
import com.ToxicBakery.viewpager.transforms.BackgroundToForegroundTransformer;
import com.ToxicBakery.viewpager.transforms.CubeInTransformer;
import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.ToxicBakery.viewpager.transforms.DefaultTransformer;
import com.ToxicBakery.viewpager.transforms.DepthPageTransformer;
import com.ToxicBakery.viewpager.transforms.FlipHorizontalTransformer;
import com.ToxicBakery.viewpager.transforms.FlipVerticalTransformer;
import com.ToxicBakery.viewpager.transforms.ForegroundToBackgroundTransformer;
import com.ToxicBakery.viewpager.transforms.RotateDownTransformer;
import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.ToxicBakery.viewpager.transforms.StackTransformer;
import com.ToxicBakery.viewpager.transforms.TabletTransformer;
import com.ToxicBakery.viewpager.transforms.ZoomInTransformer;

import java.util.ArrayList;

public class AppConfigs {
    /** Index into ListAnimation() of AlbumView's page animation; 15 picks one at random. */
    public static int AnimationIndex = 0;
    /** Where shared and saved images are written. */
    public static String DATA_PATH = Environment.getExternalStorageDirectory() + "/Wallpaper";

    /**
     * Builds a new list, with new transformer objects, on each call. The 14 entries take indices 0
     * to 13, and AnimationConfig shows their names in this same order. Moving, adding or removing
     * an entry therefore changes what every stored AnimationIndex means, and any value kept
     * outside 0 to 13, such as 15 for random, must stay clear of the new range.
     */
    public static ArrayList<MyAnimation> ListAnimation() {
        ArrayList<MyAnimation> list = new ArrayList<>();
        // Index 0, which is also AnimationIndex's starting value, so the first viewer uses this
        // transformer until another is picked.
        list.add(new MyAnimation("Default", new DefaultTransformer()));
        list.add(new MyAnimation("Accordion", new AccordionTransformer()));
        list.add(new MyAnimation("Background to foreground", new BackgroundToForegroundTransformer()));
        // Index 3: picking the fourth row in AnimationConfig gives this transformer.
        list.add(new MyAnimation("Cube in", new CubeInTransformer()));
        list.add(new MyAnimation("Cube out", new CubeOutTransformer()));
        list.add(new MyAnimation("Depth page", new DepthPageTransformer()));
        list.add(new MyAnimation("Flip horizontal", new FlipHorizontalTransformer()));
        list.add(new MyAnimation("Flip vertical", new FlipVerticalTransformer()));
        list.add(new MyAnimation("Foreground to background", new ForegroundToBackgroundTransformer()));
        list.add(new MyAnimation("Rotate down", new RotateDownTransformer()));
        list.add(new MyAnimation("Rotate up", new RotateUpTransformer()));
        list.add(new MyAnimation("Stack", new StackTransformer()));
        list.add(new MyAnimation("Tablet", new TabletTransformer()));
        // Last entry, index 13; AnimationConfig adds "Random" after it as row 14.
        list.add(new MyAnimation("Zoom in", new ZoomInTransformer()));
        return list;
    }
}
