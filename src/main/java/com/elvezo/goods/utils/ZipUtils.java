/*
 * Extracts zip archives and provides small platform checks used by the download and storage
 * helpers. unzip walks the entries once, creating directories, copying file bytes through a 4 KB
 * buffer, and dropping any entry whose path would resolve outside the target folder according to
 * isInsideDir.
 */
package com.elvezo.goods.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.elvezo.goods.common.AppContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    public static final String[] problemGpus = {"PowerVR SGX 544MP", "Adreno (TM) 306"};

    public static Context getAppContext() {
        return AppContext.getInstance();
    }

    public static boolean isApi18OrLater() {
        return Build.VERSION.SDK_INT >= 18;
    }

    /**
     * Canonical paths resolve ".." and symlinks; the separator suffix keeps a sibling like out2
     * from passing as inside out. A path that cannot be resolved counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 解压缩一个文件
     *
     * @param zipFilePath 压缩文件路径
     * @param toDir       一般传的是.zip文件所在的目录,方法里会根据name创建文件夹
     * @return 解压出的第一个目录的路径，没有或解压失败时为 null
     */
    public synchronized static String unzip(final String zipFilePath, String toDir) {
        // The method is synchronized on the class, so one extraction runs at a time. Entries
        // "pack/" then "pack/a.png" into /x return "/x/pack"; an archive with no directory entry
        // returns null even when files were written.
        String targetDir = null;
        ZipInputStream inZip = null;
        FileInputStream inputStream = null;
        if (TextUtils.isEmpty(zipFilePath)) {
            return targetDir;
        }
        File zipFile = new File(zipFilePath);
        if (!zipFile.exists()) {
            return targetDir;
		}
		File zipFileDir = new File(toDir);
		if (!zipFileDir.exists()) {
			zipFileDir.mkdirs();
        }
        try {
            inputStream = new FileInputStream(zipFile);
            inZip = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zipEntry = null;
            String szName = "";
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // An entry such as "../a" resolves outside toDir and is skipped without being
                // written.
                if (!isInsideDir(zipFileDir, new File(toDir + File.separator + szName))) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    File dir = new File(toDir + File.separator + szName);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Only the first directory entry in archive order sets the returned path.
                    if (TextUtils.isEmpty(targetDir)) {
                        targetDir = dir.getPath();
                    }
                } else {
                    // No parent folders are created for file entries. A file whose directory entry
                    // did not come earlier fails to open and the FileNotFoundException below skips
                    // it. Any other write error makes unzip return null.
                    File file = new File(toDir + File.separator + szName);
                    FileOutputStream out = null;
                    BufferedOutputStream bufferedOut = null;
                    try {
                        out = new FileOutputStream(file);
                        int len = -1;
                        byte[] by = new byte[1024 * 4];
                        bufferedOut = new BufferedOutputStream(out, 1024 * 4);
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // each file receives only its own bytes.
                        while ((len = inZip.read(by)) != -1) {
                            bufferedOut.write(by, 0, len);
                        }
                        bufferedOut.flush();
                    } catch (FileNotFoundException e) {
                    } catch (IOException e) {
                        // A failed write removes the partial file and abandons the whole
                        // extraction; the finally blocks still close the streams.
                        file.delete();
                        return null;
                    } finally {
                        try {
                            if (bufferedOut != null) {
                                bufferedOut.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A read error on the archive itself discards any directory already found.
            targetDir = null;
        } finally {
            try {
				if (inZip != null) {
					inZip.close();
				}
				if (inputStream != null) {
					inputStream.close();
				}
            } catch (IOException e) {
            }
		}
		return targetDir;
	}
}
