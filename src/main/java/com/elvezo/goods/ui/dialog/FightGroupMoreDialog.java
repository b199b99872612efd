/*
 * Lists every member of a group-buy in a vertically centered dialog. newInstance puts the order
 * detail and the member list into the arguments as Serializable values. onCreateView sets up a
 * vertical RecyclerView, reads both values back and hands the list to
 * FightGroupDetailMorePeopleAdapter. Item clicks and the close icon are routed to listener objects
 * that receive this dialog.
 */
package com.elvezo.goods.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.elvezo.goods.R;
import com.elvezo.goods.ui.adapter.FightGroupDetailMorePeopleAdapter;
import com.elvezo.goods.ui.bean.FightGoodDetailBean;
import com.elvezo.goods.ui.bean.FightGroupDetailBean;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.widget.NormalLLRVDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FightGroupMoreDialog extends DialogFragment {

    private AppCompatImageView closeButton;
    private RecyclerView recyclerView;

    /**
     * onCreateView replaces this with the list from the arguments; the initial empty list matters
     * only before the view is created.
     */
    private List<FightGroupDetailBean> groupMembers = new ArrayList<>();
    FightGroupDetailMorePeopleAdapter peopleAdapter;

    FightGoodDetailBean orderDetail;

    FightGroupDialog parentDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.dialog_fight_group_list, container, false);

        closeButton = v.findViewById(R.id.close);
        recyclerView = v.findViewById(R.id.recycler_view);

        peopleAdapter = new FightGroupDetailMorePeopleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setHasFixedSize tells the RecyclerView that changes to its items do not change its own
        // size. Nested scrolling is turned off, so scrolls are not dispatched to parent views.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The decoration receives a 0 dp value converted to pixels and the white color resource.
        NormalLLRVDecoration itemDecoration = new NormalLLRVDecoration(getContext(),
                AppHelper.dpToPx(getContext(), 0.0F), R.color.white);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(peopleAdapter);
        orderDetail = (FightGoodDetailBean) getArguments().getSerializable("order_detail");
        // The cast is unchecked: the value comes back as whatever Serializable was stored, so it
        // must be the member list written by newInstance.
        groupMembers = (List<FightGroupDetailBean>) getArguments().getSerializable("list");
        peopleAdapter.setNewData(groupMembers);

        peopleAdapter.setOnItemClickListener(new FightGroupMoreItemClickListener(this));
        closeButton.setOnClickListener(new FightGroupMoreCloseClickListener(this));

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window spans the full width, wraps its content height and sits vertically
            // centered.
            int dialog_width = ViewGroup.LayoutParams.MATCH_PARENT;
            int dialog_height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(dialog_width, dialog_height);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            //去除白色padding
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static FightGroupMoreDialog newInstance(FightGoodDetailBean orderDetail, List<FightGroupDetailBean> list) {
        Bundle args = new Bundle();
        args.putSerializable("order_detail", orderDetail);
        // The list is cast to Serializable, so a List implementation that is not Serializable
        // throws ClassCastException here; an ArrayList passes.
        args.putSerializable("list", (Serializable) list);
        FightGroupMoreDialog fragment = new FightGroupMoreDialog();
        fragment.setArguments(args);

        return fragment;
    }

}
