/*
 * Shows a group-buy's details in a vertically centered dialog. newInstance packs the group id and
 * order detail into the arguments. onCreateView reads them back and asks ShopApi.getGroupDesc for
 * the group, handing the reply to FightGroupLoadResultListener. refreshMembers turns a member list
 * into avatar views: the head's avatar goes into the fixed top image, and other members get rows
 * in groupLayout, capped by the group size.
 */
package com.elvezo.goods.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.widget.TimerTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class FightGroupDialog extends DialogFragment {

    AppCompatTextView titleView;
    AppCompatTextView goButton;
    TimerTextView timerView;
    private LinearLayout groupLayout;
    private QMUIRadiusImageView avatarView;
    AppCompatImageView closeButton;

    private String groupId;
    /**
     * refreshMembers reads the group size for each member index from this list.
     */
    List<FightGroupDetailBean> groupMembers = new ArrayList<>();
    FightGoodDetailBean orderDetail;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_fight_group, container, false);

        titleView = v.findViewById(R.id.title);
        goButton = v.findViewById(R.id.go);
        timerView = v.findViewById(R.id.num_time);
        groupLayout = v.findViewById(R.id.group_layout);
        avatarView = v.findViewById(R.id.user_avatar);
        closeButton = v.findViewById(R.id.close);

        // The dialog must be created through newInstance, since these argument keys are written
        // only there.
        groupId = getArguments().getString("id");
        orderDetail = (FightGoodDetailBean) getArguments().getSerializable("order_detail");
        // 根据id 刷新 拼团详情
        ShopApi.getGroupDesc(groupId, new FightGroupLoadResultListener(this));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int dialog_width = ViewGroup.LayoutParams.MATCH_PARENT;
            int dialog_height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(dialog_width, dialog_height);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            //去除白色padding
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Stores the id under "id" and the order detail as a Serializable under "order_detail", which
     * are the keys onCreateView reads.
     */
    public static FightGroupDialog newInstance(String id, FightGoodDetailBean orderDetail) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("order_detail", orderDetail);
        FightGroupDialog fragment = new FightGroupDialog();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Rebuilds the member rows from the given list. A null list returns before anything is
     * cleared, so the previous rows stay on screen.
     */
    final void refreshMembers(List<FightGroupDetailBean> members) {
        if (members == null) {
            return;
        }

        // Cleared first so repeated refreshes don't stack avatars.
        groupLayout.removeAllViews();
        if (members.size() > 0) {
            for (int i = 0; i < members.size(); i++) {
                // A member whose heads value is "1" is the head. Its avatar is loaded into the top
                // image and also into a row view built below.
                if (members.get(i).getHeads().equals("1")) {
                    RequestBuilder<Drawable> load = Glide.with(this).load(members.get(i).getAvatar());
                    load.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
                    load.into(avatarView);
                }
                LinearLayout linearLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Each row wraps its content with a 30-pixel right margin. The avatar is capped at
                // 53 pixels and given a corner radius of 53.
                params.setMargins(0, 0, 30, 0);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setLayoutParams(params);
                QMUIRadiusImageView avatarView = new QMUIRadiusImageView(getContext());
                avatarView.setMaxWidth(53);
                avatarView.setMaxHeight(53);
                avatarView.setCornerRadius(53);
                avatarView.setBorderWidth(0);
                RequestBuilder<Drawable> load = Glide.with(this).load(members.get(i).getAvatar());
                load.apply(new RequestOptions().placeholder(R.mipmap.man_avatar));
                load.into(avatarView);
                // An empty group size adds nothing for that member. Otherwise only indices below
                // the parsed size get a row, and a non-numeric size makes parseInt throw
                // NumberFormatException. Example: every entry reports "3" and members are [head,
                // A, B, C]. Indices 0 to 2 pass, so the head shows only at the top, A and B get
                // rows, and C at index 3 is dropped.
                if (groupMembers.get(i).getGroupnum().equals("") ||
                        TextUtils.isEmpty(groupMembers.get(i).getGroupnum())) {
                } else if (i < (Integer.parseInt(groupMembers.get(i).getGroupnum()))) {
                    linearLayout.addView(avatarView);
                    // The head is shown at the top, so each other member gets one row here.
                    if (!members.get(i).getHeads().equals("1")) {
                        groupLayout.addView(linearLayout);
                    }
                }
            }
        }
    }

}
