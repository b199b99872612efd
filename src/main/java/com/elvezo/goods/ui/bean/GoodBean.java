/*
 * Carries one goods record as a flat set of public fields, almost all Strings, with no methods.
 * Every value is read and written directly and is never parsed, validated or defaulted here.
 * Values that look numeric, such as marketprice or total, stay text, and any conversion is left to
 * whoever reads them. Four fields are typed Object so they can take whatever structure is assigned
 * to them. The fixed serialVersionUID keeps serialized copies readable after fields are added or
 * removed, but a renamed field loses its old value on deserialization and comes back null.
 */
package com.elvezo.goods.ui.bean;

import java.io.Serializable;

public class GoodBean implements Serializable {

    /**
     * Java serialization checks this value when reading a stream. Keeping it fixed lets older
     * streams load after fields change, while altering it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9035921808903141148L;
        /**
         * Every field starts as null and nothing here assigns defaults, so readers must handle
         * null for any field that was never set.
         */
        public String   officthumb;
        public String   hand_slap_ratio;
        public String   id;
        public String   uniacid;
        public String   title;
        public String   thumb;
        public String   type;
        public String   cash;
        public String   iscomment;
        public String   ishot;
        public String   labelname;
        public String   sales;
        public String   salesreal;
        public String   total;
        public String   costprice;
        /**
         * Price fields are Strings, so comparing them as text puts "10.00" before "9.00". Convert
         * them to numbers before any arithmetic or ordering.
         */
        public String   marketprice;
        public String   productprice;
        public String   originalprice;
        public String   goodssn;
        public String   productsn;
        public String   weight;
        public String   shopid;
        public String   score;
        public String   deleted;
        public String   status;
        public String   createtime;
        public String   displayorder;
        public String   istime;
        public String   timestart;
        public String   timeend;
        public String   isdiscount;
        public String   isdiscount_title;
        public String   isdiscount_time;
        public String   isdiscount_discounts;
        public String   isnodiscount;
        public String   showtotal;
        public String   showtotaladd;
        public String   unite_total;
        public String   unit;
        public String   ednum;
        public String   edmoney;
        public String   edareas;
        public String   edareas_code;
        public String   manydeduct;
        public String   manydeduct2;
        public String   deduct;
        public String   deduct2;
        public String   shorttitle;
        public String   content;
        public String   description;
        public String   hascommission;
        public String   hasoption;
        public String   discounts;
        public String   money;
        public String   detail_logo;
        public String   detail_shopname;
        public String   detail_btntext1;
        public String   detail_btnurl1;
        public String   detail_btntext2;
        public String   detail_btnurl2;
        public String   credit;
        public String   maxprice;
        public String   minprice;
        public String   usetime;
        public String   cannotrefund;
        public String   autoreceive;
        public String   cates;
        public String   ccate;
        public String   ccates;
        public String   pcate;
        public String   pcates;
        public String   tcate;
        public String   tcates;
        /**
         * allcates and catesinit3 are Object, so they can hold any shape. Serializing this bean
         * throws NotSerializableException unless whatever they hold at that time is Serializable.
         */
        public Object   allcates;
        public Object   catesinit3;
        public String   minbuy;
        public String   maxbuy;
        public String   dispatchtype;
        public String   dispatchid;
        public String   dispatchprice;

        public String   intervalfloor;
        public String   intervalprice;
        public String   isstoreprice;
        public String   hidecommission;
        public String   liveprice;
        public String   minliveprice;
        public String   maxliveprice;
        public String   diymode;
        public String   diysave;
        public String   diyformtype;
        public String   diyformid;
        public String   diysaveid;
        public String   diypage;

