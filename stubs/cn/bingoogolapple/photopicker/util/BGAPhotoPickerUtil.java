// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), not served for the support
// library; only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class BGAPhotoPickerUtil {
    public static void show(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }
}
