/*
 * Click handler for one tab: it keeps the index it was built with and, on click, switches the
 * activity's customVp pager to that page.
 */
package com.elvezo.goods.ui.activity.account;

import android.view.View;

class DividendTabClickListener implements View.OnClickListener {
  final int position;

  final DividendTabAdapter adapter;

  DividendTabClickListener(DividendTabAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    adapter.activity.customVp.setCurrentItem(position);
  }
}
