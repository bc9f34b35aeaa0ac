/*
 * Holds one stratagem item: numeric ids and counters, title, intro and price text, a nested member
 * object, a class-label object and a list of StratagemStockModel entries. The single-item and list
 * response models both reuse it as their payload or list element. Text fields are null-masked both
 * ways: setters turn null into an empty string, and getters return an empty string if the field is
 * still null, so callers never read null text. Object and list fields are passed through unchanged
 * and may be null.
 */
package com.calneto.mobile.model.stratagem;

import com.calneto.mobile.model.MasterInfoModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockStratagemItemModel extends BaseModel {

    /**
     * Numeric fields default to 0 when never set, so a stored 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    //妙计等级
    private int mj_id;
    //类型ID 妙计中标签ID
    private int class_id;
    //妙计标题
    private String title;
    //简介
    private String intro;
    //卖出次数
    private int sell_num;
    //被赠送次数
    private int sell_num_zj;
    //创建时间
    private long create_time;
    //会员ID
    private int member_id;
    //状态
    private int status;
    /**
     * The nested objects and the list get no null handling, so a reader must check them before
     * use.
     */
    private MasterInfoModel member_id_list;
    private ClassIdListBean class_id_list;
    private List<StratagemStockModel> stock_list;
    /**
     * Read through is_buy() rather than a get or is accessor derived from the field name; it
     * starts false.
     */
    private boolean is_buy;
    /**
     * Kept as text, not a number, so no rounding or parsing happens here; an unset price reads as
     * an empty string.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMj_id() {
        return mj_id;
    }

    public void setMj_id(int mj_id) {
        this.mj_id = mj_id;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Normalizing here as well as in the getter means the field is never null once this setter has
     * run; the getter still checks because a field filled without this setter can be null.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public void setIntro(String intro) {
        this.intro = intro == null ? "" : intro;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public int getSell_num_zj() {
        return sell_num_zj;
    }

    public void setSell_num_zj(int sell_num_zj) {
        this.sell_num_zj = sell_num_zj;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public MasterInfoModel getMember_id_list() {
        return member_id_list;
    }

    public void setMember_id_list(MasterInfoModel member_id_list) {
        this.member_id_list = member_id_list;
    }

    public ClassIdListBean getClass_id_list() {
        return class_id_list;
    }

    public void setClass_id_list(ClassIdListBean class_id_list) {
        this.class_id_list = class_id_list;
    }

    public boolean is_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect this item, and
     * it is null until set.
     */
    public List<StratagemStockModel> getStock_list() {
        return stock_list;
    }

    public void setStock_list(List<StratagemStockModel> stock_list) {
        this.stock_list = stock_list;
    }

    /**
     * Non-static inner class: constructing one directly requires an enclosing
     * StockStratagemItemModel instance. Its three text fields follow the same two-way
     * null-to-empty rule as the outer class.
     */
    public class ClassIdListBean {
        private String pc_id;
        private String pc_name;
        private String pc_icon;

        public String getPc_icon() {
            return pc_icon == null ? "" : pc_icon;
        }

        public void setPc_icon(String pc_icon) {
            this.pc_icon = pc_icon == null ? "" : pc_icon;
        }

        public String getPc_id() {
            return pc_id == null ? "" : pc_id;
        }

        public void setPc_id(String pc_id) {
            this.pc_id = pc_id == null ? "" : pc_id;
        }

        public String getPc_name() {
            return pc_name == null ? "" : pc_name;
        }

        public void setPc_name(String pc_name) {
            this.pc_name = pc_name == null ? "" : pc_name;
        }
    }
}
