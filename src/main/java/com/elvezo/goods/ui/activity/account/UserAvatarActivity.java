/*
 * Lets the user view their avatar and replace it with a camera photo or a gallery image. The more
 * button opens a bottom sheet; the camera and gallery choices start activities for result, each
 * result goes to the system crop screen, and a finished crop is scaled and handed to an upload
 * request. The steps share state through fields: openCamera stores the capture target in
 * cameraUri, prepareCropOutput sets cropPath, cropFile and cropUri, and uploadAvatar reads them.
 * Request codes are 0 for crop, 1 for camera and 2 for gallery.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.utils.BitmapUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvezo.goods.utils.UriPathResolver;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class UserAvatarActivity extends BaseActivity {
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.more)
    AppCompatImageView more;
    @BindView(R.id.avatar)
    AppCompatImageView user_avatar;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;

    /**
     * Avatar address passed by start() in the "avatar" extra and loaded into the image view in
     * initViews.
     */
    private String avatarUrl;
    /**
     * Set by uploadAvatar to the cropped image scaled to 200 by 200, or to null when no crop file
     * exists.
     */
    private Bitmap bitmap;
    JSONObject jsonParams = new JSONObject();
    private View popupView;
    /**
     * Where the camera writes its photo; it is read back when request code 1 returns, because the
     * crop step needs that same address.
     */
    private Uri cameraUri;
    private Uri cropUri;
    private String cropPath;
    /**
     * Folder for cropped avatars, fixed from the external storage root when the class loads;
     * prepareCropOutput creates it when needed.
     */
    private static final String avatarDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/MWS/Portrait/";
    File cropFile;
    String uploadUrl;
    QMUITipDialog loadingDialog;
    String tempPath;
    String photoPath;
    String photoName;
    String imageUrl;
    String imageName;
    String fileName;
    String filePath;

    /**
     * 拍照、从相册选择、关闭 三个选项的弹窗
     */
    private View createPopupView() {
        // The decor view serves only for layout parameters; attachToRoot false keeps the view
        // detached until the sheet shows it.
        View popupView = LayoutInflater.from(this)
                .inflate(R.layout.pop_choose_photo, (ViewGroup) getWindow().getDecorView(), false);
        AppCompatTextView camera = popupView.findViewById(R.id.camera);
        camera.setOnClickListener(new AvatarCameraClickListener(this));
        AppCompatTextView photo = popupView.findViewById(R.id.photo);
        photo.setOnClickListener(new AvatarAlbumClickListener(this));
        AppCompatTextView close = popupView.findViewById(R.id.close);
        close.setOnClickListener(new BottomSheetClickListener(this));
        return popupView;
    }



    /**
     * 显示或关闭底部选择弹窗
     */
    private void showPhotoSheet() {
        // A new popup is built on every call, even when the call only dismisses the open sheet.
        popupView = createPopupView();
        // When the sheet is showing it is dismissed. Otherwise the freshly built popup is
        // shown in it.
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(popupView);
        }
    }

    final void openGallery() {
        // Below API 19 a generic content picker is used; later versions pick straight from the
        // external image store. Both report back with request code 2.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择图片"), 2);
        }
    }

    final void openCamera() {
        String directory = "";
        // Without mounted external storage the directory stays empty, and the next check turns
        // that into a toast and an early return.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            directory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mws/Camera/";
            File dir = new File(directory);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        if (StringUtils.isEmpty(directory)) {
            ToastUtils.showShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String photoName = "mws_" + timeStamp + ".jpg";
        File photoFile = new File(directory, photoName);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", photoFile);
        } else {
            fileUri = Uri.fromFile(photoFile);
        }
        cameraUri = fileUri;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(cameraIntent, 1);
    }

    private void uploadAvatar() {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord("正在上传头像");
        loadingDialog = builder.create();
        loadingDialog.show();
        // The && keeps cropFile from being read when cropPath is empty, which is the case before
        // any crop has been prepared.
        if (!StringUtils.isEmpty(cropPath) && cropFile.exists()) {
            bitmap = BitmapUtils.loadScaledBitmap(cropPath, 200, 200);
        } else {
            bitmap = null;
            ToastUtils.showShort("图像不存在");
        }
        // When a bitmap loads, the dialog stays open while the OSS key request runs; that
        // request's listener gets this activity.
        if (bitmap != null) {
            ShopApi.getOssKeyUrl(new UserInfoResponseListener(this));
        } else {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        // 0: 裁剪完成, 1: 拍照返回, 2: 相册返回
        switch (requestCode) {
            case 0:
                uploadAvatar();
                break;
            case 1:
                cropImage(cameraUri);
                break;
            case 2:
                // Gallery results carry the picked image's address in the returned intent, while
                // the camera case uses the stored cameraUri.
                cropImage(data.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        avatarUrl = getIntent().getStringExtra("avatar");
        RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(avatarUrl);
        requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.img_loading));
        requestBuilder.into(user_avatar);
        back.setOnClickListener(view -> {
            onBackPressed();
        });
        more.setOnClickListener(view -> {
            showPhotoSheet();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_avatar;
    }

    private void cropImage(Uri sourceUri) {
        // Asks the system crop activity for a square 400 by 400 output; the URI grants let the
        // crop app read the source and write the result.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // prepareCropOutput runs here, before the crop starts, because it sets the cropPath and
        // cropFile that uploadAvatar reads once request code 0 returns.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, prepareCropOutput(sourceUri));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    public static void start(EditInformationActivity context, String string) {
        Intent starter = new Intent(context, UserAvatarActivity.class);
        starter.putExtra("avatar", string);
        context.startActivity(starter);
    }

    private Uri prepareCropOutput(Uri sourceUri) {
        // Without mounted external storage this shows a toast and returns null, leaving the
        // earlier crop fields untouched.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir = new File(avatarDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } else {
            ToastUtils.showShort("无法保存上传的头像，请检查SD卡是否挂载");
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String pathFromUri = UriPathResolver.getPathFromUri(UserAvatarActivity.this, sourceUri);
        // The source file's extension is kept, with jpg used when none is found, so a source
        // ending in .png gives mws_crop_ plus a fourteen-digit timestamp plus .png.
        String extension = FileUtils.getFileExtension(pathFromUri);
        String fileName = "mws_crop_" + timeStamp + "." + (StringUtils.isEmpty(extension) ? "jpg" : extension);
        cropPath = avatarDir + fileName;
        cropFile = new File(cropPath);
        cropUri = Uri.fromFile(cropFile);
        return cropUri;
    }
}
