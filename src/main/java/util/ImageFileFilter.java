/*
 * Accepts only regular files whose lower-cased name ends in one of six image extensions, so
 * PHOTO.JPG passes while directories and photo.png.txt are rejected.
 */
package util;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts image files by their extension.
 */
public class ImageFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".gif"));
    }
}
