/*
 * Base activity for stock screens that holds one listener of each chart type and converts the
 * BK-prefixed server models into the shared MinChartData and KLineData models. The trans methods
 * copy field by field into new objects and drop null entries. The handleData overloads fill null
 * gaps in place. Each setLienster overload replaces only the listener of its own type.
 */
package com.calneto.mobile.activity.base;

import com.calneto.mobile.model.stock.BKKLineData;
import com.calneto.mobile.model.stock.BKMinChartData;
import com.calneto.mobile.model.stock.KLineData;
import com.calneto.mobile.model.stock.MinChartData;
import com.calneto.mobile.model.stock.StockNewData;
import com.calneto.mobile.model.stock.TrasnDetails;
import com.calneto.mobile.model.stock.ZhiBiaoData;

import java.util.ArrayList;

/**
 * 刷新ui接口
 * */
public  class BaseStockActivity extends BaseFragmentActivity {
	protected boolean  update=true;
	protected boolean  updateData=true;
	protected MinChartLisenter lisenter;
    protected MinChartLisenter2 lisenter2;

	protected ZhiBiaoLisenter zhiBiaoLisenter;
	protected KLineChartLisenter kLisenter;
	/**
	 * The overload is chosen by the argument's static type; a bare null literal matches all four
	 * and does not compile without a cast.
	 */
	public void setLienster(MinChartLisenter lisenter){
		this.lisenter=lisenter;
	};
	public void setLienster(KLineChartLisenter kLisenter){
		this.kLisenter=kLisenter;
	};
	public void setLienster(ZhiBiaoLisenter kLisenter){
		this.zhiBiaoLisenter=kLisenter;
	};
    public void setLienster(MinChartLisenter2 lisenter){
        this.lisenter2=lisenter;
    };
	public interface MinChartLisenter{
		void onLineChart(String  title, ArrayList<MinChartData.MinChartBean> mDataList, ArrayList<String>  arrayList, String openPrice, String closePrice, String road, ArrayList<String> dateList);
		void onBarChart(String  title, ArrayList<MinChartData.MinChartBean> mDataList, ArrayList<String>  arrayList);
		void onAttAndDef(String  attCount,String defCount);
		void onPankou(ArrayList<StockNewData.PanKouBean> buy,ArrayList<StockNewData.PanKouBean> sell,String   wbb);
		void onTranDetail(ArrayList<TrasnDetails.TrasnDetailBean> trasnDetailBeanList);
	}
	public interface MinChartLisenter2{
        void onLineChart(MinChartData minChartData);
    }
	public interface KLineChartLisenter{
		void onLineChart(ArrayList<KLineData.Kline.KlineBean>  klineBeen, ArrayList<String> dateZ,String typeName,ArrayList<String> sectionZ,String stockId);
	}
	public interface ZhiBiaoLisenter{
		void onZhiBiaoChart(ZhiBiaoData data,String title);
	}
	/**
	 * Returns null for a null or empty source. Summary fields such as AVPRI, HSL, ZD, ZDF and ZF
	 * come from the last non-null entry of the list; with 241 entries and none null that is index 240. Null entries in
	 * the list are dropped rather than copied.
	 */
	protected MinChartData transMinData(BKMinChartData data){
		MinChartData minChartData=new MinChartData();
		if(data==null)
			return null;
		if(data.getData()==null||data.getData().size()==0)
			return null;
		// Walks back from the end past null entries but stops at index 0, so if every entry is
		// null then lastBean is null and the summary fields taken from it stay unset. Example: [a,
		// b, null, null] gives index 1, so lastBean is b.
		int lastShowIndex=data.getData().size()-1;
		while(lastShowIndex>0&&data.getData().get(lastShowIndex)==null)
			lastShowIndex--;
		BKMinChartData.BKMinChartBean lastBean=data.getData().get(lastShowIndex);
		// Fields that are not taken from lastBean come from the top-level object.
		minChartData.setZSZ(data.getZsz());
		if(lastBean!=null)
			minChartData.setAVPRI(lastBean.getAvpri());
		minChartData.setDSYL(data.getDsyl());
		minChartData.setFLNUM(data.getFlnum());
		minChartData.setFNUM(data.getFnum());
		minChartData.setRNUM(data.getRnum());
		minChartData.setHPRI(data.getHpri());
		if(lastBean!=null)
			minChartData.setHSL(lastBean.getHsl());
		minChartData.setLPRI(data.getLpri());
		minChartData.setLTSZ(data.getLtsz());
		minChartData.setNPRI(data.getNpri());
		minChartData.setOPRI(data.getOpri());
		minChartData.setPPRI(data.getPpri());
		minChartData.setSCOD(data.getScod());
		minChartData.setSNAM(data.getSnam());
		minChartData.setSYL(data.getSyl());
		if(lastBean!=null){
			minChartData.setZD(lastBean.getCval());
			minChartData.setZDF(lastBean.getCrat());
			minChartData.setZF(lastBean.getZf());
		}
		if(data.getTimeZ()!=null){
			// Copied into a new list, so later edits to the result do not touch the source.
			ArrayList<String>  timeList=new ArrayList<String>();
			for(String time:data.getTimeZ()){
				timeList.add(time);
			}
			minChartData.setTimeZ(timeList);
		}
		if(data.getDateZ()!=null){
			ArrayList<String>  dateList=new ArrayList<String>();
			for(String date:data.getDateZ()){
				dateList.add(date);
			}
			minChartData.setDateZ(dateList);
		}
		// Dropping nulls shifts positions: [a, null, b] becomes [a', b'], so result indexes no
		// longer match the source data list one to one.
		ArrayList<MinChartData.MinChartBean> minChartBeans =new ArrayList<MinChartData.MinChartBean>();
		for(int i=0;i<data.getData().size();i++){
			BKMinChartData.BKMinChartBean bkMinChartBean=data.getData().get(i);
			if( bkMinChartBean!=null){
				MinChartData.MinChartBean minChartBean=new MinChartData.MinChartBean();
				minChartBean.setHSL(bkMinChartBean.getHsl());
				minChartBean.setCVAL(bkMinChartBean.getCval());
				minChartBean.setCRAT(bkMinChartBean.getCrat());
				minChartBean.setAVPRI(bkMinChartBean.getAvpri());
				minChartBean.setMTVOL(bkMinChartBean.getMtvol());
				minChartBean.setNPRI(bkMinChartBean.getNpri());
				minChartBean.setTVAL(bkMinChartBean.getTval());
				minChartBean.setTVOL(bkMinChartBean.getTvol());
				minChartBeans.add(minChartBean);
			}
		}
		minChartData.setData(minChartBeans);
		return minChartData;
	}

