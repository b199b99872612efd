/*
 * Subclassing TypeToken keeps the element type List<RedPacketBean> available at runtime for
 * JsonUtils.parseJson.
 */
package com.elvezo.goods.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.RedPacketBean;

import java.util.List;

class RedPacketListType extends TypeToken<List<RedPacketBean>> {
    final RedPacketRecordCallback callback;

    RedPacketListType(RedPacketRecordCallback callback) {
        this.callback = callback;
    }
}
