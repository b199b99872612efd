/*
 * File helpers: recursive delete of a path, reading a text file into one string, and copying an
 * asset file or asset folder tree to a file path. Deletion holds a shared static lock, so
 * concurrent deletes run one at a time; the other methods take no lock. The read and copy methods
 * catch their I/O errors and print them instead of throwing.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    /**
     * Zero-length array used only as the monitor for deleteRecursively.
     */
    private static final byte[] LOCK = new byte[0];

    public static boolean deleteRecursively(String filePath) {
        // Java monitors are reentrant, so the recursive call below enters this block again on the
        // same thread without blocking.
        synchronized (LOCK) {
            // An empty path and a missing file both count as success, so repeated deletes of the
            // same path return true.
            if (TextUtils.isEmpty(filePath))
                return true;
            File file = new File(filePath);
            if (!file.exists()) {
                return true;
            }

            if (file.isFile()) {
                return file.delete();
            }

            // A path that exists but is neither a file nor a directory is left in place and gives
            // false.
            if (!file.isDirectory()) {
                return false;
            }

            File[] files = file.listFiles();
            if (files != null) {
                // Results of the child deletes are ignored. The return value comes only from the
                // final delete of this directory, which fails if any child is left.
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteRecursively(f.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
    }

    /**
     * 读取文件内容, 返回String字符串
     *
     * @param filePath 文件路径
     * @return 文件内容
     */
    public static String readFileToString(String filePath) {
        // Lines are joined with no separator, because readLine strips line endings; a file with
        // lines "a" and "b" returns "ab". On an I/O error the method returns what was read so far,
        // or "" if the file could not be opened.
        String result = "";
        BufferedReader reader = null;
        try {
            InputStream instream = new FileInputStream(filePath);
            // InputStreamReader without a charset uses the platform default charset.
            reader = new BufferedReader(new InputStreamReader(instream));
            String line;
            //分行读取
            while ((line = reader.readLine()) != null) {
                result += line;
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * An entry whose asset listing is empty is treated as a file and copied to outPath. Otherwise
     * outPath is created as a directory and each child is copied recursively, with paths joined by
     * "/".
     */
    public static void copyAssetDir(Context context, String inPath, String outPath) {
        try {
            File outDir = new File(outPath);
            String[] fileList = context.getAssets().list(inPath);
            if (fileList.length <= 0) {
                InputStream is = context.getAssets().open(inPath);
                try {
                    // The nested finally blocks close the output and then the input, even if a
                    // read or write fails.
                    FileOutputStream fos = new FileOutputStream(new File(outPath));
                    try {
                        byte[] buffer = new byte[1024];
                        int byteCount = 0;
                        while ((byteCount = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, byteCount);
                        }
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } finally {
                    is.close();
                }
            } else {
                outDir.mkdirs();
                for (String name : fileList) {
                    copyAssetDir(context, inPath + "/" + name, outPath + "/" + name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
