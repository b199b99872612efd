/*
 * One shared loader per process, built on the application context, queries the external media
 * store and turns each row into a TCVideoFileInfo. Videos and pictures come from separate calls,
 * each running its query on the calling thread and returning a new list.
 */
package com.elvezo.goods.ui.activity.video.videochoose;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Lists the device's videos and pictures from the media store, newest first.
 */
public class VideoFileLoader {

    private static VideoFileLoader instance;

    private final Context context;

    private VideoFileLoader(Context context) {
        // The application context is kept so the process-wide instance does not hold on to the
        // activity that first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two threads cannot build two loaders; the context passed on later calls is
     * ignored.
     */
    public static synchronized VideoFileLoader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoFileLoader(context);
        }
        return instance;
    }

    public ArrayList<TCVideoFileInfo> loadVideoList() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // The column order matters: index 0 is the path, 1 the display name and 2 the duration
        // read below.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list rather than an error.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(new TCVideoFileInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2), TCVideoFileInfo.FILE_TYPE_VIDEO));
            }
            cursor.close();
        }
        return list;
    }

    public ArrayList<TCVideoFileInfo> loadPictureList() {
        ArrayList<TCVideoFileInfo> list = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Pictures have no duration, so 0 is stored.
                list.add(new TCVideoFileInfo(cursor.getString(0), cursor.getString(1), 0, TCVideoFileInfo.FILE_TYPE_PICTURE));
            }
            cursor.close();
        }
        return list;
    }
}
