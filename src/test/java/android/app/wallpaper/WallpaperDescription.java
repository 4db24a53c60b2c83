// Stand-in for an Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names: the SDK 35
// jar lacks it, and WallpaperManager can't load without it. Nothing uses it.
package android.app.wallpaper;

public class WallpaperDescription {
}
