/*
 * Static helpers for the app's UI code: count formatting, clipboard copies, system intents for
 * settings, dialer and camera, unit conversion, update prompts and a device id. openRoute is the
 * central dispatcher: it maps a route string, by ordered substring tests, to the screen to open,
 * and uses getQueryParam to pull ids and names from the route's query part. getDeviceId falls back
 * to getOrCreateUuid, which keeps a generated id in shared preferences. Every method is static,
 * and that preference is the only state kept.
 */
package com.elvezo.goods.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;

import com.azhon.appupdate.service.DownloadService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.common.AppContext;
import com.elvezo.goods.ui.activity.MainActivity;
import com.elvezo.goods.ui.activity.ScanSuccessActivity;
import com.elvezo.goods.ui.activity.goods.GoodsActivitysActivity;
import com.elvezo.goods.ui.activity.goods.GoodsDetailActivity;
import com.elvezo.goods.ui.bean.HomeGoodsBean;
import com.elvezo.goods.ui.dialog.UpdataDialogV2;
import com.elvezo.goods.ui.global.GlobalGoodsListActivity;
import com.elvezo.goods.ui.global.GlobalHomeActvity;
import com.elvezo.goods.ui.global.GlobalPurchaseActivity;
import com.elvezo.goods.ui.taoker.TaokerGoodsDetailsActivity;
import com.elvezo.goods.ui.taoker.TaokerGoodsListActivity;
import com.elvezo.goods.ui.taoker.TaokerHomeActivity;
import com.elvezo.goods.ui.webpage.CouponWebActivity;
import com.elvezo.goods.ui.webview.X5WebExplorerActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.UUID;

public class AppHelper {

    /**
     * Shortens counts of 10000 and up to at most one decimal place plus a unit suffix; smaller
     * values come back as the same string and an empty input gives "0". s must parse as an int,
     * because Integer.valueOf runs before the try block.
     */
    public static String formatCount(String s) {
        if (StringUtils.isEmpty(s)) {
            return "0";
        }
        int value = Integer.valueOf(s);
        if (value < 10000) {
            return s;
        }
        try {
            StringBuffer result = new StringBuffer();
            StringBuffer si = new StringBuffer();
            BigDecimal w = new BigDecimal("10000");
            BigDecimal yi = new BigDecimal("100000000");
            BigDecimal len = new BigDecimal(s);
            String str = "";
            // Since value is at least 10000 here, this branch takes every value below 100000000
            // and scales by 10000; larger values scale by 100000000.
            if (len.compareTo(w) == 0 && -1 != len.compareTo(w) || len.compareTo(yi) == -1) {
                str = len.divide(w).toString();
                si.append("w");
            } else if (0 == len.compareTo(yi) || 1 == len.compareTo(yi)) {
                str = len.divide(yi).toString();
                si.append("亿");
            }
            // The fraction is truncated, not rounded, to one digit, and a zero digit drops the
            // point: 12345 gives 1.2345, digit 2, so "1.2w"; 10500 gives 1.05, digit 0, so "1w";
            // 20000 divides exactly to "2", which has no point, so "2w".
            if (!"".equals(str)) {
                int i = str.indexOf(".");
                if (i == -1) {
                    result.append(str).append(si);
                } else {
                    if (!str.substring(i + 1, i + 1 + 1).equals("0")) {
                        result.append(str.substring(0, i + 1 + 1)).append(si);
                    } else {
                        result.append(str.substring(0, i)).append(si);
                    }
                }
            }
            if (result.length() == 0) {
                return "0";
            } else {
                return result.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The explicit component pins the Settings app's app-details screen, and the package: data
        // names this app; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails"));
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static void copyUrlAndNotify(Context context, String url) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("label-url", url));
        com.blankj.utilcode.util.ToastUtils.showShort("已复制到剪切板");
    }

    public static void copyTextAndNotify(Context context, String url) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Unlike copyUrlAndNotify, this uses the older setText call rather than a labelled
        // ClipData.
        cmb.setText(url);
        com.blankj.utilcode.util.ToastUtils.showShort("复制成功!");
    }

    /**
     * Builds a two-button dialog with the given message: the first action only dismisses, and the
     * second opens this app's settings page through openAppSettings and then dismisses.
     */
    public static void showGoToSettingsDialog(Context context, String tips) {
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(context);
        builder.setMessage(tips);
        builder.addAction(0, "取消", 2,
                (dialog, index) -> dialog.dismiss());
        builder.addAction(0, "去设置", 0,
                (dialog, index) -> {
                    AppHelper.openAppSettings(context);
                    dialog.dismiss();
                });
        builder.show();

    }