        public String   spec;
        public String   isverify;
        public String   verifytype;
        public String   verifygoodslimittype;
        public String   verifygoodslimitdate;
        public String   verifygoodstype;
        public String   verifygoodsnum;
        public String   verifygoodsdays;
        public String   presellprice;
        public String   preselltimeend;
        public String   presellstart;
        public String   presellend;
        public String   presellovertime;
        public String   preselltimestart;
        public String   presellover;
        public String   presellsendstatrttime;
        public String   presellsendtime;
        public String   checked;
        public String   needfollow;
        public String   followtip;
        public String   followurl;
        public String   buyshow;
        public String   buylevels;
        public String   buygroups;
        public String   showlevels;
        public String   showgroups;
        public String   minpriceupdated;
        public String   viewcount;
        public String   isnew;
        public String   isrecommand;

        /**
         * Each of the three commission levels has its own pay and rate field rather than a list
         * entry, so code that walks the levels must name each field explicitly.
         */
        public String   commission1_pay;
        public String   commission2_pay;
        public String   commission3_pay;
        public String   yitao_commission1_pay;
        public String   yitao_commission2_pay;
        public String   yitao_commission3_pay;
        public String   commission1_rate;
        public String   commission2_rate;
        public String   commission3_rate;
        public String   yitao_commission1_rate;
        public String   yitao_commission2_rate;
        public String   yitao_commission3_rate;
        public String   nocommission;
        public String   yitao_commission;
        public String   quality;
        public String   commission_thumb;

        public String   merchsale;
        public String   cashier;
        public String   isforceverifystore;
        public String   storeids;
        public String   merchid;
        public String   repair;
        public String   newgoods;
        public String   sharebtn;

        public String   seven;
        public String   buyagain;
        public String   buyagain_islong;
        public String   buyagain_condition;
        public String   buyagain_sale;
        /**
         * buyagain_commission is Object, unlike the other buyagain fields, so the same
         * serialization rule as allcates applies to it.
         */
        public Object   buyagain_commission;
        public String   threen;

        public String   exchange_stock;
        public String   exchange_postage;
        /**
         * thumb_url is a single String here, whereas FightGoodDetailBean holds a List<String>
         * under the same name, so values cannot move between the two without conversion.
         */
        public String   thumb_url;
        public String   thumb_first;
        public String   buycontent;
        public String   groupstype;
        public String   isstatustime;
        public String   statustimestart;
        public String   statustimeend;
        /**
         * These saleupdate fields differ only by their numeric suffix and, with the plain
         * saleupdate field further down, are separate values. Each suffix is part of the name and
         * must be kept exactly, since a renamed field no longer matches data written under the old
         * name.
         */
        public String   saleupdate30424;
        public String   saleupdate32484;
        public String   saleupdate33219;
        public String   saleupdate35843;
        public String   saleupdate36586;
        public String   saleupdate37975;
        public String   saleupdate40170;
        public String   saleupdate42392;
        public String   saleupdate51117;
        public String   saleupdate53481;

        public String   noticeopenid;
        public String   noticetype;
        public String   isendtime;

        public String   catch_url;
        public String   catch_source;
        public String   catch_id;
        public String   dowpayment;
        public String   virtualsendcontent;
        public String   invoice;
        public String   commission;
        public String   isfullback;
        public String   virtualsend;
        public String   cardid;
        public String   opencard;
        public String   totalcnf;
        public String   tempid;

        public String   artid;
        public String   beforehours;
        public String   buyagain_price;
        public String   city;
        public String   detail_totaltitle;
        public String   dispatch;
        /**
         * diyfields is Object as well. Cast it only after checking its runtime type, since nothing
         * here fixes what it holds.
         */
        public Object   diyfields;
        public String   endtime;
        public String   hand_slap;
        public String   islive;
        public String   ispresell;
        public String   issendfree;
        public String   keywords;
        public String   merchdisplayorder;
        public String   merchratio;
        public String   nosearch;
        public String   presellsendtype;
        public String   province;
        public String   saleupdate;
        public String   share_icon;
        public String   share_title;
        public String   showsales;
        public String   subtitle;
        public String   taobaoid;
        public String   taobaourl;
        public String   taotaoid;
        public String   updatetime;
        public String   usermaxbuy;
        public String   video;
        public String   virtual;
        public String   yitao_hascommission;
        public String   yitao_nocommission;
}
