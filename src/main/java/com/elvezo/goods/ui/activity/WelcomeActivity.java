/*
 * Shows a three-page swipeable welcome guide of full-screen images and asks for the base
 * permissions. Tapping the last image opens MainActivity and closes this screen. The page views
 * are created once in initViews and handed to viewadapter, which adds and removes those same views
 * as the ViewPager requests pages.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.elvezo.goods.R;
import com.elvezo.goods.common.AppConstants;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.utils.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<AppCompatImageView> pageViews = new ArrayList<>();


    @Override
    public void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
        PermissionRequest.requestPermissions2(AppConstants.basePermissions);
        // Each page is a full-size image cropped to fill the screen; only the image resource
        // differs between the three.
        AppCompatImageView view1 = new AppCompatImageView(this);
        view1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view1.setImageResource(R.mipmap.bg_wecome_1);
        AppCompatImageView view2 = new AppCompatImageView(this);
        view2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view2.setImageResource(R.mipmap.bg_wecome_2);
        AppCompatImageView view3 = new AppCompatImageView(this);
        view3.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view3.setImageResource(R.mipmap.bg_wecome_3);
        // Only the third page reacts to taps. finish() removes this screen, so Back from
        // MainActivity does not return to the guide.
        view3.setOnClickListener(v -> {
            MainActivity.start(WelcomeActivity.this, "");
            finish();
        });


        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);

        viewPager.setAdapter(new viewadapter(this, pageViews));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * Serves a fixed list of prebuilt views and never creates any, so the list must stay unchanged
     * while the pager uses it.
     */
    public class viewadapter extends PagerAdapter {

        private Context context;
        private List<AppCompatImageView> views;

        public viewadapter(Context context, List<AppCompatImageView> pageViews) {
            this.context = context;
            this.views = pageViews;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(views.get(position));
        }


        @Override
        public int getCount() {
            return views.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(views.get(position));
            return views.get(position);
        }


        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Opens the guide without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }
}
