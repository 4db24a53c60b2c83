package BO;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtilities {
    /**
     * Writes the bitmap as JPEG to a new file in folder, made if missing, and returns that file.
     */
    public File SaveImage(Bitmap bitmap, String folder) {
        File dir = new File(folder);
        dir.mkdirs();
        try {
            File file = File.createTempFile("IMG_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
