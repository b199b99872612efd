/*
 * MineFragment_ViewBinding attaches this to the avatar view; it forwards clicks to
 * MineFragment.onClick, which starts EditInformationActivity, and DebouncingOnClickListener
 * filters rapid repeat clicks before doClick runs.
 */
package com.elvezo.goods.ui.fragment.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;
  final   MineFragment fragment;
  AvatarClickListener(MineFragment_ViewBinding binding,MineFragment fragment) {
    this.binding = binding;
    this.fragment=fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onClick(p0);
  }
}
