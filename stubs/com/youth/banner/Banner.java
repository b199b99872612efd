// Stand-in for Banner 1.x (com.youth.banner:banner:1.4.10), not served for the support library;
// only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images, each shown through the app's ImageLoader, with a row of dots (style 0 hides
 * them; gravity 5 left, 6 centre, 7 right). start() fills it and turns the pages every 2 s.
 */
public class Banner extends FrameLayout {
    private final BannerViewPager pager;
    private final LinearLayout dots;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private boolean playing;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (playing && images.size() > 1) {
                // Wraps from the last page to the first by jumping back; Banner 1.x instead loops
                // endlessly, so a swipe there past the last page reaches the first, while this
                // pager stops at either end.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                postDelayed(this, 2000);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new BannerViewPager(context, null);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener l) {
        listener = l;
        return this;
    }

    /**
     * Every style but 0 gives the same row of dots; Banner 1.x shows a page number or a title for
     * some of its other styles.
     */
    public Banner setBannerStyle(int style) {
        dots.setVisibility(style == 0 ? GONE : VISIBLE);
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        int h = type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) dots.getLayoutParams()).gravity = Gravity.BOTTOM | h;
        dots.requestLayout();
        return this;
    }

    public Banner start() {
        dots.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackground(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), images.get(position), imageView);
                }
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setAlpha(i == 0 ? 1f : 0.4f);
        }
        startAutoPlay();
        return this;
    }

    /**
     * Turning goes on while the user touches the pager, unlike Banner 1.x, which pauses autoplay
     * on touch and resumes it on release.
     */
    public void startAutoPlay() {
        removeCallbacks(turn);
        playing = true;
        postDelayed(turn, 2000);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(turn);
    }
}
