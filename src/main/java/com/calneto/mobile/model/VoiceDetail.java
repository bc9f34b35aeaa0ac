/*
 * Holds the response data for one voice item. ApiModel is parameterised with the nested Data
 * class, whose fields carry the item's titles, images, audio link, counters and bonus values. Data
 * also holds a list of SchoolRecommendModel entries and a list of Objects entries that each wrap
 * only an id. Besides plain getters and setters, Data has two display helpers that turn the float
 * click and favourite counters into short strings, dividing by 10000 and appending 万 once a count
 * is above 10000.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

/**
 * @Desc 语音数据实体
 */
public class VoiceDetail extends ApiModel<VoiceDetail.Data>
{
    public static class Data extends BaseModel
    {
        private String sv_img;

        private String sv_intro;

        private String sv_title;

        private String svc_title;

        /**
         * Kept as a float so that dividing by 10000 in getTodayClickNum keeps the fractional part.
         */
        private float sv_click_num;

        /**
         * Float for the same reason as sv_click_num: getfavNum divides it by 10000 for large
         * counts.
         */
        private float svc_fav_num;

        private String bonus_amount;//红包金额

        private String svc_author;

        private String svc_intro;

        private int svc_comment_num;

        /**
         * The getter is named isfav() and the setter setIsfav, so this pair does not follow the
         * usual isX/setX bean naming.
         */
        private boolean isfav;

        private List<SchoolRecommendModel> xgs;

        private String sv_voice_url;

        private String svc_vcids;

        private String sv_time_length;

        /**
         * Declared as List<Data.Objects>, while the getter and setter below use the short name
         * Objects for the same type.
         */
        private List<Data.Objects> other_svs;

        private int svc_id;

        private String svc_img;

        private long sv_today_click_num;

        /**
         * Spelled with a capital I, so it is a separate field from the lowercase sv_id inside
         * Objects, each with its own accessors.
         */
        private int sv_Id;

        private int bonus_num;

        /**
         * Non-static inner class, so an instance created with new needs an enclosing Data
         * instance; it carries only an int id.
         */
        public class Objects
        {
            private int sv_id;

            public int getSv_id()
            {
                return sv_id;
            }

            public void setSv_id(int sv_id)
            {
                this.sv_id = sv_id;
            }
        }

        public String getSv_img()
        {
            return sv_img;
        }

        public void setSv_img(String sv_img)
        {
            this.sv_img = sv_img;
        }

        public String getSv_intro()
        {
            return sv_intro;
        }

        public void setSv_intro(String sv_intro)
        {
            this.sv_intro = sv_intro;
        }

        public String getSv_title()
        {
            return sv_title;
        }

        public void setSv_title(String sv_title)
        {
            this.sv_title = sv_title;
        }

        public String getSvc_title()
        {
            return svc_title;
        }

        public void setSvc_title(String svc_title)
        {
            this.svc_title = svc_title;
        }

        public float getSv_click_num()
        {
            return sv_click_num;
        }

        public void setSv_click_num(float sv_click_num)
        {
            this.sv_click_num = sv_click_num;
        }

        public float getSvc_fav_num()
        {
            return svc_fav_num;
        }

        public void setSvc_fav_num(float svc_fav_num)
        {
            this.svc_fav_num = svc_fav_num;
        }

        public String getBonus_amount() {
            return bonus_amount;
        }

        public void setBonus_amount(String bonus_amount) {
            this.bonus_amount = bonus_amount;
        }

        public String getSvc_author()
        {
            return svc_author;
        }

        public void setSvc_author(String svc_author)
        {
            this.svc_author = svc_author;
        }

        public String getSvc_intro()
        {
            return svc_intro;
        }

        public void setSvc_intro(String svc_intro)
        {
            this.svc_intro = svc_intro;
        }

        public int getSvc_comment_num()
        {
            return svc_comment_num;
        }

        public void setSvc_comment_num(int svc_comment_num)
        {
            this.svc_comment_num = svc_comment_num;
        }

        public boolean isfav()
        {
            return isfav;
        }

        public void setIsfav(boolean isfav)
        {
            this.isfav = isfav;
        }

        public List<SchoolRecommendModel> getXgs()
        {
            return xgs;
        }

        public void setXgs(List<SchoolRecommendModel> xgs)
        {
            this.xgs = xgs;
        }

        public String getSv_voice_url()
        {
            return sv_voice_url;
        }

        public void setSv_voice_url(String sv_voice_url)
        {
            this.sv_voice_url = sv_voice_url;
        }

        public String getSvc_vcids()
        {
            return svc_vcids;
        }

        public void setSvc_vcids(String svc_vcids)
        {
            this.svc_vcids = svc_vcids;
        }

        public String getSv_time_length()
        {
            return sv_time_length;
        }

        public void setSv_time_length(String sv_time_length)
        {
            this.sv_time_length = sv_time_length;
        }

        public List<Objects> getOther_svs()
        {
            return other_svs;
        }

        public void setOther_svs(List<Objects> other_svs)
        {
            this.other_svs = other_svs;
        }

        public int getSvc_id()
        {
            return svc_id;
        }

        public void setSvc_id(int svc_id)
        {
            this.svc_id = svc_id;
        }

        public String getSvc_img()
        {
            return svc_img;
        }

        public void setSvc_img(String svc_img)
        {
            this.svc_img = svc_img;
        }

        public long getSv_today_click_num()
        {
            return sv_today_click_num;
        }

        public void setSv_today_click_num(long sv_today_click_num)
        {
            this.sv_today_click_num = sv_today_click_num;
        }

        public int getSv_Id()
        {
            return sv_Id;
        }

        public void setSv_Id(int sv_Id)
        {
            this.sv_Id = sv_Id;
        }

        /**
         * Formats sv_click_num, not sv_today_click_num. A count above 10000 is divided by 10000,
         * passed to StringUtil.getFloatOne and suffixed with 万, so 25000 gives getFloatOne(2.5)
         * followed by 万.
         */
        public String getTodayClickNum()
        {
            // The test is strictly greater, so exactly 10000 takes the plain branch and is shown
            // as 10000.
            if (sv_click_num > 10000)
            {
                float num = sv_click_num / 10000;
                return StringUtil.getFloatOne(num) + "万";
            }
            else
            {
                // The int cast truncates, so 9876.9 is shown as 9876; the empty-string prefix
                // turns the int into a String by concatenation.
                return "" + (int)sv_click_num;
            }
        }
        /**
         * Applies the same 10000 threshold as getTodayClickNum to svc_fav_num, but the small-count
         * branch appends 人 instead of no unit. For example, 350 gives 350人 and 15000 gives
         * getFloatOne(1.5) followed by 万.
         */
        public String getfavNum()
        {
            if (svc_fav_num > 10000)
            {
                float num = svc_fav_num / 10000;
                return StringUtil.getFloatOne(num) + "万";
            }
            else
            {
                return (int)svc_fav_num + "人";
            }
        }

        public int getBonus_num() {
            return bonus_num;
        }

        public void setBonus_num(int bonus_num) {
            this.bonus_num = bonus_num;
        }
    }
}
