package com.example.mytools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class FileTools {
    /** Decodes the picture file at path; throws when the file is missing or is no picture. */
    public static Bitmap getbitmap1(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not a picture: " + path);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
