/*
 * Supplies DividendListActivity2's tab strip: one clipping title per entry of the activity's
 * titleList and one rounded line indicator. Count and titles are read from the activity on every
 * call, and each title gets a listener that moves the activity's pager to its index.
 */
package com.elvezo.goods.ui.activity.account;

import android.content.Context;
import android.graphics.Color;

import com.elvezo.goods.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

class DividendTabAdapter extends CommonNavigatorAdapter {
  final DividendListActivity2 activity;

  DividendTabAdapter(DividendListActivity2 activity) {
    this.activity = activity;
  }

  @Override public int getCount() {
    // A null titleList gives zero tabs rather than an exception; entries are cast to String below.
    return null == activity.titleList ? 0 : activity.titleList.size();
  }

  @Override public IPagerTitleView getTitleView(Context context, int index) {
    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
    clipPagerTitleView.setText((String) activity.titleList.get(index));
    clipPagerTitleView.setTextColor( Color.parseColor("#666666"));
    clipPagerTitleView.setClipColor(Color.WHITE);
    clipPagerTitleView.setOnClickListener(new DividendTabClickListener(this, index));
    return clipPagerTitleView;
  }

  @Override public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    float navigatorHeight = context.getResources().getDimension(R.dimen.dp_40);
    float borderWidth = UIUtil.dip2px(context, 1.0);
    // The line is inset by one dp at top and bottom and rounded into a pill: if dp_40 is 80px and
    // 1dp is 2px, the height is 76, the radius 38 and the offset 2.
    float lineHeight = navigatorHeight - 2 * borderWidth;
    indicator.setLineHeight(lineHeight);
    indicator.setRoundRadius(lineHeight / 2);
    indicator.setYOffset(borderWidth);
    indicator.setColors( Color.parseColor("#07c172"));
    return indicator;
  }
}
