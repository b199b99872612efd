package com.elvezo.goods.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Values the screens share: the app config, the signed-in user's info and account figures, as the
 * last responses filled them. Flags compared with equals and figures parsed as numbers start as ""
 * and "0" until a response sets them.
 */
public class AppConfig {

    /** WeChat app id registered by the WeChat entry screens. */
    public static final String WX_APP_ID = "";
    /** The service terms page opened from the login screen. */
    public static final String CLAUSE_URL = "https://api.shop.example/app/clause.html";

    // 配置 (config response)
    public static List<String> bonusPayTypes = new ArrayList<>();
    public static String cityWideShowAlert;
    public static String cityWideTime;
    public static String bonusIsOpen;
    public static String bonusMixPrice;
    public static String bonusMinPeople;
    public static String bonusCommission;
    public static String cityWideIsOpenBonus;
    public static String cityWideReward;
    public static String cityWideRewardMinPrice;
    public static String videoIsOpenBonus;
    public static String videoReward;
    public static String videoRewardMinPrice;
    public static String commercial;
    public static String about;
    public static String androidVersions;
    public static String androidDownloadUrl;
    public static int androidVersionsCode;

    // 用户信息 (user info response)
    public static String userId = "";
    public static String nickname;
    public static String username;
    public static String userName;
    public static String userAccount;
    public static String avatarUrl;
    public static String moneyPrice;
    public static String ticketSwitchPbbRatio;
    public static String credit1;
    public static String credit2;
    public static String credit3;
    public static String totalDividends;
    public static String minGoldRecharge;
    public static String minGoldConvert;
    public static String withdrawType;
    public static String signUrl;
    public static String couponUrl;
    public static String myCouponUrl;
    /** The member's WeChat openid (the member answer's openid_wxapp, or the one just bound); empty when unbound. */
    public static String wechatId;

    // 账户 (account screens)
    public static String money1;
    public static String money2;
    public static String money3;
    public static String money5;
    public static String money6;
    public static String money7;
    public static String money8;
    public static String couponAmount;
    public static String transferFee;
    public static String pinBoCount;
    public static String goldRate;
    public static String goldPerYuan;
    public static String minWithdraw = "0";
    public static String withdrawFeeRate = "0";
    public static String withdrawMinFee = "0";

    // 红包与打赏 (red packets and rewards)
    public static String redPacketLimitEnabled = "";
    public static String redPacketSwitch = "";
    public static String redPacketStatus = "";
    public static String minRedPacketPrice = "0";
    public static String minRedPacketCount = "0";
    public static String minRedPacketMoney = "0";
    public static String minRedPacketAmount = "0";
    public static String rewardFlag = "";
    public static String rewardSwitch = "";
    public static String rewardOpen = "";
    public static String reminderText;

    // 其他 (other screens)
    public static String appId;
    public static String from;
    public static String circleMenuUrl;
}
