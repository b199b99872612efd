/*
 * Handles the choice in the photo source dialog on the release screen. Choice 0 takes a camera
 * shot with request code 2001. Any other choice opens the Matisse gallery picker with request code
 * 2002, for images only.
 */
package com.elvezo.goods.ui.activity.circle;

import android.content.DialogInterface;

import com.elvezo.goods.R;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.CacheDirectory;
import com.elvezo.goods.utils.GifSizeFilter;
import com.elvezo.goods.utils.glide.MatisseGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

class CircleReleasePhotoPickListener implements DialogInterface.OnClickListener {
    final CircleReleaseActivity activity;

    CircleReleasePhotoPickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The file path uses the current time in milliseconds and is stored on the activity
            // before capture starts, so the result handler for 2001 can find the photo.
            activity.cameraPhotoPath = CacheDirectory.INSTANCE.getImageDirectory() + "/" + System.currentTimeMillis() + ".jpg";
            AppHelper.startCameraCapture(activity, activity.cameraPhotoPath, 2001);
        } else {
            SelectionCreator creator = Matisse.from(activity)
                    .choose(MimeType.ofImage());
            creator.theme(R.style.ChoosePic);
            // The picker allows only enough images to bring the total to 9. With 4 photos already
            // in the layout the limit is 5, and with 9 it is 0.
            creator.maxSelectable(9 - activity.mPhotoLayout.getItemCount());
            creator.addFilter(new GifSizeFilter(320, 320, 5242880));
            creator.restrictOrientation(-1);
            // Countable mode numbers the selected images in the order they were picked.
            creator.countable(true);
            creator.thumbnailScale(0.85f);
            creator.imageEngine(new MatisseGlideEngine());
            creator.forResult(2002);
        }
    }
}
