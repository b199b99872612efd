/*
 * Shows the social coupon screen: a line chart of a trend, a list of coupon items, and buttons
 * that open a dividend list or a status dialog in one of two modes. initViews() styles the chart,
 * creates the status dialog and the list adapter, then requests trend data through
 * ShopApi.getTicketTrend with a SocialCouponCallback that holds this activity. showLineChart()
 * takes x-axis labels and entries. It either refills the chart's existing first data set or builds
 * and styles a new one. The dialog buttons depend on initViews() having run, and the x-axis label
 * count comes from couponList's size.
 */
package com.elvezo.goods.ui.activity.account;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.elvezo.goods.R;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.adapter.SocialCouponContentAdapter;
import com.elvezo.goods.ui.base.BaseActivity;
import com.elvezo.goods.ui.bean.SocialCouponBean;
import com.elvezo.goods.ui.dialog.PinBoBiStatusDialog;
import com.elvezo.goods.utils.AppHelper;
import com.elvezo.goods.utils.StringArrayFormatter;
import com.elvezo.goods.widget.DetailsMarkerView;
import com.elvezo.goods.widget.NormalLLRVDecoration;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SocialCouponActivity extends BaseActivity implements OnChartGestureListener, OnChartValueSelectedListener {

    @BindView(R.id.tv_jiazhi)
    AppCompatTextView tv_jiazhi;
    @BindView(R.id.tv_num)
    AppCompatTextView tv_num;
    @BindView(R.id.tv_total_jiazhi)
    AppCompatTextView tv_total_jiazhi;
    @BindView(R.id.tv_zhangfu)
    AppCompatTextView tv_zhangfu;
    @BindView(R.id.tv_my_coupon)
    AppCompatTextView tv_my_coupon;
    @BindView(R.id.tv_my_gold)
    AppCompatTextView tv_my_gold;
    @BindView(R.id.mLineChar)
    LineChart mLineChar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * showLineChart() takes its forced x-axis label count from this list's size rather than from
     * the labels passed to it.
     */
    List<SocialCouponBean.ListBean> couponList = new ArrayList<>();
    SocialCouponContentAdapter adapter;


    /**
     * These fields share their names with showLineChart()'s parameters, and that method reads its
     * parameters, not these fields.
     */
    List<String> labels = new ArrayList<>();
    ArrayList<Entry> entries = new ArrayList<>();
    /**
     * Holds the chart's only line data set. Each showLineChart() call either takes it from the
     * chart's current data or creates it anew.
     */
    private LineDataSet dataSet;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_coupon;
    }

    @Override
    public void onNothingSelected() {

    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.more)
    public void more() {
        DividendListActivity2.start(this);
    }

    @OnClick(R.id.social_coupon)
    public void social_coupon() {
        // Both buttons reuse one dialog instance, so the type (0 here, 1 in pin_bo) is set again
        // before every show.
        statusDialog.setType(0);
        statusDialog.showDialog(getSupportFragmentManager());
    }


    @OnClick(R.id.pin_bo)
    public void pin_bo() {
        statusDialog.setType(1);
        statusDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Created in initViews(). The click handlers above assume initViews() has already run, or they
     * hit null.
     */
    private PinBoBiStatusDialog statusDialog = null;


    @Override
    public void initViews() {
        QMUIStatusBarHelper.translucent(this);

        statusDialog = new PinBoBiStatusDialog();

        // This activity receives chart gestures and value selections, and every one of those
        // callbacks below is empty.
        mLineChar.setOnChartGestureListener(this);
        mLineChar.setOnChartValueSelectedListener(this);
        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().setEnabled(false);

        mLineChar.setTouchEnabled(true);
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        mLineChar.setPinchZoom(true);
        // Animates the chart along the x axis over 2500 milliseconds.
        mLineChar.animateX(2500);
        mLineChar.invalidate();
        MarkerView markerView = new DetailsMarkerView(this, R.layout.item_detail_marker);
        // The marker is given the chart so it can place itself against the chart's bounds when a
        // value is highlighted.
        markerView.setChartView(mLineChar);
        mLineChar.setMarker(markerView); // Set the marker to the chart
        mLineChar.setNoDataText("没有数据喔~~");
        // Both y axes and the legend are hidden, which leaves only the x-axis labels and the line.
        mLineChar.getAxisLeft().setEnabled(false);
        mLineChar.getAxisRight().setEnabled(false);
        mLineChar.getLegend().setEnabled(false);

        adapter = new SocialCouponContentAdapter();

        // Inflated with no parent, so layout attributes on empty_layout's root are not applied.
        View v = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        adapter.setEmptyView(v);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not dispatch nested scroll events to an
        // enclosing parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        // 设置分割线
        NormalLLRVDecoration llrvDecoration = new NormalLLRVDecoration(this, AppHelper.dpToPx(this, 1), R.color.white);
        // Dividers are 1 dp converted to pixels by AppHelper.dpToPx and drawn in R.color.white.
        mRecyclerView.addItemDecoration(llrvDecoration);

        // The result arrives through SocialCouponCallback, which holds a reference to this
        // activity.
        loadCoupons();
    }


    private void loadCoupons() {
        ShopApi.getTicketTrend(new SocialCouponCallback(this));
    }




    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartScale(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    // Fills the line chart with the given x-axis labels and entries
    void showLineChart(List labels, ArrayList<Entry> entries) {
        //X轴自定义值
        final String[] quarters = (String[]) labels.toArray(new String[labels.size()]);
        // Every element of labels must be a String, or toArray throws ArrayStoreException. The
        // resulting array becomes the x-axis value formatter below.
        StringArrayFormatter formatter = new StringArrayFormatter(quarters);

        XAxis xAxis = mLineChar.getXAxis();
        // The later setPosition(BOTTOM) call overrides this one, so the labels end up at the
        // bottom.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        xAxis.setTextColor(-1);
        xAxis.setGranularityEnabled(true);
        // Passing force=true makes exactly couponList.size() evenly spaced labels. For example, 7
        // coupons give 7 labels even if entries holds a different number of points.
        xAxis.setLabelCount(couponList.size(), true);

        xAxis.setValueFormatter(formatter);
        // When the chart already has data, only the values of its first data set are replaced, so
        // its styling is kept. notifyDataChanged recomputes the data's bounds, and
        // notifyDataSetChanged makes the chart re-read them.
        if (mLineChar.getData() != null &&
                mLineChar.getData().getDataSetCount() > 0) {
            dataSet = (LineDataSet) mLineChar.getData().getDataSetByIndex(0);
            dataSet.setValues(entries);
            mLineChar.getData().notifyDataChanged();
            mLineChar.notifyDataSetChanged();
        } else {
            // 设置数据
            dataSet = new LineDataSet(entries, null);
            // Dash pattern is 10 drawn, 5 blank, phase 0, used for the line and its highlight line
            // alike.
            dataSet.enableDashedLine(10, 5, 0f);
            dataSet.enableDashedHighlightLine(10, 5, 0f);
            dataSet.setColor(Color.WHITE);
            dataSet.setDrawValues(false);
            dataSet.setCircleColor(Color.WHITE);
            dataSet.setCircleRadius(5f);
            dataSet.setDrawCircleHole(false);
            dataSet.setLineWidth(1f);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(true);
            dataSet.setFormLineWidth(1f);
            // The legend form uses the same 10-on, 5-off dash as the line.
            dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));//设置虚线样式
            dataSet.setFormSize(15f);
            dataSet.setDrawHorizontalHighlightIndicator(false);


            // Utils.getSDKInt() gives the device API level. At 18 or above the fill uses
            // social_coupon_bg; below that it falls back to black.
            if (Utils.getSDKInt() >= 18) {
                dataSet.setFillColor(getResources().getColor(R.color.social_coupon_bg));
            } else {
                dataSet.setFillColor(Color.BLACK);
            }
            // The chart data holds just this one set, which is why the update branch above reads
            // index 0.
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // 为数据对象设置数据
            mLineChar.setData(data);
        }
    }
}