    public static void copyUrl(Context context, String url) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("label-url", url));
    }

    /**
     * Uses the application instance's display metrics, so no Context is needed; the result is
     * truncated to int.
     */
    public static int spToPx(int sp) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_PT, sp, AppContext.getInstance().getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive input to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Launches the camera so the photo is written to longSidePath, with the result delivered to
     * the caller's onActivityResult under requestCode; from must be a support Fragment or an
     * Activity, and any other object starts nothing.
     */
    public static void startCameraCapture(Object from, String longSidePath, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final int sdkInt = Build.VERSION.SDK_INT;
        if (from instanceof Fragment) {
            if (sdkInt < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(longSidePath)));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, longSidePath);
                Uri uri = ((Fragment) from).getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            ((Fragment) from).startActivityForResult(intent, requestCode);
        } else if (from instanceof Activity) {
            if (sdkInt < 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(longSidePath)));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, longSidePath);
                Uri uri = ((Activity) from).getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            ((Activity) from).startActivityForResult(intent, requestCode);
        }

    }


    /**
     * With no goods_url the native detail opens by id; with a url, activity_state "0" opens the
     * native detail, "1" and "2" open the url in the web explorer, and any other state opens
     * nothing.
     */
    public static void openGoodsItem(Context context, HomeGoodsBean.ListBean item) {
        if (!TextUtils.isEmpty(item.goods_url)) {
            switch (item.activity_state) {
                case "0":
                    GoodsDetailActivity.start(context, item.id);
                    break;
                case "1":
                    X5WebExplorerActivity.startWebExplorer(context, item.goods_url);
                    break;
                case "2":
                    X5WebExplorerActivity.startWebExplorer(context, item.goods_url);
                    break;
            }
        } else {
            GoodsDetailActivity.start(context, item.id);
        }

    }

    /**
     * type must be non-null because its prefix is tested; an empty route is ignored for banner
     * types and otherwise shows the not-yet-open toast. The tests below run in order and the first
     * match wins.
     */
    public static void openRoute(Context context, String route, String type) {
        LogUtils.d("showRoute=" + route);

        if (TextUtils.isEmpty(route)) {
            if (type.startsWith("banner")) {
                return;
            }
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.not_function_yet_open);
            return;
        }
        // Scan routes go straight to the scan result screen with the raw route, before any pattern
        // below is tried.
        if (type.startsWith("scan")) {
            ScanSuccessActivity.start(context, route);
            return;
        }
        // This branch and the next cast context to MainActivity, so routes with these markers need
        // a MainActivity context or the cast throws.
        if (route.contains("APP.tongcheng")) {
            ((MainActivity) context).circle();
            return;
        }
        if (route.contains("APP.duanshipin")) {
            ((MainActivity) context).video();
            return;
        }
        if (route.contains("APP.gpslmall")) {
            GlobalHomeActvity.start(context);
            return;
        }
        if (route.contains("APP.tbguest")) {
            TaokerHomeActivity.launchFromZero(context);
            return;
        }
        if (route.contains("APP.jd")) {
            TaokerHomeActivity.launchFromOne(context);
            return;
        }
        if (route.contains("APP.coupon")) {
            CouponWebActivity.startWebExplorer(context, AppConfig.couponUrl);
            return;
        }
        // This test runs before the http check, so a web route containing "/coupon/" opens the
        // fixed AppConfig.couponUrl page, not the route itself.
        if (route.contains("/coupon/")) {
            CouponWebActivity.startWebExplorer(context, AppConfig.couponUrl);
            return;

        }
        // The prefixed detail patterns must come before the generic "goods.detail" test because
        // each contains it: "jd.goods.detail?goodsid=9" would otherwise open the native detail
        // with an empty id, since getQueryParam finds no "id" pair.
        if (route.contains("gpslmall.goods.detail")) {//环球购商品详情
            GlobalPurchaseActivity.start(context, getQueryParam(route, "id"));
            return;
        }
        if (route.contains("tbguest.goods.detail")) {//淘客商品  type=0淘宝 type=1京东
            TaokerGoodsDetailsActivity.start5(context, getQueryParam(route, "goodsid"),
                    "", "0");
            return;
        }
        if (route.contains("jd.goods.detail")) {
            TaokerGoodsDetailsActivity.start5(context, getQueryParam(route, "goodsid"),
                    "", "1");
            return;
        }
        if (route.contains("goods.detail")) {
            GoodsDetailActivity.start(context, getQueryParam(route, "id"));
            return;
        }

        if (route.contains("gpslmall.goods.category")) {
            GlobalGoodsListActivity.startByCategory(context, getQueryParam(route, "categoryId"), com.blankj.utilcode.util.EncodeUtils.urlDecode(getQueryParam(route, "categoryName")));
            return;
        }

        if (route.contains("gpslmall.group")) {
            GlobalGoodsListActivity.startByGroup(context, getQueryParam(route, "groupId"), com.blankj.utilcode.util.EncodeUtils.urlDecode(getQueryParam(route, "groupName")), "gpslmall.group");
            return;
        }
        if (route.contains("tbguest.check")) {
            // No platform argument is passed, so the tbguest and jd list routes open the same
            // list, differing only by the typeid and typen they carry.
            TaokerGoodsListActivity.startByType(context, com.blankj.utilcode.util.EncodeUtils.urlDecode(getQueryParam(route, "name")),
                    getQueryParam(route, "typeid"), getQueryParam(route, "typen"));
            return;
        }
        if (route.contains("jd.check")) {
            TaokerGoodsListActivity.startByType(context, com.blankj.utilcode.util.EncodeUtils.urlDecode(getQueryParam(route, "name")),
                    getQueryParam(route, "typeid"), getQueryParam(route, "typen"));
            return;
        }
        if (route.contains("goods.activity")) {
            GoodsActivitysActivity.start(context, getQueryParam(route, "cateid"));
            return;
        }
        if (route.startsWith("http")) {
            X5WebExplorerActivity.startWebExplorer(context, route);
            return;
        }
        // Last resort: an exact lookup of the whole route in AppContext's route map, whose value
        // is started as an Activity class with no extras; a missing entry shows the not-yet-open
        // toast.
        Class aClass = (Class) AppContext.getInstance().getRouteMap().get(route);
        if (aClass != null) {
            Intent intent = new Intent(context, aClass);
            context.startActivity(intent);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort(R.string.not_function_yet_open);

        }
    }

    /**
     * Without "?", indexOf gives -1, so the whole url is searched. A pair matches when it starts
     * with key followed by "=", so key "id" does not match "goodsid=7"; the first match wins.
     * Returns "" when nothing matches. Values are not URL-decoded here.
     */
    public static String getQueryParam(String url, String key) {
        String params = url.substring(url.indexOf("?") + 1);
        for (String p : params.split("&")) {
            if (p.startsWith(key + "=")) {
                // replace strips every occurrence of the key plus "=", not only the leading one:
                // key "a" and pair "a=ba=1" yield "b1".
                return p.replace(key + "=", "");
            }
        }
        return "";
    }


    /**
     * The dialog appears only when newCode is strictly greater than the installed versionCode;
     * otherwise toast decides whether the up-to-date message is shown.
     */
    public static void checkUpdate(Context context, int newCode, boolean toast) {
        if (newCode > com.azhon.appupdate.utils.ApkUtil.getVersionCode(context)) {
            //有新版本
            com.azhon.appupdate.config.UpdateConfiguration builder = new com.azhon.appupdate.config.UpdateConfiguration();
            builder.setEnableLog(true);
            builder.setJumpInstallPage(true);
            builder.setDialogButtonTextColor(-1);
            builder.setShowNotification(true);
            builder.setShowBgdToast(false);
            // The upgrade is optional and progress shows in a notification; DownloadService
            // receives download events and UpdateCallback handles the dialog buttons.
            builder.setForcedUpgrade(false);
            builder.setOnDownloadListener(new DownloadService());
            builder.setButtonClickListener(new UpdateCallback(context));

            UpdataDialogV2 dialog = new UpdataDialogV2(context, builder);
            dialog.show();
        } else {
            if (toast) {
                com.blankj.utilcode.util.ToastUtils.showShort("已是最新版本");
            }
        }
    }


    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; setFlags replaces any flags
        // with NEW_TASK so a non-Activity context can start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId() {
        String deviceId = com.blankj.utilcode.util.PhoneUtils.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // Falls back to an app-generated id when PhoneUtils.getDeviceId() yields an empty value.
            deviceId = getOrCreateUuid(Utils.getApp());
        }
        return deviceId;
    }

    /**
     * The preferences file and the key are both named "uuid"; a missing or empty value is replaced
     * by a random UUID stored with commit, which writes synchronously, so later calls and launches
     * return the same value until app data is cleared.
     */
    public static String getOrCreateUuid(Context context) {
        String uniqueID = null;
        String PREF_UNIQUE_ID = "uuid";
        SharedPreferences sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE);
        if (sharedPrefs != null) {
            uniqueID = sharedPrefs.getString("uuid", "");
        }
        if (TextUtils.isEmpty(uniqueID)) {
            uniqueID = UUID.randomUUID().toString();
            sharedPrefs.edit().putString(PREF_UNIQUE_ID, uniqueID).commit();
        }
        return uniqueID;
    }
}
