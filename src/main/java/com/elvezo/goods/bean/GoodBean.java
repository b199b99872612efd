/*
 * Holds one goods record as a flat set of public fields with no behavior, filled field by field
 * from data whose keys match the field names. Almost every value, including prices, counts, flags
 * and times, is kept as the raw String it arrived as. Any arithmetic, comparison or date handling
 * is therefore left to the caller, which must also cope with null for keys that were absent. The
 * few Object fields accept whatever structure arrives for them without forcing a shape. Because
 * the class is Serializable, a whole record can travel as one object through Java serialization.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;

/**
 * Description :商品详情
 */
public class GoodBean implements Serializable {

    /**
     * Fixed version tag for Java serialization. Changing it makes previously serialized GoodBean
     * streams fail to read back with an InvalidClassException. Adding or removing fields while
     * keeping it unchanged stays readable.
     */
    private static final long serialVersionUID = 9035921808903141148L;

    public String id;
    public String artid;
    public String type;
    public String cates;
    /**
     * Typed Object rather than String, so a list, a map or a plain value under this key can all be
     * stored. Code reading it must check the runtime type before casting.
     */
    public Object allcates;
    public Object catesinit3;
    public String title;
    public String subtitle;
    public String shorttitle;
    public String unit;
    public String keywords;
    public String description;
    public String content;
    public String goodssn;
    public String productsn;
    /**
     * The price fields from here through originalprice are Strings, not numbers, so they keep the
     * exact text received, such as "12.50". They must be parsed before comparing or adding, and a
     * null or unparsable value fails only at that point.
     */
    public String marketprice;
    public String productprice;
    public String presellprice;
    public String costprice;
    public String originalprice;
    public String commission;
    public String weight;
    public String thumb;
    public String thumb_first;
    public String thumb_url;
    public String commission_thumb;
    public String showtotal;
    /**
     * Stock figures such as total are text as well. Integer.parseInt on one throws
     * NumberFormatException for null or for a decimal string.
     */
    public String total;
    public String createtime;
    public String status;
    public String sales;
    public String salesreal;
    public String displayorder;
    public String isnew;
    public String isdiscount;
    public String isdiscount_time;
    public String isdiscount_discounts;
    public String isrecommand;
    public String ishot;
    public String deleted;
    public String province;
    public String city;
    public String cash;
    public String deduct2;
    public String hascommission;
    public String showsales;
    public String timestart;
    public String timeend;
    public String maxbuy;
    public String edmoney;
    public String ednum;
    public String dispatchid;
    public String dispatchtype;
    public String dispatchprice;
    public String dispatch;
    public String issendfree;
    public String labelname;
    public String diysave;
    public String diyformtype;
    public String diyformid;
    public String diymode;
    public String diypage;
    public String taobaoid;
    public String taobaourl;
    public String pcate;
    public String ccate;
    public String tcate;
    public String noticetype;
    public String noticeopenid;
    public String nocommission;
    public String pcates;
    public String ccates;
    public String tcates;
    public String edareas;
    public String edareas_code;
    /**
     * Another Object-typed field like allcates, so its shape is whatever was stored in it.
     */
    public Object diyfields;
    public String diysaveid;
    public String buylevels;
    public String buygroups;
    public String deduct;
    public String manydeduct;
    public String manydeduct2;
    public String isendtime;
    public String usermaxbuy;
    public String bargain;
    public String verifytype;
    public String isforceverifystore;
    public String quality;
    public String seven;
    public String repair;
    public String invoice;
    public String hasoption;
    public String autoreceive;
    public String presellend;
    public String presellstart;
    public String presellsendstatrttime;
    public String presellsendtime;
    public String ispresell;
    public String presellsendtype;
    public String buycontent;
    public String unite_total;
    public String verifygoodsnum;
    public String verifygoodsdays;
    public String verifygoodslimitdate;
    public String verifygoodslimittype;
    public String verifygoodstype;
    public String cardid;
    public String credit;
    public String intervalfloor;
    public String intervalprice;
    public String cannotrefund;
    /**
     * The yitao_ fields form their own rate and pay pairs numbered 1 to 3, separate from the
     * commission1 to commission3 pairs declared later. Neither set is derived from the other in
     * this class.
     */
    public String yitao_commission;
    public String yitao_commission1_rate;
    public String yitao_commission1_pay;
    public String yitao_commission2_rate;
    public String yitao_commission2_pay;
    public String yitao_commission3_rate;
    public String yitao_commission3_pay;
    public String yitao_hascommission;
    public String yitao_nocommission;
    public String minbuy;
    public String showgroups;
    public String showlevels;
    public String sharebtn;
    public String share_title;
    public String share_icon;
    public String virtual;
    public String virtualsend;
    public String virtualsendcontent;
    public String storeids;
    public String isstoreprice;
    public String opencard;
    public String groupstype;
    public String uniacid;
    public String discounts;
    public String checked;
    public String catch_id;
    public String catch_source;
    public String catch_url;
    public String beforehours;
    public String buyagain;
    /**
     * Object-typed like the other loosely shaped fields, so it may hold whatever structure the key
     * carries.
     */
    public Object buyagain_commission;
    public String buyagain_condition;
    public String buyagain_islong;
    public String buyagain_price;
    public String buyagain_sale;
    public String buyshow;
    public String cashier;
    public String commission1_pay;
    public String commission1_rate;
    public String commission2_pay;
    public String commission2_rate;
    public String commission3_pay;
    public String commission3_rate;
    public String detail_btntext1;
    public String detail_btntext2;
    public String detail_btnurl1;
    public String detail_btnurl2;
    public String detail_logo;
    public String detail_shopname;
    public String detail_totaltitle;
    public String dowpayment;
    public String endtime;
    public String exchange_postage;
    public String exchange_stock;
    public String followtip;
    public String followurl;
    public String hand_slap;
    public String hand_slap_ratio;
    public String hidecommission;
    public String iscomment;
    public String isdiscount_title;
    public String isfullback;
    public String islive;
    public String isnodiscount;
    public String isstatustime;
    public String istime;
    public String isverify;
    public String liveprice;
    public String maxliveprice;
    public String maxprice;
    public String merchdisplayorder;
    public String merchid;
    public String merchratio;
    public String merchsale;
    public String minliveprice;
    public String minprice;
    public String minpriceupdated;
    public String money;
    public String needfollow;
    public String newgoods;
    public String nosearch;
    public String officthumb;
    public String presellover;
    public String presellovertime;
    public String preselltimeend;
    public String preselltimestart;
    public String saleupdate;
    /**
     * The saleupdate fields with numeric suffixes are independent String fields, each filled only
     * from a key of exactly that name. No code here links them to saleupdate or to each other.
     */
    public String saleupdate30424;
    public String saleupdate32484;
    public String saleupdate33219;
    public String saleupdate35843;
    public String saleupdate36586;
    public String saleupdate37975;
    public String saleupdate40170;
    public String saleupdate42392;
    public String saleupdate51117;
    public String saleupdate53481;
    public String score;
    public String shopid;
    public String showtotaladd;
    public String spec;
    public String statustimeend;
    public String statustimestart;
    public String taotaoid;
    public String tempid;
    public String threen;
    public String totalcnf;
    public String updatetime;
    public String usetime;
    public String video;
    /**
     * Last field. The class defines no constructor, accessors, equals or hashCode, so two records
     * with identical values are still unequal under equals.
     */
    public String viewcount;

}
