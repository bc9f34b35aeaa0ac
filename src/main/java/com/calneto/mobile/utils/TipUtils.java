/*
 * Maps tip categories, tag numbers and profit strings onto images, backgrounds, labels and colors
 * for tip views. The private codes DUANXIANWANG, ZHUSHENGLANG and ZHUTICHENGZHANG select the
 * category in setTipType, setTipBackGroundColor and tipType, while setTipTag uses its own codes 0
 * to 6. setSaluteImg and setCircleBg parse a profit string as a float; when it does not parse,
 * they fall back to a blank image or the zero color.
 */
package com.calneto.mobile.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.mobile.R;

public class TipUtils {

    public static final int LIVE_MODEL = 20;
    public static final int TIP_MODEL = 21;
    public static final int POOL_MODEL = 22;
    public static final int GUJI_MODEL = 23;
    public static final  int MASTER_DETAIL = 201;
    /**
     * Category codes shared by the switches below; any other value matches no case.
     */
    private static final int DUANXIANWANG = 88;
    private static final int ZHUSHENGLANG = 89;
    private static final int ZHUTICHENGZHANG = 90;


    /**
     *
     * @param model   操作模块
     * @param type     提示的类型
     */
    public static void setTipType(int model,int type, TextView name, LinearLayout bg)
    {
        // Only the three category codes change bg; any other type leaves its background as it was.
        switch (type)
        {
            case DUANXIANWANG:
                bg.setBackgroundResource(R.mipmap.jn_duanxian);
                break;
            case ZHUSHENGLANG:
                bg.setBackgroundResource(R.mipmap.jn_zhushenglang);
                break;
            case ZHUTICHENGZHANG:
                bg.setBackgroundResource(R.mipmap.jn_zhuti);
                break;

        }

    }


    public static void setTipBackGroundColor(View v,int type)
    {
        /**
         * 设置灵倬提示前的背景图片
         */
        switch (type)
        {
            // Each category gets its own drawable; other values leave v unchanged.
            case DUANXIANWANG: ;
                v.setBackgroundResource(R.drawable.attention_item_type_tip_duanxianwang);
                break;
            case ZHUSHENGLANG:
                v.setBackgroundResource(R.drawable.attention_item_type_tip_zhushenglang);
                break;
            case ZHUTICHENGZHANG:
                v.setBackgroundResource(R.drawable.attention_item_type_tip_zhuizhangxiu);
                break;

            default:;
        }
    }

    public static void setTipTag(int tag_type,ImageView v_tag)
    {
        /**
         *   设置灵倬提示后的标签样式
         */
        switch (tag_type)
        {
            // Codes 0 to 6 each pick a tag image; any other code leaves v_tag showing its previous
            // image.
            case 0:
                v_tag.setImageResource(R.mipmap.jn_huoli);
                break;
            case 1:
                v_tag.setImageResource(R.mipmap.jn_qianying);
                break;
            case 2:
                v_tag.setImageResource(R.mipmap.jn_zhangting);
                break;
            case 3:
                v_tag.setImageResource(R.mipmap.jn_chiping);
                break;
            case 4:
                v_tag.setImageResource(R.mipmap.jn_qiansun);
                break;
            case 5:
                v_tag.setImageResource(R.mipmap.jn_chusun);
                break;
            case 6:
                v_tag.setImageResource(R.mipmap.jn_daobai);
                break;
            default:
                ;
        }
    }





    public static void tipType(ImageView imageView, TextView tv_type, int pool_type, int type, boolean tipSubscribe) {
        //type 为 1 时按是否订阅显示图标，否则显示结束图标


        int drawable = 0;
        String ret = "";

        // type 1 chooses between the brought and selling icons by tipSubscribe; any other type
        // shows the category's end icon. An unknown pool_type keeps drawable 0 and ret empty, so
        // the image resource is set to 0 and the label is cleared.
        switch (pool_type) {
            case DUANXIANWANG:
                if (type == 1) {
                    if (tipSubscribe) {
                        drawable = R.mipmap.tip0_brought;
                    } else {
                        drawable = R.mipmap.tip0_selling;
                    }
                } else {
                    drawable = R.mipmap.tip0_end;
                }
                // The label is fixed per category and does not depend on type or tipSubscribe.
                ret = "短线王";

                break;
            case ZHUSHENGLANG:
                if (type == 1) {
                    if (tipSubscribe) {
                        drawable = R.mipmap.tip1_brought;
                    } else {
                        drawable = R.mipmap.tip1_selling;
                    }
                } else {
                    drawable = R.mipmap.tip1_end;
                }

                ret = "主升浪";
                break;
            case ZHUTICHENGZHANG:
                if (type == 1) {
                    if (tipSubscribe) {
                        drawable = R.mipmap.tip2_brought;
                    } else {
                        drawable = R.mipmap.tip2_selling;
                    }
                } else {
                    drawable = R.mipmap.tip2_end;
                }
                ret = "追涨秀";
                break;
        }

        imageView.setImageResource(drawable);
        tv_type.setText(ret);

    }
    public static void setSaluteImg(ImageView imageView,String profit){
        try {
            // Bands are half-open: [10, 15), [15, 20) and 20 or more. Values below 10, negatives
            // and NaN included, set resource 0. Example: "12.5" selects tip_salute_10 and "15"
            // selects tip_salute_15. A null or non-numeric profit throws inside the try and also
            // sets 0.
            float value = Float.parseFloat(profit);
            if(value>=10&&value<15){
                imageView.setImageResource(R.mipmap.tip_salute_10);
            }else if(value>=15&&value<20){
                imageView.setImageResource(R.mipmap.tip_salute_15);
            }else if(value>=20){
                imageView.setImageResource(R.mipmap.tip_salute_20);
            }else {
                imageView.setImageResource(0);
            }
        }catch (Exception e){
            e.printStackTrace();
            imageView.setImageResource(0);
        }
    }

    public static void setCircleBg(LinearLayout linearLayout,TextView textView,String profit){
        int color;
        try {
            // Positive, negative and zero values each get their own color: "-0.5" takes the
            // negative color and "0" the zero one. NaN, null or unparsable input also gets the
            // zero color.
            float value = Float.parseFloat(profit);
            if(value>0){
                color = Color.parseColor("#F2493B");
            }else if(value<0){
                color = Color.parseColor("#249A1C");
            }else {
                color = Color.parseColor("#222222");
            }
        }catch (Exception e){
            e.printStackTrace();
            color = Color.parseColor("#222222");
        }
        // The same color is used for both the circle background and the text.
        linearLayout.setBackgroundDrawable(GradientDrawableUtils.getCircleBgDrawable(color));
        textView.setTextColor(color);

    }
}
