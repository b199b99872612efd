package com.elvezo.goods.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvezo.goods.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Binds MyAccountActivity's views by id and wires its eight click targets to the activity's
 * handler methods. The constructor must run after the layout is inflated, because every lookup is
 * required. unbind releases everything and may be called only once.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private MyAccountActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View backView;
    private View withdrawView;
    private View yueView;
    private View goldView;
    private View wupiaoView;
    private View jifenView;
    private View yongjinView;
    private View teamView;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.tv_jinbi = Utils.findRequiredViewAsType(source, R.id.tv_jinbi, "field 'tv_jinbi'", AppCompatTextView.class);

        // Each click view gets its own debounced listener, which holds this binding and the target
        // and calls the matching handler: back, withdraw, Yue, Gold, WuPiao, JiFen, YongJin or
        // MyTeam.
        backView = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView.setOnClickListener(new BackClickListener(this, target));

        withdrawView = Utils.findRequiredView(source, R.id.withdraw, "method 'withdraw'");
        withdrawView.setOnClickListener(new WithdrawClickListener(this, target));

        yueView = Utils.findRequiredView(source, R.id.yue_layout, "method 'Yue'");
        yueView.setOnClickListener(new BalanceClickListener(this, target));

        goldView = Utils.findRequiredView(source, R.id.gold_layout, "method 'Gold'");
        goldView.setOnClickListener(new GoldClickListener(this, target));

        wupiaoView = Utils.findRequiredView(source, R.id.wupiao_layout, "method 'WuPiao'");
        wupiaoView.setOnClickListener(new WuPiaoClickListener(this, target));

        jifenView = Utils.findRequiredView(source, R.id.jifen_layout, "method 'JiFen'");
        jifenView.setOnClickListener(new JiFenClickListener(this, target));

        yongjinView = Utils.findRequiredView(source, R.id.yongjin_layout, "method 'YongJin'");
        yongjinView.setOnClickListener(new YongJinClickListener(this, target));

        teamView = Utils.findRequiredView(source, R.id.team_layout, "method 'MyTeam'");
        teamView.setOnClickListener(new MyTeamClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a repeated call fails
        // fast instead of clearing views twice.
        MyAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields lets the views be released even if the activity
        // object is kept alive.
        target.title = null;
        target.avatar = null;
        target.total_price = null;
        target.tv_jinbi = null;

        // Detaching each listener drops its reference back to the activity before the view
        // reference itself is cleared.
        backView.setOnClickListener(null);
        backView = null;
        withdrawView.setOnClickListener(null);
        withdrawView = null;
        yueView.setOnClickListener(null);
        yueView = null;
        goldView.setOnClickListener(null);
        goldView = null;
        wupiaoView.setOnClickListener(null);
        wupiaoView = null;
        jifenView.setOnClickListener(null);
        jifenView = null;
        yongjinView.setOnClickListener(null);
        yongjinView = null;
        teamView.setOnClickListener(null);
        teamView = null;
    }
}
