/*
 * Shows a one-month sign-in calendar. nowCalendar holds the month being viewed; the previous and
 * next buttons shift it by one month and fetch again. getSignList updates the month label and asks
 * the server for that month's sign-in log. On success, bindDate turns each record's timestamp into
 * a day of the month and fills datamap. It then gives the map to the calendar view, with a flag
 * for whether the first record falls in the current system month.
 */
package com.calneto.mobile.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.android.async.Log;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.SignLog;
import com.calneto.mobile.net.request.menber.GetSignLogRichParam;
import com.calneto.mobile.utils.TimeUtil;
import com.calneto.mobile.view.CalendarView;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SignActivity extends BaseFragmentActivity{

    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.toolbar)    CalneToTopBar toolbar;
    @Bind(R.id.monthTv)
    TextView monthTv;
    /**
     * Holds the month on display. Calendar.add rolls the year over, so going back one month from
     * January lands on December of the year before.
     */
    private Calendar nowCalendar = Calendar.getInstance();
    /**
     * Keys and values are both a day of the month. Having a key means that day has a sign-in.
     */
    SparseArray<Integer> datamap =new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signactivity);
        ButterKnife.bind(this);

        initAction();
        initsetting();
        getSignList();

    }
    /**
     * Each tap moves nowCalendar by one month and then fetches and relabels for the new month.
     */
    @OnClick(R.id.lastMonth)
    void lastMonth(View v) {
        nowCalendar.add(Calendar.MONTH, -1);
        getSignList();
    }
    @OnClick(R.id.nextMonth)
    void nextMonth(View v) {
        nowCalendar.add(Calendar.MONTH, 1);
        getSignList();
    }

    private void initAction() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }


        });


    }
    private void initsetting(){
        // The calendar is set to single selection, and the label shows the month of the current
        // date until getSignList updates it.
        calendarView.setSelectMore(false);
        showMonth(new Date());
    }
    private void showMonth(Date date){
        String month= new SimpleDateFormat("M").format(date);
        monthTv.setText(TimeUtil.getMonth(Integer.parseInt(month))+"月");
    }

    private void getSignList()
    {
        // Calendar.MONTH counts from zero, so one is added. For example, a MONTH value of 2
        // becomes 3 here, and 3 is what the request receives.
        int month = nowCalendar.get(Calendar.MONTH)+1;
        int year=	nowCalendar.get(Calendar.YEAR);
        int day=nowCalendar.get(Calendar.DAY_OF_MONTH);
        // This Date constructor takes the year minus 1900 and a zero-based month. For year 2000,
        // month 3 and day 15 it becomes new Date(100, 2, 15).
        final Date showdate=new Date(year-1900,month-1,day);
        showMonth(showdate);

        // The call runs asynchronously. The calendar is filled only when the response is non-null
        // and its code is 1 or more; any other result leaves the calendar unchanged.
        BaseApplication.liteHttp.executeAsync(new GetSignLogRichParam(year,month).setHttpListener(new HttpListener<SignLog>() {
            @Override
            public void onSuccess(SignLog data, Response<SignLog> response) {
                super.onSuccess(data, response);
                if (data!= null && data.getCode() >= 1) {

                    bindDate(data,showdate);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<SignLog> response) {
                super.onFailure(e, response);
              // Failures are only logged, and the previous calendar contents stay in place.
              Log.e(response.toString());
            }
        }));

    }


    /**
     * If the record list is null, the method returns before clearing datamap, so the days already
     * shown stay in place.
     */
    private void bindDate(SignLog data,Date date){
        ArrayList<SignLog.Sign> list=data.getData().getMember_signs();
        if(list==null)
            return;
        if(datamap!=null)
            datamap.clear();
        //取第一条签到记录的月份
        int lastmonth=0;
        SimpleDateFormat simpleDateFormat;
        for (int i=0;i<list.size();i++)
        {
            simpleDateFormat=new SimpleDateFormat("d");
            // Record dates are in seconds, so they are multiplied by 1000 to get the milliseconds
            // Date expects. Format "d" then gives the day of the month in the device's time zone.
            Date reportTime =new Date(list.get(i).getDate()*1000L);
            String strTime=simpleDateFormat.format(reportTime);
            int day=Integer.parseInt(strTime);
            // Two records on the same day use the same key, so the day is stored once.
            datamap.put(day,day);
        }
        // lastmonth comes from the first record only. It stays 0 when the list is empty.
        if(list!=null&&list.size()>0)
        {
            simpleDateFormat=new SimpleDateFormat("M");
            Date reportTime =new Date(list.get(0).getDate()*1000L);
            String strTime=simpleDateFormat.format(reportTime);
            lastmonth=Integer.parseInt(strTime);
        }
        // Only month numbers are compared, against the device's current month. Years are not
        // checked, so a record from the same month in another year also sets the flag to true.
        int nowmonth=Calendar.getInstance().get(Calendar.MONTH)+1;//取得系统日期:
        if(nowmonth==lastmonth)
        {
            calendarView.setDatamap( datamap, date,true);
        }
        else
        {
            calendarView.setDatamap( datamap, date, false);
        }
    }

}