	/**
	 * null条目用前一个有效数据的副本填充；
	 * 若仍有null或价格为0的条目，再从后向前用后面的数据填充
	 * @param data
	 * @return
	 */
	protected MinChartData handleData(MinChartData data){
		// A null list gives null and an empty list returns the input unchanged; otherwise the list
		// is edited in place and the same object is returned.
		if(data.getData()==null)
			return null;
		if(data.getData().size()==0)
			return data;
		ArrayList<MinChartData.MinChartBean> beans=data.getData();
		MinChartData.MinChartBean tempChartBean=null;
		for (int i=0;i<beans.size();i++){
			if(beans.get(i)!=null){
				// Each non-null entry yields a fresh copy with MTVOL forced to "0", so a filled
				// gap repeats the last price fields with zero MTVOL and never aliases a real
				// entry; consecutive nulls all get the same copy object.
				tempChartBean=new MinChartData.MinChartBean();
				tempChartBean.setMTVOL("0");
				tempChartBean.setTVOL(beans.get(i).getTVOL());
				tempChartBean.setTVAL(beans.get(i).getTVAL());
				tempChartBean.setNPRI(beans.get(i).getNPRI());
				tempChartBean.setAVPRI(beans.get(i).getAVPRI());
				tempChartBean.setCRAT(beans.get(i).getCRAT());
				tempChartBean.setCVAL(beans.get(i).getCVAL());
				tempChartBean.setHSL(beans.get(i).getHSL());
			}else{
				if(i==239||i==240||i==480||i==481||i==721||i==722||i==962||i==963||i==1203||i==1204)
					tempChartBean.setMTVOL("0");
				// Removing and re-adding at the same index replaces the element without shifting
				// later entries.
				beans.remove(i);
				beans.add(i,tempChartBean);
			}
		}
		// Nulls before the first non-null entry survive the forward pass; this scan also triggers
		// on an NPRI of "0", although the backward pass replaces only nulls.
		boolean isNull=false;
		for (int i=0;i<beans.size();i++){
			if(beans.get(i)==null||"0".equals(beans.get(i).getNPRI())){
				isNull=true;
				break;
			}
		}
		if(isNull){
			// Walks from the end and carries the nearest later entry back into nulls. Example:
			// [null, null, A, null] becomes [null, null, A, A'] after the first pass and [A, A, A,
			// A'] after this one, where A' is the zero-MTVOL copy and A the original object.
			for (int i=beans.size();i>0;i--){
				if(beans.get(i-1)==null){
					beans.remove(i-1);
					beans.add(i-1,tempChartBean);
				}else{
					tempChartBean=beans.get(i-1);
				}
			}
		}
		return data;
	}

