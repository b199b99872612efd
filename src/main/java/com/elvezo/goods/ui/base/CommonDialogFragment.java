/*
 * Base dialog fragment whose size, gravity, offsets, dim and entry animation are collected through
 * chained setters and applied to the dialog window in onStart. onCreate fixes a no-title style and
 * reads the subclass layout id, onCreateView inflates it, and onViewCreated binds ButterKnife and
 * hands subclasses a caching ViewFinder through bindViews. onAttach is split by API level so that
 * onAttachContext runs from one overload.
 */
package com.elvezo.goods.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.elvezo.goods.R;

/**
 * <pre>
 *     desc   : 封装对话框基类
 * </pre>
 */

public abstract class CommonDialogFragment extends DialogFragment {
    @LayoutRes
    protected int layoutId;
    private Context context;
    private float dimAmount = 0.5f;
    /**
     * A width or height of 0 means match parent or wrap content when the window is configured.
     */
    private int width;
    private int height;
    private int animRes = 0;
    private boolean cancelable = true;
    private int gravity = Gravity.CENTER;
    private int offsetX = 0;
    private int offsetY = 0;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * 设置窗口参数
     */
    private void applyWindowParams() {
        // Called from onStart, when the dialog exists. If its window is null, only cancelable is
        // applied.
        Window window = getDialog().getWindow();
        if (window != null) {
            //获取 LayoutParams 对象
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            // Only positive offsets are written, so 0 or negative values keep the window's own x
            // and y.
            if (offsetX > 0) {
                params.x = offsetX;
            }
            if (offsetY > 0) {
                params.y = offsetY;
            }
            //设置 LayoutParams
            if (width == 0) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.width = width;
            }
            // Example: setSize(0, 400) yields width MATCH_PARENT and height 400 px; setSize(300,
            // 0) yields width 300 px and height WRAP_CONTENT.
            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = height;
            }

            // 0 means no direction was chosen, which leaves the style's default animation.
            if (animRes != 0) {
                window.setWindowAnimations(animRes);
            }
            window.setAttributes(params);
        }
        // Runs even when the window is null, so the cancelable flag reaches the dialog.
        setCancelable(cancelable);
    }

    //主要是设置dialog的一些属性
    public CommonDialogFragment setSize(int width,int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CommonDialogFragment setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @Override
    public Context getContext() {
        // Returns the context saved in onAttach(Context), which is null before attach.
        return context;
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching runs both onAttach overloads. The opposite API checks here and in
        // onAttach(Activity) let onAttachContext run from just one of them.
        if (Build.VERSION.SDK_INT >= 23) {
            onAttachContext(context);
        }
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        // Read once at creation; onCreateView inflates this value.
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView and the window settings run on every start, so a dialog that restarts repeats
        // them. Setters called after showing take effect on the next start.
        initView();
        applyWindowParams();
    }

    /**
     * 子类获取view示例
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        bindViews(new ViewFinder(view), this);
    }

    public CommonDialogFragment showDialog(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds, so each show gets a different tag and there
        // is no fixed name to look the dialog up by.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    /**
     * 枚举对象指定不同方向的动画
     */
    public enum AnimInType  {
        //CENTER 居中
        CENTER(0), //正常的效果，由小到大。
        LEFT(1), //由左向右展开的动画。
        TOP(2), //由上往下展开的动画。
        RIGHT(3), //由右往左展开的动画。
        BOTTOM(4); //由下往上展开的动画。


        final int intType;


        AnimInType(int intType) {
            this.intType = intType;
        }

        public int getIntType() {
            return intType;
        }
    }

    /**
     * @param animInType 设置dialog不同方向的打开动画
     * @return
     */
    public  CommonDialogFragment setAnimation(AnimInType animInType) {

        // Maps each direction code to a window animation style. Example: BOTTOM has code 4 and
        // selects dialog_anim_bottom.
        switch (animInType.getIntType()) {
            case 0:
                animRes = R.style.dialog_zoom;
                break;
            case 1:
                animRes = R.style.dialog_anim_left;
                break;
            case 2:
                animRes = R.style.dialog_anim_top;
                break;
            case 3:
                animRes = R.style.dialog_anim_right;
                break;
            case 4:
                animRes = R.style.dialog_anim_bottom;
                break;
            default:
                break;
        }
        return this;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachContext(activity);
        }
    }

    protected void onAttachContext(Context context) {

    }

    public abstract void bindViews(ViewFinder finder, CommonDialogFragment dialog);

    /**
     * Non-static inner class tied to this dialog. Its constructor is private, so instances come
     * from the dialog itself, here from onViewCreated.
     */
    public class ViewFinder {
        private View rootView;

        private SparseArray<View> views;

        private ViewFinder(View rootView) {
            this.rootView = rootView;
            views = new SparseArray<>();
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(@IdRes int id) {
            // A view found once is served from the cache. A missed id stores null, so the next
            // call searches again. The cast is unchecked, so a wrong T throws ClassCastException
            // at the caller.
            View resultView = views.get(id);
            if (resultView == null) {
                resultView = rootView.findViewById(id);
                views.put(id, resultView);
            }
            return (T) resultView;
        }
    }
}
