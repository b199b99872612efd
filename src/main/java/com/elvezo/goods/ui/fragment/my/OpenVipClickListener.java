/*
 * MineFragment_ViewBinding attaches this to the open_vip view; it forwards debounced clicks to
 * MineFragment.onClick, which then starts OpenMemberActivity.
 */
package com.elvezo.goods.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenVipClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final   MineFragment fragment;
  OpenVipClickListener(MineFragment_ViewBinding binding,MineFragment fragment) {
    this.binding = binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
