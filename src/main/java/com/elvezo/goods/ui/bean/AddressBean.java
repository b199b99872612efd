/*
 * Serializable paged address list holding page numbers, a total and DataBean entries of contact,
 * region and other string fields. DataBean adds helpers that build display strings from the region
 * parts and a styled label for the default address.
 */
package com.elvezo.goods.ui.bean;

import android.graphics.Color;

import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.elvezo.goods.R;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {


    public static final long serialVersionUID = -8785171503938036540L;

    public int page;
    public int page_size;
    public int pagesize;
    public String total;
    public List<DataBean> data;

    @Override
    public String toString() {
        return "AddressBean{" +
                "page=" + page +
                ", page_size=" + page_size +
                ", data=" + data +
                ", pagesize=" + pagesize +
                ", total='" + total + '\'' +
                '}';
    }

    public static class DataBean implements Serializable{

        public String id;
        public String realname;
        public String mobile;
        public String zipcode;
        public String province;
        public String city;
        public String area;
        public String address;
        public String is_default;

        public String street;
        public String IDNum;

        public String frontPhoto;
        public String counterPhoto;

        public String IDName;

        /**
         * is_default is parsed as an integer, so "1" gives true and "0" false, while null or
         * non-numeric text throws NumberFormatException.
         */
        public boolean getIsDefault() {
            return Integer.parseInt(is_default) == 1;
        }

        /**
         * The result starts with a space and has one between area and address; province A, city B,
         * area C and address D give " ABC D".
         */
        public String getDetaileAddress(){
            return " "+province+city+area+" "+address;
        }

        public String getChooseArea(){
            return province+city+area;
        }

        // 根据需求自定义 SpecialUnit
        public SpecialLabelUnit getSpecialUnit() {
            // Builds a label reading 默认 (default) in white 12dp text on the color_reda background,
            // with radius 5, padding 5, and 10 on the left and right.
            int strSize = SizeUtils.dp2px((float) 12);
            int color = Utils.getApp().getResources().getColor(R.color.color_reda);
            SpecialLabelUnit specialUnit = new SpecialLabelUnit("默认", Color.WHITE, strSize, color);

            specialUnit.setGravity(2);
            specialUnit.setLabelBgRadius((float) 5);
            
            specialUnit.setPadding(5);
            specialUnit.setPaddingLeft(10);
            specialUnit.setPaddingRight(10);
            return specialUnit;
        }
    }
}
