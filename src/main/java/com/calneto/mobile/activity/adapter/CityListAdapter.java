/*
 * Lists city names and maps between positions and index letters: getSectionForPosition returns a
 * row's first sort letter and getPositionForSection finds the first row whose upper-cased sort
 * letter matches. getSpells, getFirstLetter and convert turn a non-ASCII character into its
 * initial letter via its GBK code and range tables in CitySelectActivity.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.CitySelectActivity;
import com.calneto.mobile.model.CityBean;
import com.calneto.mobile.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CityListAdapter extends CalneToBaseAdapter<CityBean> {

    public CityListAdapter(Context context, IOnClickLisetner<CityBean> lisetner) {
        super(context, lisetner);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        super.getView(position, convertView, parent);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.citylist_item, null);
        }
        ViewHolder holder = new ViewHolder(convertView);
        CityBean model = getItem(position);
        if (model != null) {
            holder.cityName.setText(model.getArea_name());
        }
        return convertView;
    }


    public int getSectionForPosition(int position) {
        // Returns the char's int code, e.g. 'B' gives 66; sort letters must be non-empty.
        return getItem(position).getSortLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = getItem(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public String getSpells(String characters) {
        if (StringUtil.isEmpty(characters)) {
            return "";
        }
        char head = characters.charAt(0);
        // Shifting right by 7 is 0 for any char below 128, so ASCII input gives an empty string.
        int headData = head >> 7;
        if (headData == 0) {
            return "";
        }
        Character alpha = getFirstLetter(characters.charAt(0));
        return String.valueOf(alpha.charValue());
    }

    public Character getFirstLetter(char words) {

        byte[] bytes;
        try {
            bytes = String.valueOf(words).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // Java bytes are signed, so this is true only for a leading byte from 1 to 127, a
        // single-byte character.
        if (bytes[0] < 128 && bytes[0] > 0) {
            return null;
        }

        return convert(bytes);
    }

    // Maps the GBK section/position code of a character to its initial letter
    char convert(byte[] bytes) {
        char result = '-';
        int secPosvalue = 0;
        int i;
        for (i = 0; i < bytes.length; i++) {
            // Byte arithmetic wraps: a lead byte 0xB0 holds -80, and -80 - 160 wraps to 16, so
            // 0xB0 0xA1 becomes 16 and 1 and secPosvalue 1601.
            bytes[i] -= 160;
        }
        secPosvalue = bytes[0] * 100 + bytes[1];
        // Needs at least 24 range bounds and 23 letters; a value outside every range keeps the '-'
        // result.
        for (i = 0; i < 23; i++) {
            if (secPosvalue >= CitySelectActivity.secPosValueList[i] && secPosvalue < CitySelectActivity.secPosValueList[i + 1]) {
                result = CitySelectActivity.firstLetter[i];
                break;
            }
        }
        return result;
    }

    public interface positionMapListner {
        void posiTionmMap(Map<String, Integer> map);
    }

    static class ViewHolder {
        @Bind(R.id.cityName)
        TextView cityName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
