/*
 * Copies the server's ConfigBean into static AppConfig fields, persists a few bonus and reward
 * switches, then starts an update check against the reported Android version code. All steps run
 * in order inside one try block. A failure partway leaves the earlier AppConfig fields updated,
 * while the later fields, the stored preferences and the update check are left untouched. The
 * MainActivity is used only as the host for checkUpdate.
 */
package com.elvezo.goods.ui.activity;

import android.content.Context;

import com.elvezo.goods.api.AppConfig;
import com.elvezo.goods.listener.JsonResponseCallback;
import com.elvezo.goods.ui.bean.ConfigBean;
import com.elvezo.goods.utils.AppHelper;

class ConfigCallback extends JsonResponseCallback<ConfigBean> {

    /** @noinspection FieldCanBeLocal*/
    final MainActivity activity;

    ConfigCallback(final MainActivity activity,final Context context){
        super(context);
        this.activity=activity;
    }

    @Override
    public void onResponse(ConfigBean data, int code) {
        // A null body is ignored: AppConfig keeps its previous values and no update check runs.
        if (data != null) {
            try {
                // addAll adds to whatever the static collection already holds rather than
                // replacing it. If the list is null, addAll throws; the catch swallows that and
                // every later line is skipped.
                AppConfig.bonusPayTypes.addAll(data.getBonuspaytype());
                AppConfig.cityWideShowAlert = data.getCity_wide_show_aleart();
                // The circle post's 温馨提示 shows this text as reminderText.
                AppConfig.reminderText = AppConfig.cityWideShowAlert;
                AppConfig.cityWideTime = data.getCitywidetime();
                AppConfig.bonusIsOpen = data.getBonusisopen();
                AppConfig.bonusMixPrice = data.getBonusmixprice();
                AppConfig.bonusMinPeople = data.getBonusminpeople();
                // The circle's red-packet screens read the same three settings under their own names.
                AppConfig.redPacketLimitEnabled = AppConfig.redPacketSwitch = AppConfig.bonusIsOpen;
                AppConfig.minRedPacketPrice = AppConfig.minRedPacketAmount = AppConfig.bonusMixPrice;
                AppConfig.minRedPacketCount = AppConfig.bonusMinPeople;
                AppConfig.bonusCommission = data.getBonuscommission();
                AppConfig.cityWideIsOpenBonus = data.getCitywideisopenbonus();
                // The circle feeds' reward buttons read this switch under their own names.
                AppConfig.rewardSwitch = AppConfig.rewardOpen = AppConfig.rewardFlag = AppConfig.cityWideIsOpenBonus;
                AppConfig.cityWideReward = data.getCitywidereward();
                AppConfig.cityWideRewardMinPrice = data.getCitywiderewardminprice();
                AppConfig.videoIsOpenBonus = data.getVideoisopenbonus();
                AppConfig.videoReward = data.getVideoreward();
                AppConfig.videoRewardMinPrice = data.getVideorewardminprice();
                AppConfig.commercial = data.getCommercial();
                AppConfig.about = data.getAbount();
                AppConfig.circleMenuUrl = data.getCircle_url();
                AppConfig.androidVersions = data.getAndroid_versions();
                AppConfig.androidDownloadUrl = data.getAndroid_download_url();
                AppConfig.androidVersionsCode = data.getAndroid_versions_code();
                // Only these five values and the isSaveConfig marker are written to
                // SharedPreferences through SPStaticUtils. Everything else lives only in the
                // static AppConfig fields.
                com.blankj.utilcode.util.SPStaticUtils.put("bonusisopen", AppConfig.bonusIsOpen);
                com.blankj.utilcode.util.SPStaticUtils.put("citywideisopenbonus", AppConfig.cityWideIsOpenBonus);
                com.blankj.utilcode.util.SPStaticUtils.put("citywidereward", AppConfig.cityWideReward);
                com.blankj.utilcode.util.SPStaticUtils.put("videoisopenbonus", AppConfig.videoIsOpenBonus);
                com.blankj.utilcode.util.SPStaticUtils.put("videoreward", AppConfig.videoReward);
                com.blankj.utilcode.util.SPStaticUtils.put("isSaveConfig", true);
                // Runs only after every field above is set, so an earlier exception means no
                // update check on this response.
                AppHelper.checkUpdate(activity, data.getAndroid_versions_code(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
