/*
 * A RelativeLayout that inflates a board layout and groups board entries into rows of three
 * BoardForHorizontal objects. After construction, init posts a one-time conversion of the passed
 * datas. When allowUpdate is true, init also starts a ten-second timer that requests content_id,
 * reparses the first list entry as a StockBoard and converts its children the same way. getTimmer
 * exposes the running timer, and this class never cancels the timer itself.
 */
package com.calneto.mobile.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.litesuits.android.async.TaskExecutor;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.Board;
import com.calneto.mobile.model.BoardForHorizontal;
import com.calneto.mobile.model.CommonADsystemModule;
import com.calneto.mobile.model.StockBoardModule;
import com.calneto.mobile.net.request.common.GetADSystemRichParam;
import com.calneto.mobile.utils.StringUtil;

import java.util.ArrayList;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * to initialize adsystem_关联板块
 */
public class HomeViewBoard extends RelativeLayout implements Timer {

    View root;
    Context mContext;

    /**
     * Set only by the data constructor. When true, init starts the refresh timer.
     */
    boolean allowUpdate;
    int content_id;

    /**
     * List converted once after construction. The XML constructors leave it null, so for them the
     * posted run does nothing.
     */
    ArrayList<StockBoardModule.StockBoardBean> datas;
    java.util.Timer timer;

    public HomeViewBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeViewBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public HomeViewBoard(Context context, int content_id, ArrayList<StockBoardModule.StockBoardBean> datas, boolean allowUpdate) {
        super(context);
        this.allowUpdate = allowUpdate;
        this.content_id = content_id;
        this.datas = datas;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.view_home_board, this);
        ButterKnife.bind(this, root);
        init();
    }

    /**
     * The conversion is posted, so it runs after construction has finished. The timer is started
     * right away when allowed.
     */
    private void init() {
        post(new Runnable() {
            @Override
            public void run() {
                if (datas!=null)
                initData(datas);
            }
        });
        if (allowUpdate)
            initTimer();
    }

    @Override
    public void initTimer() {
        // With a delay of 0 and a period of 10000 ms, the first request goes out at once and then
        // every ten seconds.
        timer = TaskExecutor.startTimerTask(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.liteHttp.execute(new GetADSystemRichParam("", content_id).setHttpListener(new HttpListener<CommonADsystemModule>(true) {
                    @Override
                    public void onSuccess(CommonADsystemModule data, Response<CommonADsystemModule> response) {
                        super.onSuccess(data, response);
                        if (data == null) return;
                        if (data.getData() == null) return;
                        if (data.getData().getList() == null) return;
                        try {
                            // An empty list returns before get(0), as the JSONException catch
                            // does not handle IndexOutOfBoundsException.
                            if (data.getData().getList().isEmpty()) return;
                            if (data.getData().getList().get(0) == null) return;
                            // The first entry of data.list is parsed again from the raw response
                            // as a StockBoard so that its child list can be passed to initData.
                            JSONObject jo = new JSONObject(response.getRawString());
                            JSONArray jlist = jo.getJSONObject("data").getJSONArray("list");
                            String stockData = jlist.get(0).toString();
                            StockBoardModule.StockBoard stockBoard = new Gson().fromJson(stockData, StockBoardModule.StockBoard.class);
                            initData(stockBoard.getChild());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        }, 0, 10000);
    }


    /**
     * Pads the count up to a multiple of three. For example, 7 entries give 7 % 3 = 1, so the
     * count is 7 + 2 = 9 and the groups start at i = 0, 3 and 6. The last group holds entry 6 and
     * two nulls. Zero entries give a count of 0 and no groups.
     */
    private void initData(ArrayList<StockBoardModule.StockBoardBean> informations) {
        ArrayList<BoardForHorizontal> list = new ArrayList<BoardForHorizontal>();
        int count;
        if (informations.size() % 3 != 0) {
            //判断个数是否是3的整数倍，即当数量不是3的整数倍时，补余为3的倍数
            count = informations.size() + (3 - informations.size() % 3);
        } else {
            count = informations.size();
        }
        for (int i = 0; i < count; i = i + 3) {//以步长为3循环，每三个为一组
            ArrayList<Board> boards = new ArrayList<Board>();
            BoardForHorizontal horizontal = new BoardForHorizontal();
            horizontal.setBoards(boards);
            for (int j = 0; j < 3; j++) {
                Board board = new Board();
                // i + j <= size - 1 keeps the index inside the list. Past the end a null is added,
                // so every group holds exactly three slots.
                if (i + j <= informations.size() - 1) {
                    // A value that StringUtil.isEmpty reports as empty becomes "0", so
                    // Float.valueOf has a number to parse. Any other non-numeric text makes
                    // Float.valueOf throw NumberFormatException.
                    String changed = StringUtil.isEmpty(informations.get(i + j).getHQZDF()) ? "0" : informations.get(i + j).getHQZDF();
                    String rate = StringUtil.isEmpty(informations.get(i + j).getZDF()) ? "0" : informations.get(i + j).getZDF();
                    board.setStock_name(informations.get(i + j).getLZG());
                    board.setBoard_code(informations.get(i + j).getCODE());
                    board.setBoard_name(informations.get(i + j).getNAME());
                    board.setChanged(Float.valueOf(changed));
                    board.setRate(Float.valueOf(rate));
                    boards.add(board);
                } else {
                    boards.add(null);
                }
            }
            list.add(horizontal);
        }
    }

    /**
     * Returns null until initTimer has run, and stays null for views built from XML or with
     * allowUpdate false.
     */
    @Override
    public java.util.Timer getTimmer() {
        return timer;
    }
}