	/**
	 * Same gap filling as the minute version, but filled slots reference the neighbouring
	 * KlineBean itself instead of a copy, and the backward pass always runs. A null Kline gives
	 * null. Example: [null, B, null] becomes [null, B, B] and then [B, B, B], with all three slots
	 * holding the same object.
	 */
	protected KLineData handleData(KLineData data){
		if(data.getData()==null)
			return null;
		if(data.getData().getDatas().size()==0)
			return data;
		KLineData.Kline.KlineBean tempChartBean=null;
		ArrayList<KLineData.Kline.KlineBean> beans=data.getData().getDatas();
		for (int i=0;i<beans.size();i++){
			if(beans.get(i)!=null){
				tempChartBean=beans.get(i);
			}else{
				beans.remove(i);
				beans.add(i,tempChartBean);
			}
		}
		for (int i=beans.size();i>0;i--){
			if(beans.get(i-1)==null){
				beans.remove(i-1);
				beans.add(i-1,tempChartBean);
			}else{
				tempChartBean=beans.get(i-1);
			}
		}
		return data;
	}

	protected KLineData transKlineData(BKKLineData data){
		// Returns null for a null source, a null inner object or an empty entry list; otherwise it
		// builds a new KLineData carrying the section name and code as SNAM and SCOD.
		if(data==null)
			return null;
		if(data.getData()==null||data.getData().getDatas().size()==0)
			return null;
		KLineData klineData =new KLineData();
		KLineData.Kline klineData1=new KLineData.Kline();
		klineData.setData(klineData1);
		klineData1.setSNAM(data.getData().getSectionname());
		klineData1.setSCOD(data.getData().getSectioncode());
		ArrayList<KLineData.Kline.KlineBean> klineBeanList=new ArrayList<KLineData.Kline.KlineBean>();
		for (BKKLineData.BKKline.BKKlineBean bkKlineBean:data.getData().getDatas()){
			KLineData.Kline.KlineBean klineBean=new KLineData.Kline.KlineBean();
			// Null source entries are skipped, so the result can be shorter than the source and
			// contains no nulls.
			if(bkKlineBean==null)
				continue;
			klineBean.setAVPRI(bkKlineBean.getAvpri());
			klineBean.setAVTVAL5(bkKlineBean.getAvtval5());
			klineBean.setAVTVAL10(bkKlineBean.getAvtval10());
			klineBean.setAVTVAL20(bkKlineBean.getAvtval20());
			klineBean.setAVTVOL5(bkKlineBean.getAvtvol5());
			klineBean.setAVTVOL10(bkKlineBean.getAvtvol10());
			klineBean.setAVTVOL20(bkKlineBean.getAvtvol20());
			klineBean.setCRAT(bkKlineBean.getCrat());
			klineBean.setCVAL(bkKlineBean.getCval());
			klineBean.setDATE(bkKlineBean.getDate());
			klineBean.setDSYL(bkKlineBean.getDsyl());
			klineBean.setHPRI(bkKlineBean.getHpri());
			klineBean.setHSL(bkKlineBean.getHsl());
			klineBean.setLPRI(bkKlineBean.getLpri());
			klineBean.setSYL(bkKlineBean.getSyl());
			klineBean.setLTSZ(bkKlineBean.getLtsz());
			klineBean.setZSZ(bkKlineBean.getZsz());
			klineBean.setNPRI(bkKlineBean.getNpri());
			klineBean.setOPRI(bkKlineBean.getOpri());
			klineBean.setPPRI(bkKlineBean.getPpri());
			klineBean.setTVAL(bkKlineBean.getTval());
			klineBean.setTVOL(bkKlineBean.getTvol());
			klineBean.setZF(bkKlineBean.getZf());

			klineBeanList.add(klineBean);

		}
		klineData1.setDatas(klineBeanList);
		// timeZ is copied into a new list when present; otherwise the result's timeZ is left
		// unset.
		if(data.getData().getTimeZ()!=null){
			ArrayList<String>  timeList=new ArrayList<String>();
			for(String time:data.getData().getTimeZ()){
				timeList.add(time);
			}
			klineData1.setTimeZ(timeList);
		}
		return klineData;
	}

}
