/*
 * Shows a paged list of goods found either by a search keyword or by a category. A header re-sorts
 * the results by coupon, sales or price, and a button switches between grid and list layouts.
 * getTitleText reads the launch extras and also fills the keyword or category fields. loadData
 * later sends those fields to ShopApi.searchTaokerGoods, together with the current page and the
 * three sort codes. Each sort click repaints the header, rewrites the sort codes and calls
 * onRefresh, and tapping an item opens its details screen.
 */
package com.elvezo.goods.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvezo.goods.R;
import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.api.ShopApi;
import com.elvezo.goods.ui.base.CommonListActivity;
import com.elvezo.goods.ui.taoker.adapter.TaokerGoodsListAdapter;
import com.elvezo.goods.ui.taoker.bean.TaokerGoodsBean;

/**
 * <pre>
 *     desc   : 商品列表页面
 * </pre>
 */
public class TaokerGoodsListActivity extends CommonListActivity<TaokerGoodsBean.ListBean> {

    @BindView(R.id.iv_list_to_grid)
    AppCompatImageView ivListToGrid;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_sort_default)
    AppCompatTextView tvSortDefault;
    @BindView(R.id.tv_sort_coupon)
    AppCompatTextView tvSortCoupon;
    @BindView(R.id.tv_sort_sales)
    AppCompatTextView tvSortSales;
    @BindView(R.id.tv_sort_price)
    AppCompatTextView tvSortPrice;

    /**
     * Filled only by getTitleText from the launch extras. A keyword launch leaves the other three
     * null, a category launch leaves keywords null, and loadData passes all four as they are.
     */
    private String keywords;
    private String title;
    private String typeId;
    private String typeName;

    /**
     * Kept from createAdapter so that listToGrid can toggle the item type on the same adapter the
     * list is using.
     */
    private  TaokerGoodsListAdapter adapter4;


    /**
     * 按照优惠券升序
     */
    private boolean couponAscending = false;
    /**
     * 按照销售量升序
     */
    private boolean salesAscending = false;
    /**
     * 按照价格升序
     */
    private boolean priceAscending = false;
    /**
     * These sort codes go to ShopApi.searchTaokerGoods: "1" means ascending, "2" descending, "" no sort. At
     * most one is non-empty. All three stay null until a sort header is first clicked.
     */
    private String couponSort;
    private String salesSort;
    private String priceSort;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_taoker_goods_list;
    }

    @Override
    public String getTitleText() {
        // The keywords extra takes precedence when both it and title are present. With neither,
        // the app name becomes the title and all four fields stay null.
        final Bundle bundle=getIntent().getExtras();
        if(bundle.containsKey("keywords")){
            keywords=bundle.getString("keywords");
            return keywords;
        }else if (bundle.containsKey("title")){
            title=bundle.getString("title");
            typeId=bundle.getString("typeid");
            typeName=bundle.getString("typeName");
            return title;
        }
        return getString(R.string.app_name);
    }

    @Override
    public TaokerGoodsListAdapter createAdapter() {
        return adapter4=new TaokerGoodsListAdapter();
    }

    @OnClick(R.id.iv_list_to_grid)
    public void listToGrid(AppCompatImageView view){
        // This relies on bindListeners having already set the tag. A tag of "0" means the grid is
        // showing and "1" means the list is showing.
        final String tag= view.getTag(R.id.key_to_tag).toString();

        switch (tag){
            // Example: the first click sees "0", installs a vertical LinearLayoutManager, sets the
            // tag to "1" and toggles the adapter's item type. The next click reverses all three.
            case "0":
                view.setTag(R.id.key_to_tag,"1");
                view.setImageResource(R.mipmap.icon_liebiao);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                adapter4.toggleItemType();
                break;
            case "1":
                view.setTag(R.id.key_to_tag,"0");
                view.setImageResource(R.mipmap.icon_kapian);
                // The span count is pageSize, the same value createLayoutManager uses, so
                // switching back restores the starting grid.
                mRecyclerView.setLayoutManager(new GridLayoutManager(context, pageSize));
                adapter4.toggleItemType();
                break;
        }
    }

    //默认
    @OnClick(R.id.tv_sort_default)
    public void salesDefault(AppCompatTextView view){
        // color_333333 marks the active header and color_999999 the inactive ones. Every sort
        // handler repaints all four headers.
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        setRightDrawable(tvSortCoupon,R.mipmap.icon_moren);
        setRightDrawable(tvSortSales,R.mipmap.icon_moren);
        setRightDrawable(tvSortPrice,R.mipmap.icon_moren);

        // Empty strings rather than null: after this, every code is set but none asks for a
        // direction. The three ascending flags keep their values.
        couponSort="";
        salesSort="";
        priceSort="";
        onRefresh();
    }

    //优惠券排序
    @OnClick(R.id.tv_sort_coupon)
    public void salesCoupon(AppCompatTextView view){
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        // This flag records the direction of the last coupon sort and is not reset by the other
        // headers. So after coupon ascending, then a sales sort, the next coupon click gives
        // descending "2".
        if(couponAscending){
            //降序
            couponAscending=false;
            setRightDrawable(view,R.mipmap.icon_daoxu);
            setRightDrawable(tvSortSales,R.mipmap.icon_moren);
            setRightDrawable(tvSortPrice,R.mipmap.icon_moren);

            // After any sort click exactly one code is non-empty, so only one sort key is ever
            // sent.
            couponSort="2";
            salesSort="";
            priceSort="";
        }else{
            //升序
            couponAscending=true;
            setRightDrawable(view,R.mipmap.icon_shunxu);
            setRightDrawable(tvSortSales,R.mipmap.icon_moren);//两个同类型值还原默认
            setRightDrawable(tvSortPrice,R.mipmap.icon_moren);

            couponSort="1";
            salesSort="";
            priceSort="";
        }

        // Triggers a reload that picks up the codes just set.
        onRefresh();
    }

    //销量排序
    @OnClick(R.id.tv_sort_sales)
    public void salesSales(AppCompatTextView view){
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_333333));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_999999));

        // Same toggle as the coupon header: true means the last sales sort was ascending, so this
        // click switches to descending "2".
        if(salesAscending){
            //降序
            salesAscending=false;
            setRightDrawable(tvSortCoupon,R.mipmap.icon_moren);
            setRightDrawable(view,R.mipmap.icon_daoxu);
            setRightDrawable(tvSortPrice,R.mipmap.icon_moren);

            couponSort="";
            salesSort="2";
            priceSort="";
        }else{
            //升序
            salesAscending=true;
            setRightDrawable(tvSortCoupon,R.mipmap.icon_moren);//其余值还原默认
            setRightDrawable(view,R.mipmap.icon_shunxu);
            setRightDrawable(tvSortPrice,R.mipmap.icon_moren);

            couponSort="";
            salesSort="1";
            priceSort="";
        }

        onRefresh();
    }

    //价格排序
    @OnClick(R.id.tv_sort_price)
    public void salesPrice(AppCompatTextView view){
        tvSortDefault.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortCoupon.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortSales.setTextColor(getResources().getColor(R.color.color_999999));
        tvSortPrice.setTextColor(getResources().getColor(R.color.color_333333));

        // Same toggle again for price: from a fresh start, the first price click sends "1" and the
        // second sends "2".
        if(priceAscending){
            //降序
            priceAscending=false;
            setRightDrawable(tvSortCoupon,R.mipmap.icon_moren);
            setRightDrawable(tvSortSales,R.mipmap.icon_moren);
            setRightDrawable(view,R.mipmap.icon_daoxu);

            couponSort="";
            salesSort="";
            priceSort="2";
        }else{
            //升序
            priceAscending=true;
            setRightDrawable(tvSortCoupon,R.mipmap.icon_moren);//其余值还原默认
            setRightDrawable(tvSortSales,R.mipmap.icon_moren);
            setRightDrawable(view,R.mipmap.icon_shunxu);

            couponSort="";
            salesSort="";
            priceSort="1";
        }

        onRefresh();
    }

    @Override
    protected void bindListeners(RecyclerView recyclerView, BaseQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> adapter) {
        // The parent's listener setup runs first. The empty view is then placed under the
        // RecyclerView's parent so it can show while the adapter has no data.
        super.bindListeners(recyclerView, adapter);

        adapter.setEmptyView(R.layout.empty_layout,(ViewGroup)recyclerView.getParent());

        // Starts at "0" to match the grid that createLayoutManager installs. listToGrid reads this
        // tag on every click.
        ivListToGrid.setTag(R.id.key_to_tag,"0");

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // When getItem returns null for the position, the tap is ignored.
        final TaokerGoodsBean.ListBean bean= (TaokerGoodsBean.ListBean) adapter.getItem(position);
        if(bean!=null){
            TaokerGoodsDetailsActivity.start5(context,bean.num_iid,bean.tk_rate,bean.getType_c());
        }
    }

    /**
     * @param context
     * @param keywords 关键字搜索商品
     */
    public static void start(Context context, String keywords) {
        // Only the keywords extra is set, so getTitleText takes the search branch.
        Intent intent = new Intent(context, TaokerGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }


    /**
     * @param context
     * @param title  标题
     * @param typeid 分类id
     * @param typeName 分类名字
     */
    public static void startByType(Context context, String title, String typeid,String typeName) {
        // No keywords extra is set here, so getTitleText reads title, typeid and typeName instead.
        // The extra key is lowercase "typeid", while the field it fills is typeId.
        Intent intent = new Intent(context, TaokerGoodsListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("typeid", typeid);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // page comes from the base list class, and isLoadMore is handed on to the callback. The
        // sort codes are still null if no header has been clicked yet.
        ShopApi.searchTaokerGoods(page, priceSort,salesSort,couponSort, keywords, typeId,typeName, AppConfig.from,new GoodsListCallback(this,context,isLoadMore));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The list starts as a grid with pageSize columns, which matches the "0" tag set in
        // bindListeners.
        return new GridLayoutManager(context, pageSize);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }
}
