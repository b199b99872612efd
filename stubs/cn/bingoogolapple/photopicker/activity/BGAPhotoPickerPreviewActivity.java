// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker), not served for the support
// library; only the members this app calls.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Pages through the photos like the preview, lets the shown one be ticked or unticked (up to the
 * maximum) and always hands the ticked list back; "完成" hands it back with RESULT_OK.
 */
public class BGAPhotoPickerPreviewActivity extends BGAPhotoPreviewActivity {
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> selected;
    private TextView choose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        selected = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        selected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        super.onCreate(savedInstanceState);
        choose = addAction("", v -> toggleCurrent());
        addAction("完成", v -> {
            returnSelected(RESULT_OK);
            finish();
        });
        onPageShown(pager.getCurrentItem());
        returnSelected(RESULT_CANCELED);
    }

    @Override
    void onPageShown(int position) {
        super.onPageShown(position);
        if (choose != null && position < photos.size()) {
            choose.setText(selected.contains(photos.get(position)) ? "已选择" : "选择");
        }
    }

    private void toggleCurrent() {
        String photo = photos.get(pager.getCurrentItem());
        int max = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        if (!selected.remove(photo)) {
            if (selected.size() < max) {
                selected.add(photo);
            } else {
                Toast.makeText(this, "最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            }
        }
        onPageShown(pager.getCurrentItem());
        returnSelected(RESULT_CANCELED);
    }

    private void returnSelected(int resultCode) {
        setResult(resultCode, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected)
                .putExtra(EXTRA_IS_FROM_TAKE_PHOTO, getIntent().getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false)));
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public IntentBuilder isFromTakePhoto(boolean isFromTakePhoto) {
            intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
