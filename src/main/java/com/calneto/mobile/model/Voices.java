/*
 * Holds a list response of voice items. ApiModel wraps Data, which takes its list handling from
 * BaseListModel with SvsModel as the element type. Each SvsModel keeps one item's id, image, audio
 * link, title, float click count, length text and a long time value, and getClickNum formats the
 * click count for display.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseListModel;
import com.calneto.mobile.model.base.BaseModel;
import com.calneto.mobile.utils.StringUtil;

/**
 * @Desc 超级语音列表实体
 */
public class Voices extends ApiModel<Voices.Data>
{
    /**
     * Adds nothing of its own; it only fixes the element type of BaseListModel to SvsModel.
     */
    public static class Data extends BaseListModel<Voices.SvsModel> {

    }

    public static class SvsModel extends BaseModel
    {
        private int sv_id;//语音id

        private String img;

        private String voice_url;

        private String title;

        /**
         * Float so that getClickNum can divide by 10000 without losing the fraction.
         */
        private float click_num;

        private String time_length;

        private long time;

        public int getSv_id()
        {
            return sv_id;
        }

        public void setSv_id(int sv_id)
        {
            this.sv_id = sv_id;
        }

        public String getImg()
        {
            return img;
        }

        public void setImg(String img)
        {
            this.img = img;
        }

        public String getVoice_url()
        {
            return voice_url;
        }

        public void setVoice_url(String voice_url)
        {
            this.voice_url = voice_url;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public float getClick_num()
        {
            return click_num;
        }

        public void setClick_num(float click_num)
        {
            this.click_num = click_num;
        }

        public String getTime_length()
        {
            return time_length;
        }

        public void setTime_length(String time_length)
        {
            this.time_length = time_length;
        }

        public long getTime()
        {
            return time;
        }

        public void setTime(long time)
        {
            this.time = time;
        }

        /**
         * Uses the same rule as VoiceDetail.Data.getTodayClickNum. Above 10000, for example 32000,
         * the result is getFloatOne(3.2) followed by 万. A count of 10000 or less is cast to int,
         * which truncates, and shown without a unit.
         */
        public String getClickNum()
        {
            if (click_num > 10000)
            {
                float num = click_num / 10000;
                return StringUtil.getFloatOne(num) + "万";
            }
            else
            {
                return "" + (int)click_num;
            }
        }
    }
}
