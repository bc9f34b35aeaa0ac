/*
 * Builds a sorted city list from a local SQLite file and returns the tapped city to the caller.
 * loadCities asks DBMananger to open and close the city database, then reads every row. For each
 * row it gets a first-letter key from the adapter's getSpells, builds a CityBean from the name and
 * key through Gson, and records the row's area_id in mCityIds. The item click looks up the id with
 * the same bean and puts the name and id into the result before finishing.
 */
package com.calneto.mobile.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.adapter.CalneToBaseAdapter;
import com.calneto.mobile.activity.adapter.CityListAdapter;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.libs.DBMananger;
import com.calneto.mobile.model.CityBean;
import com.calneto.mobile.view.CalneToTopBar;
import com.calneto.mobile.view.TopBarClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 城市选择：投顾认证资料页（Approve1Activity、ThirdApprove1Activity）选所在城市。城市来自本地城市库
 * city.db（表city：area_id, area_name），按拼音首字母排序；选中后回传city_select（名称）和city_id。
 * secPosValueList / firstLetter 是GB2312一级汉字区位码到拼音首字母的分界表，CityListAdapter用它取首字母。
 */
public class CitySelectActivity extends BaseFragmentActivity {

    /** GB2312 区位码分界：落在[secPosValueList[i], secPosValueList[i+1])内的汉字首字母为firstLetter[i]。 */
    public static int[] secPosValueList = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600};
    /**
     * Holds one entry fewer than secPosValueList (23 against 24), since each letter sits between
     * two bounds.
     */
    public static char[] firstLetter = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    ListView mListView;
    CityListAdapter mAdapter;
    /**
     * Keyed by the CityBean built in loadCities. The click handler looks up the id with the bean
     * it gets back from the adapter.
     */
    private final Map<CityBean, String> mCityIds = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        CalneToTopBar toolbar = (CalneToTopBar) findViewById(R.id.toolbar);
        toolbar.setTitle("选择城市");
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        mListView = (ListView) findViewById(R.id.city_listview);
        // All three click callbacks are empty; the ListView item listener below handles selection.
        mAdapter = new CityListAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<CityBean>() {
            @Override
            public void onClick0(View v, CityBean data) {
            }

            @Override
            public void onClick1(View v, CityBean data) {
            }

            @Override
            public void onClick2(View v, CityBean data) {
            }
        });
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                CityBean city = mAdapter.getItem(position);
                // city_id is read from mCityIds and is null when that bean has no entry there.
                setResult(RESULT_OK, new Intent().putExtra("city_select", city.getArea_name()).putExtra("city_id", mCityIds.get(city)));
                finish();
            }
        });
        // loadCities calls mAdapter.getSpells, so the adapter must exist before this line runs.
        mAdapter.setData(loadCities());
    }

    /**
     * Reads the city table (copied from assets by DBMananger on first use) and sorts by initial.
     */
    private List<CityBean> loadCities() {
        List<CityBean> cities = new ArrayList<>();
        DBMananger manager = new DBMananger(this);
        // The open and close run before the file check, so whatever DBMananger does on open has
        // finished before getDatabasePath is consulted.
        manager.openCityDatabase();
        manager.closeCityDatabase();
        File file = getDatabasePath(DBMananger.CITY_DB_NAME);
        // Without the file the list is empty and the screen shows no cities.
        if (!file.exists()) return cities;
        SQLiteDatabase db = null;
        Cursor cursor = null;
        Gson gson = new Gson();
        try {
            db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            cursor = db.rawQuery("SELECT area_id, area_name FROM city", null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                // Column 1 is area_name and column 0 is area_id, following the column order in the
                // SELECT.
                String letter = mAdapter.getSpells(name).toUpperCase();
                JsonObject json = new JsonObject();
                json.addProperty("area_name", name);
                // A name that yields no letters sorts under '#'. Since '#' comes before 'A' in
                // char order, those cities are listed first.
                json.addProperty("sortLetters", letter.isEmpty() ? "#" : letter);
                // Building through a JsonObject fills the bean's fields by their JSON names,
                // without needing setters.
                CityBean city = gson.fromJson(json, CityBean.class);
                mCityIds.put(city, cursor.getString(0));
                cities.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        // Compares the sortLetters strings. Collections.sort is stable, so cities with equal keys
        // keep their table order.
        Collections.sort(cities, new Comparator<CityBean>() {
            @Override
            public int compare(CityBean a, CityBean b) {
                return a.getSortLetters().compareTo(b.getSortLetters());
            }
        });
        return cities;
    }
}
