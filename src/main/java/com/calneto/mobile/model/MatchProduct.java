/*
 * Models a matching result: Data carries two message Strings and a list of Product entries, each
 * with a name, an image and a link. Both classes expose only getters, and every String getter
 * returns "" in place of null. The goods list is returned as stored and may be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class MatchProduct extends ApiModel<MatchProduct.Data> {

    public static class Data extends BaseModel {
        private String message;
        private String goods_message;
        private List<Product> goods;

        public String getMessage() {
            // A missing message reads as "", so callers can test isEmpty() without a null check.
            return message == null ? "" : message;
        }

        public String getGoods_message() {
            return goods_message == null ? "" : goods_message;
        }

        public List<Product> getGoods() {
            return goods;
        }
    }

    public static class Product extends BaseModel {
        private String goods_name;
        private String goods_image;
        private String goods_url;

        public String getGoods_name() {
            return goods_name == null ? "" : goods_name;
        }

        public String getGoods_image() {
            return goods_image == null ? "" : goods_image;
        }

        public String getGoods_url() {
            return goods_url == null ? "" : goods_url;
        }
    }
}
