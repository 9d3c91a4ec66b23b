/*
 * Downsamples an image file while decoding it and writes the result out as JPEG. compressFromFile
 * relies on decodeFromFile. That method first reads only the image bounds. It then picks a
 * whole-number sample size from the longer side and decodes at that reduced size.
 */
package com.vallaro.paperoper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtilsEx {
    private ImageUtilsEx(){
    }

    /**
     * quality is a 0–1 fraction, e.g. 0.8 gives JPEG quality 80. Returns false only for a null
     * output, an input that is missing or cannot be decoded, or an output file that cannot be
     * opened.
     */
    public static boolean compressFromFile(File file, int width, int height, float quality, File output) {
        if (output == null) {
            return false;
        }

        Bitmap bm = decodeFromFile(file, width, height);
        if (bm == null) {
            return false;
        }

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(output);
            bm.compress(Bitmap.CompressFormat.JPEG, (int) (100 * quality), stream);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            // The stream is closed on every path out of the try, and a failure to close it is only
            // logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }


    public static Bitmap decodeFromFile(File file, int ReqWidth, int ReqHeight) {
        // firstly, get the
        // bitmap's width and height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;


        // In this mode no bitmap is returned; only outWidth and outHeight are filled in.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        int height = options.outHeight;
        int width = options.outWidth;

        // Example: for a 3000x2000 image with ReqWidth 1000, scale is 3, and the decoder rounds
        // inSampleSize down to 2, giving 1500x1000.
        int scale = 1;
        // A square image matches neither branch and keeps scale 1.
        if (width > height && width > ReqWidth) {
            scale = width / ReqWidth;
        } else if (width < height && height > ReqHeight) {
            scale = height / ReqHeight;
        }
        // A negative request size yields a negative quotient, and this keeps the sample size at
        // least 1.
        if (scale <= 0) {
            scale = 1;
        }

        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded, which compressFromFile treats as failure.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
