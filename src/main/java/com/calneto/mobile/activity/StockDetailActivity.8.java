package com.calneto.mobile.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragment2;
import com.calneto.mobile.activity.base.BaseStockActivity;
import com.calneto.mobile.activity.fragment.IOnRefreshLinenser;
import com.calneto.mobile.activity.fragment.KlineFragment;
import com.calneto.mobile.activity.fragment.Min5ChartFragment;
import com.calneto.mobile.activity.fragment.MinChartFragment;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockBase;
import com.calneto.mobile.utils.CalneToCommon;
import com.calneto.mobile.view.FloatScrollView;
import com.calneto.mobile.view.StockMenuPopwindow;
import com.calneto.mobile.view.StockTopBar;

/**
 * Stock detail screen: fills the quote panel from the latest minute-chart data and keeps the
 * active chart fragment's highlight after each refresh.
 */
public class StockDetailActivity extends BaseStockActivity implements FloatScrollView.OnScrollListener ,IOnRefreshLinenser, StockMenuPopwindow.IOnStockMenuPopClickLisenter{

    StockBase base;
    String buy1;
    BaseFragment2 current;
    int currentFragment;
    MinChartData data1;//切换周期需要用到最近一次获取的分时图数据，所以保存在Activity中 为了计算价格涨跌
    @Bind(R.id.detail_chart_change_price)
    TextView detailChartChangePrice;
    @Bind(R.id.detail_chart_change_rate)
    TextView detailChartChangeRate;
    @Bind(R.id.detail_chart_current_price)
    TextView detailChartCurrentPrice;
    String price;
    String rate;
    String sell1;
    @Bind(R.id.stock_detail_topbar)
    StockTopBar stockDetailTopbar;
    String tp;
    private boolean updateTopBar;//是否更新topBar，十字交叉显示的时候不需要更新
    @Bind(R.id.value_apri)
    TextView valueApri;
    @Bind(R.id.value_bk)
    TextView valueBk;
    @Bind(R.id.value_bk_rate)
    TextView valueBkRate;
    @Bind(R.id.value_hsl)
    TextView valueHsl;
    @Bind(R.id.value_lb)
    TextView valueLb;
    @Bind(R.id.value_ltsz)
    TextView valueLtsz;
    @Bind(R.id.value_max)
    TextView valueMax;
    @Bind(R.id.value_min)
    TextView valueMin;
    @Bind(R.id.value_np)
    TextView valueNp;
    @Bind(R.id.value_opri)
    TextView valueOpri;
    @Bind(R.id.value_opri2)
    TextView valueOpri2;
    @Bind(R.id.value_ppri)
    TextView valuePpri;
    @Bind(R.id.value_sjl)
    TextView valueSjl;
    @Bind(R.id.value_sy)
    TextView valueSy;
    @Bind(R.id.value_syl)
    TextView valueSyl;
    @Bind(R.id.value_tval)
    TextView valueTval;
    @Bind(R.id.value_tvol)
    TextView valueTvol;
    @Bind(R.id.value_wp)
    TextView valueWp;
    @Bind(R.id.value_zf)
    TextView valueZf;
    @Bind(R.id.value_zsz)
    TextView valueZsz;

    public interface OnScrollListener{
        void onScroll();
        void onScrollStateChanged();
    }

    /**
     * Fills the quote panel from one snapshot. Returns at once while base is null, and returns
     * after only re-holding the chart highlight while updateData is false, so no field is touched
     * then.
     */
    private void setData(MinChartData data) {
        if (base == null) {
            return;
        }
        if (!updateData) {
            // currentFragment selects the cast: 0 is MinChartFragment, 1 is Min5ChartFragment, any
            // other value is KlineFragment. current must really be of that type or the cast throws
            // ClassCastException.
            switch (currentFragment) {
                case 0:
                    ((MinChartFragment) current).holdHighLight();
                    break;
                case 1:
                    ((Min5ChartFragment) current).holdHighLight();
                    break;
                default:
                    ((KlineFragment) current).holdHighLight();
                    break;
            }
            return;

        }
        final MinChartData.MinChartBean chartData;
        //获取最后一次交易的数据
        if (data.getData() != null && data.getData().size() > 0) {
            int lng = data.getData().size();
            MinChartData.MinChartBean bean = null;
            // Walks back from the end so trailing null entries are skipped. With 5 entries where
            // the last two are null, index 2 is used. If every entry is null, bean stays null.
            for (int i = lng; i > 0; i--) {
                if (data.getData().get(i - 1) != null) {
                    bean = data.getData().get(i - 1);
                    break;
                }
            }
            chartData = bean;
        } else {
            chartData = null;
        }
        // With no usable trade point, only the current price is shown, formatted from the previous
        // close and coloured against itself, and every other field keeps its earlier text.
        if (chartData == null) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(data.getPPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getPPRI(), data.getPPRI(), true);
            return;
        }

