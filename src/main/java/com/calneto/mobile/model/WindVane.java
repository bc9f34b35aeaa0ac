/*
 * Carries one response record of eight text fields, including point values, instructions, a seller
 * name, rise and fall percentages and a time. The record is wrapped in ApiModel through the nested
 * Data class, with a plain getter and setter for each field.
 */
package com.calneto.mobile.model;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

public class WindVane extends ApiModel<WindVane.Data> {
    public static class Data extends BaseModel {
        private String point;

        private String point_wz;

        private String instructions;

        private String seller_name;

        /**
         * The rise and fall percentages are kept as text and passed through unchanged, so any
         * parsing or formatting of the numbers is left to callers.
         */
        private String up_percentage;

        private String fall_percentage;

        private String gxs_say;
        /**
         * Unlike Voices.SvsModel, the time here is a String, returned as stored with no
         * conversion.
         */
        private String time;

        /**
         * The getters in this class return the stored value as is, so a field that was never set
         * comes back null rather than as an empty string.
         */
        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getPoint_wz() {
            return point_wz;
        }

        public void setPoint_wz(String point_wz) {
            this.point_wz = point_wz;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public String getUp_percentage() {
            return up_percentage;
        }

        public void setUp_percentage(String up_percentage) {
            this.up_percentage = up_percentage;
        }

        public String getFall_percentage() {
            return fall_percentage;
        }

        public void setFall_percentage(String fall_percentage) {
            this.fall_percentage = fall_percentage;
        }

        public String getGxs_say() {
            return gxs_say;
        }

        public void setGxs_say(String gxs_say) {
            this.gxs_say = gxs_say;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
