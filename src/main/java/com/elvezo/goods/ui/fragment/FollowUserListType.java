/*
 * Gson type token holding the generic type List<FollowUserBean>, used by parseAndShow to decode
 * the response array.
 */
package com.elvezo.goods.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.elvezo.goods.ui.bean.FollowUserBean;

import java.util.List;

class FollowUserListType extends TypeToken<List<FollowUserBean>> {
    final FollowUserCallback owner;

    FollowUserListType(FollowUserCallback owner) {
        this.owner = owner;
    }
}
