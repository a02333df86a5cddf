// Test-only stand-in for API 36's WallpaperDescription: Robolectric 4.18.1's wallpaper shadow names it in
// method signatures, so without it WallpaperManager can't load on the pinned sdk 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
