/*
 * Holds one page of shipping addresses as public fields, each entry a DataBean that also joins its
 * region parts into display strings. Both page_size and pagesize are kept, and no method here
 * reads them.
 */
package com.elvezo.goods.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean implements Serializable {

    public static final long serialVersionUID = -8785171503938036540L;

    public int page;
    public int page_size;
    public int pagesize;
    public String total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;
        public String is_default;
        public String street;
        public String IDNum;
        public String IDName;
        public String frontPhoto;
        public String counterPhoto;
        public String zipcode;

        /**
         * True only when is_default parses to exactly 1; a null or non-numeric value throws
         * NumberFormatException instead of returning false.
         */
        public boolean getIsDefault() {
            return Integer.parseInt(is_default) == 1;
        }

        public String getChooseArea() {
            return province + city + area;
        }

        /**
         * Region parts run together without separators and only the street address gets a leading
         * space, so a null part shows as the text null.
         */
        public String getDetaileAddress() {
            return province + city + area + " " + address;
        }

    }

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
}
