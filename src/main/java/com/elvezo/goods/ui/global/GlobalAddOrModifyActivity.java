/*
 * Provides the form for adding a new shipping address or editing an existing one, including the
 * recipient's real name, ID number and front and back ID photos. When the intent carries
 * "address_data", initView passes it to fillForm, which fills the form and records addressId and
 * the region. A photo tap records which side is wanted in photoTarget and opens a bottom sheet. A
 * camera result (request 1) or gallery result (request 2) goes to startCrop. Its crop result
 * (request 0) is loaded from photoPath into the chosen image view, and ShopApi.getOssKeyUrl is
 * then called. Saving validates four required fields and then sends every field, with addressId,
 * to ShopApi.submitAddress.
 */
package com.elvezo.goods.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.BaseTitleActivity;
import com.elvezo.goods.ui.bean.AddressBean;
import com.elvezo.goods.ui.bean.ProvinceBean;
import com.elvezo.goods.utils.BitmapUtils;
import com.elvezo.goods.utils.DialogUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvezo.goods.utils.UriPathResolver;
import com.elvezo.goods.utils.glide.GlideImageUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GlobalAddOrModifyActivity extends BaseTitleActivity {

    @BindView(R.id.et_name)
    AppCompatEditText mEtName;
    @BindView(R.id.et_phone)
    AppCompatEditText mEtPhone;
    @BindView(R.id.tv_choose_area)
    AppCompatTextView mTvChooseArea;
    @BindView(R.id.et_address)
    AppCompatEditText mEtAddress;
    @BindView(R.id.sb_default_address)
    SwitchButton mDefaultAddress;
    @BindView(R.id.tv_delete_address)
    AppCompatTextView mTvDeleteAddress;
    @BindView(R.id.ll_identity_layout)
    LinearLayout mIdentityLayout;
    @BindView(R.id.et_real_name)
    AppCompatEditText mEtRealName;
    @BindView(R.id.et_id_number)
    AppCompatEditText mEtIdNumber;
    @BindView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    /**
     * Replaced with a freshly inflated sheet each time togglePhotoPopup runs.
     */
    private View popupView;
    @BindView(R.id.choose_positive)
    AppCompatImageView choose_positive;
    @BindView(R.id.choose_back)
    AppCompatImageView choose_back;
    /**
     * province, city and area are copied from the edited address in fillForm and are sent as-is by
     * saveAddress.
     */
    String province;
    String city;
    String area;
    /**
     * Path of the crop output file, set by createCropUri and read after the crop returns to decide
     * whether there is an image to load.
     */
    private String photoPath;
    /**
     * Holds the camera output URI between capturePhoto and onActivityResult, because the result
     * for request 1 is cropped from this URI, not from the returned intent.
     */
    private Uri captureUri;
    private Uri cropUri;
    /**
     * Evaluated once when the class loads, so it reflects the storage path at that moment.
     */
    private static final String portraitDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MWS/Portrait/";
    /**
     * 0 means the front ID photo and 1 means the back; onActivityResult reads it when the crop
     * finishes.
     */
    private int photoTarget;
    File photoFile;
    /**
     * Stays null for a new address; fillForm sets it when editing, and deleteAddress and
     * saveAddress both pass it on.
     */
    String addressId;
    String frontPhotoUrl;
    String backPhotoUrl;
    private Bitmap frontBitmap;
    private Bitmap backBitmap;


    /**
     * The decor view is passed only so the root's layout parameters resolve; with attachToRoot
     * false the view is returned unattached for the bottom sheet.
     */
    private View createPhotoPopup() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_choose_photo, (ViewGroup) getWindow().getDecorView(), false);
        popView.findViewById(R.id.camera).setOnClickListener(new AddressPhotoClickListener(this));
        popView.findViewById(R.id.photo).setOnClickListener(new AddressAlbumClickListener(this));
        popView.findViewById(R.id.close).setOnClickListener(new AddressSheetClickListener(this));
        return popView;
    }

    List<ProvinceBean> provinces = new ArrayList<>();
    ArrayList<ArrayList<ProvinceBean.ChildrenBeanX>> cities = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<ProvinceBean.ChildrenBeanX.ChildrenBean>>> districts = new ArrayList<>();

    /**
     * Parses the province.json asset with Gson into the nested province list, using the element
     * type from ProvinceListTypeToken.
     */
    public List<ProvinceBean> initTopBar() {
        // 加载省市数据
        return GsonUtils.fromJson(ResourceUtils.readAssets2String("province.json"), new ProvinceListTypeToken(this).getType());
    }


    @OnClick(R.id.tv_choose_area)
    public void chooseArea(View view) {

        // initTopBar() is called here, before the Observable exists. The observer then receives
        // the parsed list on the main thread.
        Observable.just(initTopBar())
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ProvinceListObserver(this));
    }

    QMUIDialog confirmDialog = null;


    @OnClick(R.id.tv_delete_address)
    public void deleteAddress(View view) {
        // The delete request goes out only from the dialog's confirm action, using the current
        // addressId.
        confirmDialog = DialogUtils.showConfirmDialog(context, "确定要删除该地址吗？", v -> ShopApi.deleteAddress2(addressId, new AddressDeleteCallback(this, context)));
    }


    @OnClick(R.id.choose_back)
    public void choose_back() {
        // Must be set before the sheet opens, because the crop result is routed by this value.
        photoTarget = 1;
        togglePhotoPopup();
    }

    @OnClick(R.id.choose_positive)
    public void choose_positive() {
        photoTarget = 0;
        togglePhotoPopup();
    }

    /**
     * Acts as a toggle: a showing sheet is dismissed, otherwise the newly built popup is shown.
     */
    private void togglePhotoPopup() {
        popupView = createPhotoPopup();
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            bottomSheetLayout.showWithSheetView(popupView);
        }
    }

    /**
     * 通过访问相册获取图片
     */
    final void pickFromGallery() {
        // Below API 19 a generic GET_CONTENT chooser is used; from 19 on the pick targets
        // MediaStore external images. Both use request code 2, so onActivityResult crops the
        // returned data URI either way.
        if (Build.VERSION.SDK_INT < 19) {
            Intent pickIntent = new Intent();
            pickIntent.setAction(Intent.ACTION_GET_CONTENT);
            pickIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(pickIntent, "选择图片"), 2);
        } else {
            Intent pickIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(pickIntent, "选择图片"), 2);
        }
    }


    /**
     * Builds a camera target file named "mws_" plus a 14-digit yyyyMMddHHmmss stamp plus ".jpg"
     * under external storage. It then starts the camera with request code 1.
     */
    final void capturePhoto() {
        String photoUrl = "";
        String fileType = "jpg";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            photoUrl = Environment.getExternalStorageDirectory().getAbsolutePath() + "/mws/Camera/";
            File cameraPhoto = new File(photoUrl);
            if (!cameraPhoto.exists()) {
                cameraPhoto.mkdirs();
            }
        }
        // photoUrl is still empty only when external storage was not mounted.
        if (StringUtils.isEmpty(photoUrl)) {
            ToastUtils.showShort("无法保存照片，请检查SD卡是否挂载");
            return;
        }
        Uri capturePhoto;
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "mws_" + timeStamp + "." + fileType;
        File photoFile = new File(photoUrl, imageFileName);
        if (Build.VERSION.SDK_INT >= 24) {
            capturePhoto = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", photoFile);
        } else {
            capturePhoto = Uri.fromFile(photoFile);
        }
        captureUri = capturePhoto;
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, capturePhoto);
        startActivityForResult(capture, 1);

    }

    OptionsPickerView areaPicker = null;

    /**
     * Adds the red "保存" button, which runs saveAddress, and returns the page title.
     */
    @Override
    public String getTitleText() {
        // 右侧保存按钮
        Button rightButton = topBar.addRightTextButton("保存", R.id.topbar_address_sava_r1);
        rightButton.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        rightButton.setOnClickListener(this::saveAddress);
        return "添加地址";
    }

    /**
     * Checks name, phone, area and detail address in that order. The first empty one shows a
     * toast, takes focus and stops the check. Only emptiness is tested; the real-name, ID-number
     * and photo fields are not checked.
     */
    public boolean validateInput() {
        if (mEtName.length() == 0) {
            ToastUtils.showShort("请填写收件人姓名");
            mEtName.requestFocus();
            return false;
        }
        if (mEtPhone.length() == 0) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtPhone.requestFocus();
            return false;
        }
        if (mTvChooseArea.length() == 0) {
            ToastUtils.showShort("请正确选择省市区");
            mTvChooseArea.requestFocus();
            return false;
        }
        if (mEtAddress.length() == 0) {
            ToastUtils.showShort("请正确填写详细地址");
            mEtAddress.requestFocus();
            return false;
        }
        return true;
    }


    public void saveAddress(View view) {
        if (!validateInput()) {
            return;
        }
        // The default switch is sent as "1" or "0".
        ShopApi.submitAddress(mEtName.getText().toString(), mEtPhone.getText().toString(),
                province, city, area, mEtAddress.getText().toString()
                , mDefaultAddress.isChecked() ? "1" : "0", mEtRealName.getText().toString(), mEtIdNumber.getText().toString(), frontPhotoUrl, backPhotoUrl
                , addressId, new AddressAddCallback(this, context));
    }


    JSONObject jsonObject = new JSONObject();

    /**
     * Configures the region picker once from initView; the selection is delivered to
     * AreaSelectListener.
     */
    private void initAreaPicker() {

        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, new AreaSelectListener(this));
        //文字
        builder.setTitleText("城市选择");
        //文字颜色
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        //文字大小
        builder.setContentTextSize(20);
        areaPicker = builder.build();
    }


    /**
     * Any result other than RESULT_OK is ignored. Request 2 is the gallery, 1 is the camera and 0
     * is the crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2:
                startCrop(data.getData());
                break;
            case 1:
                startCrop(captureUri);
                break;
            case 0:
                // A value of 1 loads the back photo; 0 loads the front.
                if (photoTarget == 0) {
                    loadFrontPhoto();
                } else if (photoTarget == 1) {
                    loadBackPhoto();
                }
                break;
        }
    }

    /**
     * Loads the cropped file scaled to fit 200×200. If the path is empty or the file is missing,
     * it shows a toast and the view keeps whatever backBitmap already held. The OSS key request
     * happens only when a bitmap exists.
     */
    private void loadBackPhoto() {
        if (StringUtils.isEmpty(photoPath) || !photoFile.exists()) {
            ToastUtils.showShort("图像不存在");
        } else {
            backBitmap = BitmapUtils.loadScaledBitmap(photoPath, 200, 200);
        }
        choose_back.setImageBitmap(backBitmap);
        if (backBitmap != null) {
            ShopApi.getOssKeyUrl(new AddOrModifyResponseCallback(this));
        }
    }

    /**
     * Mirrors loadBackPhoto for the front image, but passes AddressImageCallback to the OSS key
     * request.
     */
    private void loadFrontPhoto() {
        if (StringUtils.isEmpty(photoPath) || !photoFile.exists()) {
            ToastUtils.showShort("图像不存在");
        } else {
            frontBitmap = BitmapUtils.loadScaledBitmap(photoPath, 200, 200);
        }
        choose_positive.setImageBitmap(frontBitmap);
        if (frontBitmap != null) {
            ShopApi.getOssKeyUrl(new AddressImageCallback(this));
        }
    }

    /**
     * Launches the system crop action for a square 400×400 image, written to the file chosen by
     * createCropUri, with request code 0. The grant flags let the crop app read a FileProvider URI
     * from the camera path.
     */
    private void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createCropUri(uri));
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 0);
    }

    /**
     * The context must be an Activity. Request code 10003 is the one GlobalAddressActivity
     * refreshes on.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalAddOrModifyActivity.class);
        ((Activity) context).startActivityForResult(intent, 10003);
    }


    /**
     * initView casts the extra back to AddressBean.DataBean, so that is the type that must be
     * passed.
     */
    public static void startForEdit(Context context, Serializable data) {
        Intent intent = new Intent(context, GlobalAddOrModifyActivity.class);
        intent.putExtra("address_data", data);
        ((Activity) context).startActivityForResult(intent, 10003);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_or_modify;
    }

    /**
     * The identity section is shown for both adding and editing; the picker is built in both cases
     * too.
     */
    @Override
    protected void initView(View view) {
        mIdentityLayout.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra("address_data")) {
            AddressBean.DataBean dataBean = (AddressBean.DataBean) getIntent().getSerializableExtra("address_data");
            fillForm(dataBean);
        }

        initAreaPicker();
    }

    /**
     * Keeps the existing photo URLs so a save without new photos resubmits them. Glide shows the
     * front and back placeholder icons while loading or when a URL fails.
     */
    private void fillForm(AddressBean.DataBean dataBean) {
        mTvDeleteAddress.setVisibility(View.VISIBLE);
        mEtName.setText(dataBean.realname);
        mEtPhone.setText(dataBean.mobile);
        mTvChooseArea.setText(dataBean.getChooseArea());
        mEtRealName.setText(dataBean.IDName);
        mEtIdNumber.setText(dataBean.IDNum);
        this.frontPhotoUrl = dataBean.frontPhoto;
        this.backPhotoUrl = dataBean.counterPhoto;
        GlideImageUtils.loadImageWithPlaceholders(context, frontPhotoUrl, choose_positive, R.mipmap.icon_id_zhengmian, R.mipmap.icon_id_zhengmian);
        GlideImageUtils.loadImageWithPlaceholders(context, dataBean.counterPhoto, choose_back, R.mipmap.icon_id_fanmian, R.mipmap.icon_id_fanmian);
        mEtAddress.setText(dataBean.address);
        mDefaultAddress.setChecked(dataBean.getIsDefault());
        addressId = dataBean.id;
        province = dataBean.province;
        city = dataBean.city;
        area = dataBean.area;
    }

    /**
     * Takes the extension from the source URI's resolved path, falling back to "jpg". It names the
     * file "mws_crop_" plus the timestamp and extension. Setting photoPath and photoFile here is a
     * side effect that the load methods depend on. It returns null when storage is not mounted.
     */
    private Uri createCropUri(Uri uri) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(portraitDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String extension = FileUtils.getFileExtension(UriPathResolver.getPathFromUri(this, uri));
            if (StringUtils.isEmpty(extension)) {
                extension = "jpg";
            }
            String photoFileName = "mws_crop_" + timeStamp + "." + extension;
            photoPath = portraitDir + photoFileName;
            photoFile = new File(photoPath);
            cropUri = Uri.fromFile(photoFile);
            return cropUri;
        } else {
            ToastUtils.showShort("无法保存上传的头像，请检查SD卡是否挂载");
        }
        return null;
    }

}
