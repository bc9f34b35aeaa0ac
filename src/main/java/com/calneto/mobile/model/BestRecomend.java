/*
 * Models an API response for a recommendation screen: Data holds the combination id, read and show
 * flags, a time window and a daily count, plus two image lists. TopImgModel carries title, image
 * and jump URL, and CarouselImg adds a type. All types have getters only, String getters map null
 * to "", and the lists are returned as stored.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class BestRecomend extends ApiModel<BestRecomend.Data> {

    /**
     * is_read and is_show are ints, not booleans, so callers compare them against numbers.
     * startTime and expireTime read as 0 when absent.
     */
    public static class Data extends BaseModel {
        private String img_url;
        private int combineId;
        private int is_read;
        private long startTime;
        private long expireTime;
        private int is_show;
        private int today_count;
        /**
         * Both image lists can be null when the payload omits them, because their getters do no
         * null mapping.
         */
        private List<TopImgModel> topImg;
        private List<CarouselImg> carouselImg;

        public int getCombineId() {
            return combineId;
        }

        public int getToday_count() {
            return today_count;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public int getIs_read() {
            return is_read;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public List<TopImgModel> getTopImg() {
            return topImg;
        }

        public List<CarouselImg> getCarouselImg() {
            return carouselImg;
        }
    }

    /**
     * Same shape as TopImgModel plus a type String; the two classes share no base beyond
     * BaseModel, so a change to one does not carry over to the other.
     */
    public static class CarouselImg extends BaseModel {
        private String title;
        private String img_url;
        private String jump_url;
        private String type;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public String getJump_url() {
            return jump_url == null ? "" : jump_url;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }

    public static class TopImgModel extends BaseModel {

        private String title;
        private String img_url;
        private String jump_url;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getImg_url() {
            return img_url == null ? "" : img_url;
        }

        public String getJump_url() {
            return jump_url == null ? "" : jump_url;
        }
    }
}
