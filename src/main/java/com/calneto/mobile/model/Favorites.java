/*
 * Models a response whose Data is a BaseListModel of Favorite entries with no extra fields. Each
 * Favorite has an int object_id, a name, a long fav_time, a float object_yields and a last-buy
 * string. Getters return the fields directly, so numbers default to 0 and strings may be null.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;

public class Favorites extends ApiModel<Favorites.Data>{
    public static class Data extends BaseListModel<Favorite>{}

    public static class Favorite extends BaseModel{
        private int object_id;
        private String object_name;
        private long fav_time;
        /**
         * object_yields is a float, which keeps about seven significant digits. For example,
         * 1234567.89 is stored as 1234567.875.
         */
        private float object_yields;
        private String object_last_buy;

        public int getObject_id() {
            return object_id;
        }

        public void setObject_id(int object_id) {
            this.object_id = object_id;
        }

        public String getObject_name() {
            return object_name;
        }

        public void setObject_name(String object_name) {
            this.object_name = object_name;
        }

        public long getFav_time() {
            return fav_time;
        }

        public void setFav_time(long fav_time) {
            this.fav_time = fav_time;
        }

        public float getObject_yields() {
            return object_yields;
        }

        public void setObject_yields(float object_yields) {
            this.object_yields = object_yields;
        }

        public String getObject_last_buy() {
            return object_last_buy;
        }

        public void setObject_last_buy(String object_last_buy) {
            this.object_last_buy = object_last_buy;
        }

    }
}
