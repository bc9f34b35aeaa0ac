/*
 * A home-page board that inflates view_ploy_brand, binds its views through ButterKnife and fills a
 * list of PloyBrandBean rows. With allowUpdate false it shows the data handed to the constructor
 * once, on a later UI pass. With allowUpdate true it starts a timer that fetches the board by
 * content_id and redraws the title, icon and list from the response. The timer is cancelled on
 * detach and started again on the next attach. The view is also the adapter's click listener: it
 * toggles a favorite for a row's seller and copies a successful change onto every matching row.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterBillBoardActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.PloyHomeBoardsAdapter;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.enu.FavoriteType;
import com.calneto.mobile.model.BaseData;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.PloyBrandModule;
import com.calneto.mobile.model.base.BaseADModel;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.net.request.menber.DeleteFavoriteRichParam;
import com.calneto.mobile.net.request.menber.PostFavoriteRichParam;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.ListViewForScrollView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewPloyBoards extends RelativeLayout implements CalneToBaseAdapter.IOnClickLisetner<PloyBrandModule.PloyBrandBean>
{
    BaseAdSystemActivity mContext;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.lool_more)
    RelativeLayout loolMore;
    @Bind(R.id.matser_list)
    ListViewForScrollView matserList;
    View root;
    PloyHomeBoardsAdapter adapter;
    @Bind(R.id.icon)
    ImageView icon;
    /**
     * Set only from p_Type. Despite its name it decides whether the lool_more button is shown, and
     * it is also passed to the adapter.
     */
    boolean showTitle=false;
    /**
     * datas, titleText and logo are read only on the non-updating path; the timer path takes
     * title, logo and rows from the response instead.
     */
    ArrayList<PloyBrandModule.PloyBrandBean> datas;
    String titleText;
    String logo;
    int content_id;
    /**
     * Chooses between showing the constructor data once and reloading on a timer; the AttributeSet
     * constructors leave it false.
     */
    boolean allowUpdate;
    /**
     * Non-null while a reload timer is scheduled; onAttachedToWindow uses null to decide whether
     * to start one.
     */
    java.util.Timer timer;


    /**
     * The fields are assigned before initView(context) because initView calls initData, which
     * reads allowUpdate, content_id and the display values straight away.
     */
    public HomeViewPloyBoards(Context context, String p_Type, int content_id, String titleText, String logo, ArrayList<PloyBrandModule.PloyBrandBean> datas,boolean allowUpdate) {
        super(context);
        if ("celuebao".equals(p_Type))
        {
            showTitle=true;
        }
        else
        {
            showTitle=false;
        }
        this.allowUpdate=allowUpdate;
        this.datas=datas;
        this.titleText=titleText;
        this.logo=logo;
        this.content_id=content_id;
        initView(context);
    }

    /**
     * Here allowUpdate stays false and datas stays null, so the posted initView returns at its
     * null check and the board stays as inflated.
     */
    public HomeViewPloyBoards(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewPloyBoards(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        // The cast requires the hosting context to be a BaseAdSystemActivity; mContext is later
        // used to start activities and to open row URLs.
        mContext=(BaseAdSystemActivity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root=inflater.inflate(R.layout.view_ploy_brand,this);
        // Binding must come before anything touches title, icon, loolMore or matserList, which are
        // null until then.
        ButterKnife.bind(this,root);
        // Universal Image Loader pauses image requests while the list scrolls and while it flings
        // (the two true flags).
        matserList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),
                true, true));
        initData();
    }

    private void initData()
    {
        if (!allowUpdate)
        {
            // Posting defers the fill to a later run on the UI thread instead of doing it inside
            // the constructor.
            post(new Runnable() {

                @Override
                public void run() {
                    initView(showTitle,titleText,logo,datas);
                }
            });
            return;
        }
        // reload the board after one second, then once an hour
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                    BaseApplication.liteHttp.execute(new GetADSystemRichParam("",content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
            @Override
            public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                super.onSuccess(data, response);
                // A missing level, an empty list or a null first entry ends the update quietly,
                // leaving the previous content on screen.
                if (data==null||data.getData()==null||data.getData().getList()==null||data.getData().getList().isEmpty()||data.getData().getList().get(0)==null)
                {
                    return;
                }
                try {
                    // Title and logo come from the typed model, but the child rows come from
                    // re-reading the raw body's data.list[0] and parsing it with Gson as a
                    // PloyBrand.
                    String result = new JSONObject(response.getRawString()).getJSONObject("data").getJSONArray("list").get(0).toString();
                    PloyBrandModule.PloyBrand ploy = new Gson().fromJson(result,PloyBrandModule.PloyBrand.class);
                    initView(showTitle,data.getData().getList().get(0).getTitle(),data.getData().getList().get(0).getLogo(),ploy.getChild());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));
            }
        },1000,1000*3600);
    }

    /**
     * A null data list returns before any view is touched. Otherwise each call builds a fresh
     * adapter with this view as its click listener, so every timer update replaces the list
     * instead of appending to it.
     */
    void initView(boolean showTitle,String title,String icon,ArrayList<PloyBrandModule.PloyBrandBean> data)
    {
        if (data==null)
        {
            return;
        }
        if (showTitle)
        {
            loolMore.setVisibility(VISIBLE);
        }
        else
        {
            loolMore.setVisibility(GONE);
        }
        this.title.setText(title);
        // A null or empty icon URL hides the icon; otherwise ImageLoaderUtil loads the URL into
        // the icon view.
        if (icon!=null&&!"".equals(icon))
        {
            ImageLoaderUtil.load(mContext,icon,this.icon);
        }
        else
        {
            this.icon.setVisibility(GONE);
        }
        adapter=new PloyHomeBoardsAdapter(mContext,showTitle,this);
        matserList.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        matserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows must be BaseADModel instances for this cast. The tapped row's URL goes to
                // goToTargetActivity with MasterDetailActivity as the target class.
                mContext.goToTargetActivity(((BaseADModel)adapter.getItem(i)).getUrl(), MasterDetailActivity.class);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor path has already started a timer, so this only restarts one after
        // onDetachedFromWindow has cancelled and cleared it.
        if (allowUpdate && timer == null)
        {
            initData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null)
        {
            // Cancelling stops the hourly requests for a board that is off screen, and clearing
            // the field lets a later attach start a new timer.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @OnClick(R.id.lool_more)
    public void onClick() {
        // Bound to lool_more, which is visible only when showTitle is true.
        mContext.startActivity(new Intent(mContext, MasterBillBoardActivity.class));
    }

    @Override
    public void onClick0(View view, final PloyBrandModule.PloyBrandBean object)
    {
        // A null or empty key from BaseApplication counts as logged out: the user is sent to
        // LoginActivity and no favorite request is made.
        if (BaseApplication.getKey()==null||"".equals(BaseApplication.getKey()))
        {
            mContext.startActivity(new Intent(mContext,LoginActivity.class));
            return;
        }
        // The current is_fav flag picks the request: a favorited seller is removed, otherwise it
        // is added. Both use FavoriteType.Master with the seller id passed through
        // Integer.valueOf.
        if (object.is_fav())
        {
            BaseApplication.liteHttp.executeAsync(new DeleteFavoriteRichParam(FavoriteType.Master, Integer.valueOf(object.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                @Override
                public void onSuccess(BaseData data, Response<BaseData> response) {
                    super.onSuccess(data, response);
                    // Only code 1 counts as success; any other code, or a failure, leaves the flag
                    // and the list unchanged.
                    if (data.getCode()==1)
                    {
                        object.setIs_fav(false);
                        // Every adapter row whose seller id matches the tapped row's is updated
                        // too, so a seller listed more than once shows one state; the list is then
                        // redrawn.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getSeller_id()==object.getSeller_id())
                            {
                                adapter.getData().get(i).setIs_fav(false);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(HttpException e, Response<BaseData> response) {
                    super.onFailure(e, response);
                }
            }));
        }
        else
            {
                BaseApplication.liteHttp.executeAsync(new PostFavoriteRichParam(FavoriteType.Master, Integer.valueOf(object.getSeller_id())).setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data, Response<BaseData> response) {
                        super.onSuccess(data, response);
                        if (data.getCode()==1)
                        {
                            // Mirrors the removal branch but sets the flag to true, on the tapped
                            // object and on every matching row.
                            object.setIs_fav(true);
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (adapter.getData().get(i).getSeller_id()==object.getSeller_id())
                                {
                                    adapter.getData().get(i).setIs_fav(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                    }
                }));
            }
    }

    @Override
    public void onClick1(View view, PloyBrandModule.PloyBrandBean object) {

    }

    @Override
    public void onClick2(View view, PloyBrandModule.PloyBrandBean object) {

    }

}