        price = chartData.getNPRI();
        rate = chartData.getCRAT();
        // An empty or missing five-level book makes get(0) or the PRI read throw, so the best bid
        // falls back to "0". The same holds for the best ask below.
        try {
            buy1 = data.getBuy5().get(0).getPRI() + "";
        } catch (Exception e) {
            buy1 = "0";
        }
        try {
            sell1 = data.getSell5().get(0).getPRI() + "";
        } catch (Exception e) {
            sell1 = "0";
        }

        CalneToCommon.setStockValueColor(this, valueOpri, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueOpri2, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMax, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        CalneToCommon.setStockValueColor(this, valueMin, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
        // Volume ratio is coloured against 1 rather than against the previous close, so a ratio
        // above 1 gets the rising colour.
        CalneToCommon.setStockValueColor(this, valueLb, data.getLB(), "1", CalneToCommon.isStockBgDark());
        // The headline price and the change colours are only updated when the last point has a
        // price. Otherwise the earlier text stays.
        if(!TextUtils.isEmpty(chartData.getNPRI())) {
            detailChartCurrentPrice.setText(CalneToCommon.number2StockDecimal2(chartData.getNPRI()));
            CalneToCommon.setStockValueColor(this, detailChartCurrentPrice, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangeRate, data.getZD(), CalneToCommon.isStockBgDark());
            CalneToCommon.setStockValueColor(this, detailChartChangePrice, data.getZD(), CalneToCommon.isStockBgDark());
        }

        // updateTopBar is false while the crosshair is shown, so the top bar keeps the value under
        // the cursor instead of the live quote.
        if(updateTopBar){
            CalneToCommon.setStockValueColor(this, stockDetailTopbar.getFlag(), data.getZD(), CalneToCommon.isStockBgDark());
        }
        boolean isType1 = false , isType2 = false , isHongkong = false , isFinancing = false;
        if(!TextUtils.isEmpty(data.getSTKTYPE())){
            if("1".equals(data.getSTKTYPE())){
                isType1 = true;
            } else if("2".equals(data.getSTKTYPE())){
                isType2 = true;
            }
        }
        // Only the exact string "1" turns a flag on. An empty, null or any other value leaves it
        // off.
        isHongkong = TextUtils.isEmpty(data.getHongkong())?false:("1".equals(data.getHongkong())?true:false);
        isFinancing = TextUtils.isEmpty(data.getFinancing())?false:("1".equals(data.getFinancing())?true:false);
        stockDetailTopbar.setFlag2(isType1,isType2,isFinancing,isHongkong);
        String ppri = CalneToCommon.number2StockDecimal2(data.getPPRI());
        // A formatter result of "--" leaves the previous-close view as it was. A zero close of
        // "0.00" is shown as "--" and given the neutral colour for the current background.
        if(!"--".equals(ppri)) {
            valuePpri.setText("0.00".equals(ppri)?"--":ppri);
        }
        if(CalneToCommon.isStockBgDark()){
            if("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.white));
            }
        }else{
            if("0.00".equals(ppri)){
                valuePpri.setTextColor(getResources().getColor(R.color.text_first_title));
            }
        }
        // tp equal to "1" puts the quote in the suspended layout: trading fields show "--", only
        // the sector and valuation figures are filled, and the method returns before the change
        // figures and the highlight refresh below run.
        if("1".equals(tp)){
            detailChartChangePrice.setText("停牌");
            detailChartChangeRate.setText("");
            detailChartChangePrice.setTextColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.white : R.color.text_first_title));
            valueApri.setText("--");
            valueOpri.setText("--");
            valueOpri2.setText("--");
            valueMax.setText("--");
            valueMin.setText("--");
            valueZf.setText("--");
            valueHsl.setText("--");
            valueLb.setText("--");
            valueNp.setText("--");
            valueWp.setText("--");
            valueTval.setText("--");
            valueTvol.setText("--");
            if(!TextUtils.isEmpty(data.getHY())){
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
					// The click opens another detail screen for the sector code. The code is read
					// at click time and the click does nothing when it is empty.
					valueBk.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
					valueBkRate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
				} catch (Exception e) {
					valueBk.setText("--");
					valueBkRate.setText("--");
					e.printStackTrace();
				}
            }else{
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            try {
                // Each figure is parsed as a float. A null or non-numeric value throws, and the
                // catch shows "--" for that one field without affecting the others.
                float rnum = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSy.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLtsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueZsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSyl.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSjl.setText("--");
            }
            return;
        }
        // Only "STK" types get the full stock layout. For any other type the same views are reused
        // under different meanings: valueLb shows the open, valueOpri the high, valueTvol the low,
        // valueApri the amplitude, valueTval the turnover, and valueSy, valueNp and valueLtsz show
        // counts.
        if("STK".equals(base.getType())) {
            if(!TextUtils.isEmpty(data.getHY())){
                valueBk.setText(data.getHY());
                CalneToCommon.setStockValueColor(this, valueBkRate, data.getHYCART(), CalneToCommon.isStockBgDark());
                CalneToCommon.setStockValueSymbol(valueBkRate, data.getHYCART(), true);
                try {
					valueBk.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
					valueBkRate.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							if (!TextUtils.isEmpty(data.getHYCODE())) {
								StockDetailActivity.this.startActivity(
										new Intent(StockDetailActivity.this,StockDetailActivity.class)
												.putExtra("code", data.getHYCODE())
								);
							}
						}
					});
				} catch (Exception e) {
					valueBk.setText("--");
					valueBkRate.setText("--");
					e.printStackTrace();
				}
            }else{
                valueBk.setText("--");
                valueBkRate.setText("--");
            }
            // A "--" from the formatter leaves the field untouched. A "0.00" result is shown as
            // "--" and given the neutral colour, so no price is drawn with a rise or fall colour.
            // High and low below follow the same rule.
            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if(!"--".equals(opri)) {
                valueOpri.setText("0.00".equals(opri)?"--":opri);
                valueOpri2.setText("0.00".equals(opri)?"--":opri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                    valueOpri2.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(opri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                    valueOpri2.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if(!"--".equals(hpri)) {
                valueMax.setText("0.00".equals(hpri)?"--":hpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(hpri)){
                    valueMax.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if(!"--".equals(lpri)) {
                valueMin.setText("0.00".equals(lpri)?"--":lpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(lpri)){
                    valueMin.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            try {
                float rnum = Float.valueOf(data.getLB());
                valueLb.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLb.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZF());
                valueZf.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                valueZf.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getHSL());
                valueHsl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                // On a parse failure the turnover text is only rewritten when it already reads
                // "--", so a value shown earlier is kept. The same pattern holds for the count
                // fields further down.
                if("--".equals(valueHsl.getText().toString())) {
                    valueHsl.setText("--");
                }
            }
            try {
                float rnum = Float.valueOf(data.getEPSP());
                valueSy.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSy.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getSJL());
                valueSjl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSjl.setText("--");
            }
            try {
                float rnum = Float.valueOf(chartData.getTVAL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueTval.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getNP());
                valueNp.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueNp.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getWP());
                valueWp.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueWp.setText("--");
            }
            CalneToCommon.setStockValueColor(this, valueApri, data.getAVPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            try {
                float rnum = Float.valueOf(data.getAVPRI());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueApri.setText("--");
            }
            try {
                // Dividing by 100 scales the raw volume of the last point before formatting. For
                // example, 250000 is shown as 2500.
                float rnum = Float.valueOf(chartData.getTVOL())/100f;
                valueTvol.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueTvol.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getLTSZ());
                valueLtsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueLtsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getZSZ());
                valueZsz.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueZsz.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getDSYL());
                valueSyl.setText(CalneToCommon.number2CnUnitWithDecimal(rnum));
            } catch (Exception e){
                valueSyl.setText("--");
            }
        }else{
            CalneToCommon.setStockValueColor(this, valueLb, data.getOPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String opri = CalneToCommon.number2StockDecimal2(data.getOPRI());
            if(!"--".equals(opri)) {
                valueLb.setText("0.00".equals(opri)?"--":opri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(opri)){
                    valueLb.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            CalneToCommon.setStockValueColor(this, valueOpri, data.getHPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String hpri = CalneToCommon.number2StockDecimal2(data.getHPRI());
            if(!"--".equals(hpri)) {
                valueOpri.setText("0.00".equals(hpri)?"--":hpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(hpri)){
                    valueOpri.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }
            CalneToCommon.setStockValueColor(this, valueTvol, data.getLPRI(), data.getPPRI(), CalneToCommon.isStockBgDark());
            String lpri = CalneToCommon.number2StockDecimal2(data.getLPRI());
            if(!"--".equals(lpri)) {
                valueTvol.setText("0.00".equals(lpri)?"--":lpri);
            }
            if(CalneToCommon.isStockBgDark()){
                if("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.white));
                }
            }else{
                if("0.00".equals(lpri)){
                    valueTvol.setTextColor(getResources().getColor(R.color.text_first_title));
                }
            }

            try {
                float rnum = Float.valueOf(data.getZF());
                valueApri.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                valueApri.setText("--");
            }
            try {
                float rnum = Float.valueOf(data.getHSL());
                valueTval.setText(CalneToCommon.number2CnUnitWithDecimal(rnum) + "%");
            } catch (Exception e){
                // The condition checks valueHsl, not valueTval, so valueTval changes only when
                // valueHsl already reads "--".
                if("--".equals(valueHsl.getText().toString())) {
                    valueTval.setText("--");
                }
            }
            try {
                // Counts come in as decimal strings and are cut to whole numbers. For example,
                // "12.0" is shown as "12".
                int rnum = Float.valueOf(data.getRNUM()).intValue();
                valueSy.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueSy.getText().toString())) {
                    valueSy.setText("--");
                }
            }
            try {
                int rnum = Float.valueOf(data.getFLNUM()).intValue();
                valueNp.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueNp.getText().toString())) {
                    valueNp.setText("--");
                }
            }
            try {
                int rnum = Float.valueOf(data.getFNUM()).intValue();
                valueLtsz.setText(rnum+"");
            } catch (Exception e){
                if("--".equals(valueLtsz.getText().toString())) {
                    valueLtsz.setText("--");
                }
            }

        }
        // A null or non-numeric change value makes Float.valueOf throw here. Nothing catches it,
        // so the method ends before the highlight refresh. A value that is exactly zero shows
        // fixed "0.00" strings.
        if(Float.valueOf(data.getZD()) > 0) {

            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if(updateTopBar) {
                // The top bar reads its price from data1, the last stored minute-chart data, not
                // from the data argument, so data1 must be non-null whenever updateTopBar is true.
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }

        } else if(Float.valueOf(data.getZD()) < 0){
            detailChartChangePrice.setText(CalneToCommon.number2StockDecimal2(data.getZD()));
            detailChartChangeRate.setText(CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            if(updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + CalneToCommon.number2StockDecimal2(data.getZD()) + " " + CalneToCommon.number2CnUnitWithDecimal(data.getZDF()) + "%");
            }
        } else {
            detailChartChangePrice.setText("0.00");
            detailChartChangeRate.setText("0.00%");
            if(updateTopBar) {
                stockDetailTopbar.setFlag(CalneToCommon.number2StockDecimal2(data1.getNPRI()) + " " + "0.00" + " " + "0.00%");
            }
        }
        // The highlight is re-held after the views are updated so a visible crosshair is not lost
        // on refresh. This uses the same fragment type mapping as the early return above.
        switch (currentFragment){
            case 0:
                ((MinChartFragment)current).holdHighLight();
                break;
            case 1:
                ((Min5ChartFragment)current).holdHighLight();
                break;
            default:
                ((KlineFragment)current).holdHighLight();
                break;
        }
    }
}
