package com.elvezo.goods.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CommonUtils {

    /**
     * 格式化剩余时间 HH:mm:ss
     *
     * @param remainedTime
     * @return
     */
    public static String formatDuration(long remainedTime) {

        long totalSeconds = remainedTime / 1000;
        long hours = totalSeconds / 3600;
        long remainder = totalSeconds - hours * 3600;
        long minutes = remainder / 60;
        long seconds = remainder - minutes * 60;

        if (hours == 0) {
            return padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
        return padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
    }

    /**
     * 获取格式化时间 HH:mm:ss
     *
     * @param ms
     * @return
     */
    public static String formatHms(long ms) {
        long hour = ms / 3600;
        long minute = ms % 3600 / 60;
        long second = ms % 60;
        String hms = "";
        hms += hour < 10 ? "0" + hour : "" + hour;
        hms += ":";
        hms += minute < 10 ? "0" + minute : "" + minute;
        hms += ":";
        hms += second < 10 ? "0" + second : "" + second;
        return hms;
    }

    /**
     * 获取格式化时间 mm:ss
     *
     * @param time
     * @return
     */
    public static String formatMinSec(int time) {
        SimpleDateFormat simple = new SimpleDateFormat("mm:ss");
        simple.setTimeZone(TimeZone.getTimeZone("UTC"));
        String fm = simple.format(time);
        return fm;
    }

    /**
     * A null input comes back null. The result can be maxLength + 3 characters long: "abcdef" with
     * 3 gives "abc...". maxLength must be non-negative when input is longer.
     */
    public static String ellipsize(String input, int maxLength) {
        String ellip = "...";
        if (input == null || input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength) + ellip;
    }

    /**
     * Example: 7 gives "07", 12 gives "12".
     */
    public static String padTwoDigits(long number) {
        return (number < 10 ? "0" : "") + String.valueOf(number);
    }

    /**
     * Runs synchronously and returns a new ARGB_8888 bitmap of the same size. The source is left
     * untouched.
     */
    static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        //Instantiate a new Canvas instance passing the empty bitmap we have created. It will be used to draw tinted bitmap
        Canvas canvas = new Canvas(outBitmap);

        //This is the paint used to draw the bitmap. We enable anti-aliasing and bitmap filtering
        Paint paint = new Paint();
        // ARGB_8888 output matches the U8_4 element that the blur script expects.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        //We set the filter on the paint
        paint.setColorFilter(new PorterDuffColorFilter(0 , PorterDuff.Mode.SRC_ATOP));

        //Here we draw the bitmap on the canvas using the paint object. outBitmap will contain the result.
        canvas.drawBitmap(bitmap, 0, 0, paint);

        //We instantiate a RenderScript object. It's needed to run the blur script
        RenderScript rs = RenderScript.create(context.getApplicationContext());

        //This is the object that effectively blur the bitmap
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //This allocation will be used to allocate the input of our blur effect
        Allocation tmpIn = Allocation.createFromBitmap(rs, outBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

        //This allocation will hold the output of the blur effect
        Allocation tmpOut = Allocation.createTyped(rs, tmpIn.getType());

        //Here we pass the input to the script that effectively blurs it
        blurScript.setInput(tmpIn);

        //Here you can decide the radius of the blur, in this case the radius will be 10
        blurScript.setRadius(10);

        blurScript.forEach(tmpOut);

        //Here we copy the out tmp
        tmpOut.copyTo(outBitmap);


        //This method tells to the RenderScript runtime to free the memory of the script that will never be used again
        rs.destroy();
        return outBitmap;
    }

    public static void loadImage(Context context, ImageView imageView, String url, int res) {
        if(context == null || imageView == null){
            return;
        }
        // An empty or null url shows res instead, with no blur.
        if(TextUtils.isEmpty(url)){
            imageView.setImageResource(res);
        }else {
            // Bound to the application context, so the load is not tied to an activity's
            // lifecycle.
            RequestBuilder<Bitmap> request = Glide.with(context.getApplicationContext()).asBitmap();
            request.load(url);
            // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is loaded at full size
            // before blurring.
            request.into(new BlurredImageTarget(Integer.MIN_VALUE, Integer.MIN_VALUE, context, imageView));
        }
    }

    /**
     * 检查手机网络状态
     *
     * @return true=网络畅通，false=未联网
     */
    public static boolean isNetworkConnected(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission. Returns false when the service or the active
        // network is missing.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                return info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }
}
