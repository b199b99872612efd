/*
 * Parses a red packet record reply and updates MyRedPacketRecordActivity. On status 0 it shows the
 * total when one is given and passes the parsed list to showRecords. Any other status shows a
 * failure toast.
 */
package com.elvezo.goods.ui.activity.circle;

import android.view.View;

import com.elvezo.goods.listener.NetworkCallback;
import com.elvezo.goods.ui.bean.RedPacketBean;
import com.elvezo.goods.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

class RedPacketRecordCallback extends NetworkCallback {
        final MyRedPacketRecordActivity recordActivity;

    RedPacketRecordCallback(MyRedPacketRecordActivity activity) {
        this.recordActivity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            if (status == 0) {
                JSONObject result = object.getJSONObject("result");
                // A missing total throws JSONException and aborts the whole update; an empty total
                // leaves the header and unit unchanged.
                if (result.getString("total") != null && !result.getString("total").equals("")) {
                    recordActivity.total_price.setText(result.getString("total"));
                    recordActivity.unit.setVisibility(View.VISIBLE);
                }
                JSONArray array = result.getJSONArray("list");
                // The list is serialized back to text and parsed into beans using the
                // RedPacketListType token.
                List<RedPacketBean> redPacketBeanList = JsonUtils.parseJson(array.toString(), new RedPacketListType(this));
                recordActivity.showRecords(redPacketBeanList);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("获取数据失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
