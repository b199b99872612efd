// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), not served for the support
// library; only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/** Builds the gallery and camera intents; the camera writes into a new file under the given folder. */
public class BGAPhotoHelper {
    private final File cameraFileDir;
    private String cameraFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
    }

    public Intent getChooseSystemGalleryIntent() {
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    public Intent getTakePhotoIntent() throws IOException {
        if (!cameraFileDir.isDirectory() && !cameraFileDir.mkdirs()) {
            throw new IOException("cannot create " + cameraFileDir);
        }
        File cameraFile = new File(cameraFileDir, "Capture_" + System.currentTimeMillis() + ".jpg");
        cameraFilePath = cameraFile.getAbsolutePath();
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }
}
