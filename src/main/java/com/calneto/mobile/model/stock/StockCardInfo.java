/*
 * Holds a card payload as the typed payload of ApiModel: CardData carries a list of ShowMode title
 * and content entries and a list of TabInfo name and id entries. The String getters return "" in
 * place of null, while the list getters may return null.
 */
package com.calneto.mobile.model.stock;

import com.calneto.mobile.model.base.ApiModel;
import com.calneto.mobile.model.base.BaseModel;

import java.util.List;

public class StockCardInfo extends ApiModel<StockCardInfo.CardData> {

    public static class CardData extends BaseModel {
        /**
         * Neither list has a setter, so both keep their null default unless filled by reflection;
         * check for null before iterating either one.
         */
        private List<ShowMode> showMode;

        private List<TabInfo> tabArray;

        public List<TabInfo> getTabArray() {
            return tabArray;
        }

        public List<ShowMode> getShowMode() {
            return showMode;
        }
    }

    public static class ShowMode extends BaseModel {
        private String showTitle;
        private String content;

        public String getShowTitle() {
            return showTitle == null ? "" : showTitle;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }

    public static class TabInfo extends BaseModel {
        private String tabName;
        /**
         * A primitive int, so a missing value reads as 0 rather than null and cannot be told apart
         * from a real id of 0.
         */
        private int tabId;

        public int getTabId() {
            return tabId;
        }

        public String getTabName() {
            return tabName == null ? "" : tabName;
        }
    }
}
