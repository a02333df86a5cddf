// Stand-in for the vendor base framework's file helper (not served by any registry).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtil {
    private FileUtil() {
    }

    /** A new, not yet existing path {@code <app files dir><folder>/<time><ext>}; the folder is created. */
    public static synchronized String generateFilePath(String folder, String ext) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File f = new File(dir, name + ext);
        for (int i = 1; f.exists(); i++) f = new File(dir, name + "_" + i + ext);
        return f.getAbsolutePath();
    }
}
