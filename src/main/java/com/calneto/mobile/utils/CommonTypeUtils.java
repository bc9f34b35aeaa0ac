/*
 * Looks up category rows, each with a type id, an object_type code, a name, a color and image
 * fields, in a local table reached through BaseApplication.dbUtils. It then paints TextView and
 * ImageView widgets with them or hands them to CommonTypeLisenter callbacks. Some lookups query
 * the table directly, using an object_type code derived from the Type enum. Others read an
 * in-memory list and a "typeId_objectType" map that are filled once from the table and then
 * reused. updateCommonTypeFromServer replaces the table with the list from an async HTTP request;
 * on an unusable response or a failure it empties the table and seeds hard-coded defaults through
 * initData, then answers the getter and updateLisenter. The one shared instance holds the last
 * listener, the refresh listener and the cache as mutable state, and every database access is
 * bracketed by BaseApplication.openDB and a closeDB in a finally block.
 */
package com.calneto.mobile.utils;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.CommonType;
import com.calneto.mobile.model.CommonTypes;
import com.calneto.mobile.net.request.common.GetCommonTypesRichParam;

import java.util.HashMap;
import java.util.List;

/**
 * Callers share one instance, so its fields carry over between calls: lisenter is overwritten by
 * every lookup that takes a listener, updateLisenter by updateCommonTypeDB, and data and map by
 * the first cached lookup.
 */
public class CommonTypeUtils
{
    /**
     * Categories a type row belongs to. Each query turns a constant into an object_type code:
     * Seller 1, Combine 2, PLan 3, Question 5, Third 6, RedBag 7, ResearchReport 8, CXTVIP 9,
     * BigBusiness 11, NewBigBusiness 16, GuJi 17. Tip, and also null, match no branch and fall
     * through to 4.
     */
    public enum Type
    {
        Seller,
        Combine,
        PLan,
        /**
         * No branch of the code chains names Tip, so it always resolves to the default code 4.
         */
        Tip,
        Question,
        Third,
        RedBag,
        ResearchReport,
        BigBusiness,
        CXTVIP,
        NewBigBusiness,
        GuJi
    }


    /**
     * Filled on the first getInstance call; the constructor is private, so no other instance is
     * created by this class.
     */
    private static CommonTypeUtils commonTypeUtils = null;

    /**
     * Told at the end of a refresh on the save path and the failure path, and on the
     * empty-response path only when lisenter is also set.
     */
    public interface CommonTypeUpdateLisenter
    {
        void onFinished();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CommonTypeUtils getInstance()
    {
        if (commonTypeUtils == null) {
            commonTypeUtils = new CommonTypeUtils();
        }
        return commonTypeUtils;
    }

    private CommonTypeUtils()
    {

    }

    /**
     * onListResult answers lookups by object type and onSingleResult answers lookups by id; after
     * a failed refresh, onSingleResult is called with null whatever was asked for.
     */
    public interface CommonTypeLisenter
    {
        public void onListResult(List<CommonType.CommonTypeBean> types);

        public void onSingleResult(CommonType.CommonTypeBean type);
    }

    /**
     * With shouldUpdate the answer comes later, through the refresh; otherwise it comes
     * synchronously from the cached map. No callback is made when no row matches. The listener is
     * also stored in the lisenter field, so a later refresh failure started by any caller reports
     * to it.
     */
    public void getCommonTypeById(final int id, final Type commonType, CommonTypeLisenter lisenter, boolean shouldUpdate)
    {
        this.lisenter = lisenter;
        if (shouldUpdate) {
            updateCommonTypeFromServer(id, commonType, lisenter);
        } else {
            // The first cached call loads every row into data and map. Later calls reuse them, and
            // no refresh path in this class resets either field, so this path keeps returning the
            // rows as first loaded.
            CommonType.CommonTypeBean type = selectCommonType(id, commonType);
            if (type != null) {
                lisenter.onSingleResult(type);
            }
        }
    }

    /**
     * Same flow as getCommonTypeById with a listener, except that the cached path matches on type
     * id alone. Two rows sharing an id but not an object type resolve to whichever findAll listed
     * first.
     */
    public void getCommonTypeById1(final int id, final Type commonType, CommonTypeLisenter lisenter, boolean shouldUpdate)
    {
        this.lisenter = lisenter;
        if (shouldUpdate) {
            updateCommonTypeFromServer(id, commonType, lisenter);
        } else {
            CommonType.CommonTypeBean type = selectCommonType1(id, commonType);
            if (type != null) {
                lisenter.onSingleResult(type);
            }
        }
    }

    /**
     * Variant of selectCommonType that matches the type id alone, so commonType does not affect the result.
     */
    private CommonType.CommonTypeBean selectCommonType1(int id, Type commonType)
    {
        try {
            // When findAll returns null, data stays null and the load is retried on the next call,
            // while map is replaced by a new empty map each time.
            if (data == null) {
                BaseApplication.openDB();
                data = BaseApplication.dbUtils.findAll(Selector.from(CommonType.CommonTypeBean.class));
                map = new HashMap<>();
                if (data != null) {
                    for (CommonType.CommonTypeBean type : data) {
                        // Same key form as the other cache builders: type id 85 with object type 3
                        // is stored under "85_3".
                        map.put(type.getType_id() + "_" + type.getObject_type(), type);
                    }
                }
            }
            if (data == null) {
                return null;
            } else {
                // The first row with type id 85 is returned; commonType is not part of the match.
                for (CommonType.CommonTypeBean type : data) {
                    // Linear scan of the loaded list in findAll order; the map built above is not
                    // consulted here.
                    if (type.getType_id() == id) return type;
                }
                return null;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Queries the table on each call and bypasses the cache. isBackground chooses whether the
     * row's color fills the background or tints the text.
     */
    public void getCommonTypeById(final int id, final Type commonType, final TextView textView, boolean isBackground)
    {

        selectCommonType(id, commonType, textView, isBackground);

    }

    /**
     * Same as the TextView form, plus an ImageView that shows either the image named by the row's
     * type_mark or its default drawable.
     */
    public void getCommonTypeById(final int id, final Type commonType, final TextView textView, final ImageView img, boolean isBackground)
    {

        selectCommonType(id, commonType, textView, img, isBackground);

    }

    /**
     * The server path passes id 0, and the success branch of the refresh then delivers the list
     * result.
     */
    public void getCommonTypeListByType(Type commonType, CommonTypeLisenter lisenter, boolean isShouldUpdateFromServer)
    {
        // Stored before branching, so a failure of the refresh started on the next line reports to
        // this listener through the field.
        this.lisenter = lisenter;
        if (isShouldUpdateFromServer) {
            updateCommonTypeFromServer(0, commonType, lisenter);
        } else {
            // This path reads the table on each call. An empty list is still delivered; only null,
            // which comes from a DbException, suppresses the callback.
            List<CommonType.CommonTypeBean> typeBeans = selectCommonType(commonType);
            if (typeBeans != null) {
                lisenter.onListResult(typeBeans);
            }
        }
    }

    /**
     * Cached single lookup keyed by id + "_" + code; for example id 82 with Seller gives "82_1".
     * Returns null when the table could not be read or the key is absent. Rows sharing both a type
     * id and an object type collapse to the last one put into the map.
     */
    private CommonType.CommonTypeBean selectCommonType(int id, Type commonType)
    {
        try {

            if (data == null) {
                BaseApplication.openDB();
                data = BaseApplication.dbUtils.findAll(Selector.from(CommonType.CommonTypeBean.class));
                map = new HashMap<>();
                if (data != null) {
                    for (CommonType.CommonTypeBean type : data) {
                        // Map keys are built from the type id and the object_type code, so a row
                        // with type id 82 and object type 1 is stored under "82_1".
                        map.put(type.getType_id() + "_" + type.getObject_type(), type);
                    }
                }
            }
            if (data == null) {
                return null;
            } else {
                // Example: PLan gives code 3, so id 85 looks up "85_3"; Tip gets the final 4, so
                // id 88 looks up "88_4".
                return map.get(id + "_" + (commonType == Type.Seller ? 1 :
                        commonType == Type.Combine ? 2 :
                                commonType == Type.PLan ? 3 :
                                        commonType == Type.Question ? 5 :
                                                commonType == Type.Third ? 6 :
                                                        commonType == Type.RedBag ? 7 :
                                                                commonType == Type.ResearchReport ? 8 :
                                                                        commonType == Type.BigBusiness ? 11 :
                                                                                commonType == Type.CXTVIP ? 9 :
                                                                                        commonType == Type.NewBigBusiness ? 16 :
                                                                                                commonType == Type.GuJi ? 17 :
                                                                                                        4));
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Direct query for the row with this type id and object_type code, which then colors and names
     * the TextView. For id 0 the view is made invisible but the query still runs, and a match
     * afterwards does not make the view visible again. Only DbException is caught, so an
     * IllegalArgumentException thrown by Color.parseColor on an unparseable color reaches the
     * caller.
     */
    private CommonType.CommonTypeBean selectCommonType(int id, Type commonType, TextView textView, boolean isBackground)
    {
        try {

            if (id == 0) {
                textView.setVisibility(View.INVISIBLE);
            }
            BaseApplication.openDB();
            // findFirst yields null when nothing matches, and the view is then left as it was.
            CommonType.CommonTypeBean type = BaseApplication.dbUtils.findFirst(Selector.from(CommonType.CommonTypeBean.class).where("type_id", "=", id).and("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8 :
                                                                    commonType == Type.BigBusiness ? 11 :
                                                                            commonType == Type.CXTVIP ? 9 :
                                                                                    commonType == Type.NewBigBusiness ? 16 : commonType == Type.GuJi ? 17 :

                                                                                    4));
            if (type != null) {
                if (isBackground) {
                    // Expects a string that Color.parseColor accepts, in the "#rrggbb" form that
                    // initData stores.
                    textView.setBackgroundColor(Color.parseColor(type.getType_color()));
                } else {
                    textView.setTextColor(Color.parseColor(type.getType_color()));

                }
                // The name is set after the color, so a color that fails to parse leaves the old
                // text in place.
                textView.setText(type.getType_name());
                return type;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
        // Reached when no row matched; the view keeps its previous color and text.
        return null;
    }

    /**
     * Colors and names the TextView as the plain form does, then chooses the icon: a null or empty
     * type_mark falls back to the row's default drawable resource, and any other value is loaded
     * into img through ImageLoaderUtil.
     */
    private CommonType.CommonTypeBean selectCommonType(int id, Type commonType, final TextView textView, final ImageView img, boolean isBackground)
    {
        try
        {

            if (id == 0)
            {
                textView.setVisibility(View.INVISIBLE);
            }
            BaseApplication.openDB();
            CommonType.CommonTypeBean type = BaseApplication.dbUtils.findFirst(Selector.from(CommonType.CommonTypeBean.class).where("type_id", "=", id).and("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8 :
                                                                    commonType == Type.BigBusiness ? 11 :
                                                                            commonType == Type.CXTVIP ? 9 :
                                                                                    commonType == Type.NewBigBusiness ? 16 :
                                                                                            commonType == Type.GuJi ? 17 :
                                                                                            4));
            if (type != null)
            {
                if (isBackground)
                {
                    textView.setBackgroundColor(Color.parseColor(type.getType_color()));
                } else
                {

                    textView.setTextColor(Color.parseColor(type.getType_color()));
                }
                // An empty string counts the same as null, so a row whose type_mark is "" also
                // uses getDefaultImg.
                if(type.getType_mark()==null||"".equals(type.getType_mark())){
                    img.setImageResource(type.getDefaultImg());
                }else{
                    ImageLoaderUtil.load(img.getContext(),type.getType_mark(),img);
                }
                // Text is set last, after both the color and the icon.
                textView.setText(type.getType_name());
                return type;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
        return null;
    }

    /**
     * Suited to views that are reused for different items. It hides the label with GONE for id 0
     * and shows it with VISIBLE on a match. On no match it clears the image, the tag and the text,
     * so nothing left over from an earlier item remains. Returns the row or null.
     */
    public CommonType.CommonTypeBean getCommonTypeById(int id, Type commonType, final TextView textView, ImageView zhuangtai)
    {
        try
        {

            if (id == 0)
            {
                textView.setVisibility(View.GONE);
            }
            BaseApplication.openDB();
            CommonType.CommonTypeBean type = BaseApplication.dbUtils.findFirst(Selector.from(CommonType.CommonTypeBean.class).where("type_id", "=", id).and("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8 :
                                                                    commonType == Type.BigBusiness ? 11 :
                                                                            commonType == Type.CXTVIP ? 9 :
                                                                                    commonType == Type.NewBigBusiness ? 16 : commonType == Type.GuJi ? 17 :

                                                                                    4));
            if (type != null)
            {
                if(type.getType_mark()==null||"".equals(type.getType_mark())){
                    zhuangtai.setImageResource(type.getDefaultImg());
                }else {
                    // only reload when the image view does not already show this mark
                    if(zhuangtai.getTag() == null || !zhuangtai.getTag().equals(type.getType_mark())){
                        ImageLoaderUtil.load(zhuangtai.getContext(),type.getType_mark(),zhuangtai);
                        // The tag records which mark the view shows. Setting it after load lets
                        // the check above skip reloading the same mark on the next bind.
                        zhuangtai.setTag(type.getType_mark());
                    }
                }
                textView.setText(type.getType_name());
                // Restores visibility that an earlier id 0 bind may have set to GONE.
                textView.setVisibility(View.VISIBLE);
                return type;
            }else {
                // Resetting the tag to "" makes the next matched mark differ from the tag, which
                // forces a load on the next bind.
                zhuangtai.setImageResource(0);
                zhuangtai.setTag("");
                textView.setText("");
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
        return null;
    }

    /**
     * Uncached single lookup read straight from the table. The refresh uses it to answer a
     * single-id getter, so that answer includes rows saved moments earlier, which the map cache
     * would not.
     */
    public CommonType.CommonTypeBean selectCommonTypeBean(int id, Type commonType)
    {
        try
        {
            BaseApplication.openDB();
            CommonType.CommonTypeBean type = BaseApplication.dbUtils.findFirst(Selector.from(CommonType.CommonTypeBean.class).where("type_id", "=", id).and("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8 :
                                                                    commonType == Type.BigBusiness ? 11
                                                                            : commonType == Type.CXTVIP ? 9 :
                                                                            commonType == Type.NewBigBusiness ? 16 :
                                                                                    commonType == Type.GuJi ? 17 :
                                                                                            4));

            return type;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Uncached list of every row carrying commonType's code; for example Combine returns all rows
     * with object_type 2. Returns null only on a DbException.
     */
    public List<CommonType.CommonTypeBean> selectCommonTypeBean(Type commonType)
    {
        try
        {
            BaseApplication.openDB();
            List<CommonType.CommonTypeBean> type = BaseApplication.dbUtils.findAll(Selector.from(CommonType.CommonTypeBean.class).where("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8 :
                                                                    commonType == Type.BigBusiness ? 11 :
                                                                            commonType == Type.CXTVIP ? 9 :
                                                                                    commonType == Type.NewBigBusiness ? 16 :
                                                                                            commonType == Type.GuJi ? 17 :
                                                                                                    4));

            return type;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Cached lookup that uses the same key scheme and the same lazy load as selectCommonType(int,
     * Type).
     */
    private CommonType.CommonTypeBean selectCommonType(int id, Type commonType, final TextView view)
    {
        try {

            if (data == null) {
                BaseApplication.openDB();
                data = BaseApplication.dbUtils.findAll(Selector.from(CommonType.CommonTypeBean.class));
                map = new HashMap<>();
                if (data != null) {
                    for (CommonType.CommonTypeBean type : data) {
                        map.put(type.getType_id() + "_" + type.getObject_type(), type);
                    }
                }
            }
            if (data == null) {
                return null;
            } else {
                return map.get(id + "_" + (commonType == Type.Seller ? 1 :
                        commonType == Type.Combine ? 2 :
                                commonType == Type.PLan ? 3 :
                                        commonType == Type.Question ? 5 :
                                                commonType == Type.Third ? 6 :
                                                        commonType == Type.RedBag ? 7 :
                                                                commonType == Type.ResearchReport ? 8
                                                                        : commonType == Type.BigBusiness ? 11 :
                                                                        commonType == Type.CXTVIP ? 9 :

                                                                                commonType == Type.NewBigBusiness ? 16 :
                                                                                        commonType == Type.GuJi ? 17 :

                                                                                        4));
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Uncached list query used by the listener paths, by the refresh answer and by both getIcon
     * forms.
     */
    private List<CommonType.CommonTypeBean> selectCommonType(Type commonType)
    {
        try {

            BaseApplication.openDB();
            List<CommonType.CommonTypeBean> beans = BaseApplication.dbUtils.findAll(Selector.from(CommonType.CommonTypeBean.class).where("object_type", "=", commonType == Type.Seller ? 1 :
                    commonType == Type.Combine ? 2 :
                            commonType == Type.PLan ? 3 :
                                    commonType == Type.Question ? 5 :
                                            commonType == Type.Third ? 6 :
                                                    commonType == Type.RedBag ? 7 :
                                                            commonType == Type.ResearchReport ? 8
                                                                    : commonType == Type.BigBusiness ? 11 :
                                                                    commonType == Type.CXTVIP ? 9 :

                                                                            commonType == Type.NewBigBusiness ? 16 :
                                                                                    commonType == Type.GuJi ? 17 :

                                                                                    4));
            // May be an empty list when no row carries the code, as happens for codes 5 and above
            // after an initData seed.
            return beans;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        } finally {
            BaseApplication.closeDB();
        }
    }

    /**
     * Set only by updateCommonTypeDB and read by every refresh path. Once set, it is also told
     * about refreshes started later by lookups.
     */
    private CommonTypeUpdateLisenter updateLisenter;
    /**
     * Most recent listener passed to a public lookup. The empty-response and failure paths of a
     * refresh report through this field, not through the getter argument.
     */
    private CommonTypeLisenter lisenter;
    /**
     * Every row as loaded by the first cached lookup; null means nothing has been loaded yet.
     */
    private List<CommonType.CommonTypeBean> data;
    /**
     * Maps the key "typeId_objectType" to its row and is built together with data.
     */
    private HashMap<String, CommonType.CommonTypeBean> map;

    /**
     * Starts one async request for the whole type list. A non-null getter gets a list for id 0 and
     * a single row for any other id; for example id 85 with PLan makes the getter receive the row
     * with type id 85 and code 3.
     */
    private void updateCommonTypeFromServer(final int id, final Type commonType, final CommonTypeLisenter getter)
    {
        // Every refresh fetches the full type list, whatever lookup triggered it; id and commonType
        // only choose what the getter is given.
        BaseApplication.liteHttp.executeAsync(new GetCommonTypesRichParam().setHttpListener(new HttpListener<CommonTypes>() {
            @Override
            public void onSuccess(final CommonTypes commonTypes, Response<CommonTypes> response) {
                super.onSuccess(commonTypes, response);
                // A response counts as usable only when the wrapper, its data and its list are all
                // non-null; anything else takes the seeding branch.
                if (commonTypes != null && commonTypes.getData() != null && commonTypes.getData().getList() != null) {
                    // new Handler() binds to the Looper of the thread running onSuccess. The
                    // database work therefore runs later on that same thread, after this callback
                    // returns, and it requires that thread to have a Looper.
                    new Handler().post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                BaseApplication.openDB();
                                // The old rows are deleted and the table is dropped before
                                // saveAll, so the server list replaces the old content instead of
                                // being added to it.
                                if (BaseApplication.dbUtils.tableIsExist(CommonType.CommonTypeBean.class)) {
                                    BaseApplication.dbUtils.deleteAll(CommonType.CommonTypeBean.class);
                                    BaseApplication.dbUtils.dropTable(CommonType.CommonTypeBean.class);
                                }
                                // After saving, the getter that started this refresh is given
                                // the stored result, then updateLisenter is told.
                                BaseApplication.dbUtils.saveAll(commonTypes.getData().getList());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            } finally {
                                BaseApplication.closeDB();
                                // This sits in finally, so the getter is answered even when the
                                // delete or save threw, with whatever the table then holds.
                                if (getter != null) {
                                    if (id == 0) {
                                        // Answers come from uncached queries, so they reflect the
                                        // rows that were just saved.
                                        getter.onListResult(selectCommonType(commonType));
                                    } else {
                                        getter.onSingleResult(selectCommonTypeBean(id, commonType));
                                    }
                                }
                                if (updateLisenter != null) {
                                    updateLisenter.onFinished();
                                }
                            }

                        }

                    });
                }
                else {
                    // Nothing at all happens here when no listener is stored, for example on a
                    // refresh from updateCommonTypeDB before any lookup. In that case the table is
                    // neither cleared nor seeded, and updateLisenter is not told.
                    if (lisenter != null) {
                        try {
                            BaseApplication.openDB();
                            if (BaseApplication.dbUtils.tableIsExist(CommonType.CommonTypeBean.class)) {
                                BaseApplication.dbUtils.deleteAll(CommonType.CommonTypeBean.class);
                            }

                            // The rows are deleted but the table is kept, and the initData
                            // defaults are saved in their place. No getter is called on this path.
                            initData();
                        } catch (DbException e) {
                            e.printStackTrace();
                        } finally {
                            BaseApplication.closeDB();
                            if (updateLisenter != null) {
                                updateLisenter.onFinished();
                            }
                        }

                    }
                }

            }

            @Override
            public void onFailure(HttpException e, Response<CommonTypes> response) {
                super.onFailure(e, response);
                // Runs before the table is touched, so the listener gets null while the fallback
                // rows are not written yet. A list request also receives onSingleResult here.
                if (lisenter != null) {
                    lisenter.onSingleResult(null);
                }
                try {
                    BaseApplication.openDB();
                    if (BaseApplication.dbUtils.tableIsExist(CommonType.CommonTypeBean.class)) {
                        BaseApplication.dbUtils.deleteAll(CommonType.CommonTypeBean.class);
                    }

                    // Same fallback as the empty-response branch, except that here the table is
                    // emptied and reseeded whether or not a listener is stored.
                    initData();
                } catch (DbException e1) {
                    e1.printStackTrace();
                } finally {
                    BaseApplication.closeDB();
                    if (updateLisenter != null) {
                        updateLisenter.onFinished();
                    }
                }

            }
        }));

    }

    /**
     * Refreshes the table in the background and tells lisenter when the refresh ends.
     */
    public void updateCommonTypeDB(CommonTypeUpdateLisenter lisenter)
    {
        updateLisenter = lisenter;
        // The getter is null, so no result is delivered and the Type.Combine argument has no
        // effect. The refresh still reports a failure to any listener stored earlier by a lookup.
        updateCommonTypeFromServer(0, Type.Combine, null);

    }

    /**
     * Returns the parent icon of the first row with commonType's code, in findAll order. Returns
     * null when no row matches or on a database error.
     */
    public String getIcon(Type commonType)
    {
        List<CommonType.CommonTypeBean> types = selectCommonType(commonType);
        if (types != null && types.size() != 0) {
            return types.get(0).getType_parent_icon();
        }
        return null;
    }

    /**
     * Turns a numeric code into a Type before the icon lookup. 0 and 1 both give Seller, 2 to 8
     * give the matching constant, and every other value, such as 9 or 17, falls back to Combine.
     * Tip from case 4 queries code 4 again.
     */
    public String getIcon(int type)
    {
        Type commonType;
        switch (type) {
            case 1:
            case 0:
                commonType = Type.Seller;
                break;
            case 2:
                commonType = Type.Combine;
                break;
            case 3:
                commonType = Type.PLan;
                break;
            case 4:
                commonType = Type.Tip;
                break;
            case 5:
                commonType = Type.Question;
                break;
            case 6:
                commonType = Type.Third;
                break;
            case 7:
                commonType = Type.RedBag;
                break;
            case 8:
                commonType = Type.ResearchReport;
                break;
            default:
                commonType = Type.Combine;
                break;
        }
        List<CommonType.CommonTypeBean> types = selectCommonType(commonType);
        if (types != null && types.size() != 0) {
            return types.get(0).getType_parent_icon();
        }
        return null;
    }

    /**
     * Fallback seed for when the server gives no usable list. Thirteen rows are saved: type ids 77
     * to 80 and 82 with object type 1, 83 and 84 with type 2, 85 to 87 with type 3, and 88 to 90
     * with type 4. Lookups for codes 5 and above therefore find nothing after a fallback.
     */
    private void initData()
    {
        CommonType.CommonTypeBean analyBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean simuBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean tougu = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean rich = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean qhBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean valueBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean comBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean aBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean bBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean cBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean nBTBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean bigBean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean zxBean = new CommonType.CommonTypeBean();

        CommonType.CommonTypeBean bean = new CommonType.CommonTypeBean();
        CommonType.CommonTypeBean bean1 = new CommonType.CommonTypeBean();

        analyBean.setType_id(82);
        simuBean.setType_id(80);
        tougu.setType_id(79);
        rich.setType_id(78);
        qhBean.setType_id(77);
        valueBean.setType_id(84);
        comBean.setType_id(83);
        aBean.setType_id(85);
        bBean.setType_id(86);
        cBean.setType_id(87);
        nBTBean.setType_id(88);
        bigBean.setType_id(89);
        zxBean.setType_id(90);

        bean.setType_id(1);
        bean1.setType_id(2);

        // These object types are the codes the queries compare against; for example the three rows
        // given 3 here answer PLan lookups.
        analyBean.setObject_type(1);
        simuBean.setObject_type(1);
        tougu.setObject_type(1);
        rich.setObject_type(1);
        qhBean.setObject_type(1);

        valueBean.setObject_type(2);
        comBean.setObject_type(2);
        aBean.setObject_type(3);
        bBean.setObject_type(3);
        cBean.setObject_type(3);

        nBTBean.setObject_type(4);
        bigBean.setObject_type(4);
        zxBean.setObject_type(4);

        bean.setObject_type(5);
        bean1.setObject_type(5);

        analyBean.setType_name("分析师");
        simuBean.setType_name("私募");
        tougu.setType_name("投顾");
        rich.setType_name("名家");
        qhBean.setType_name("期货");
        valueBean.setType_name("价值投资");
        comBean.setType_name("组合投资");
        aBean.setType_name("股机A计划");
        bBean.setType_name("股机B计划");
        cBean.setType_name("股机C计划");
        nBTBean.setType_name("短线王");
        bigBean.setType_name("主升浪");
        zxBean.setType_name("追涨秀");
        bean.setType_name("个股精研");
        bean1.setType_name("答疑解惑");

        // Colors are "#rrggbb" strings, the form Color.parseColor reads when the text methods
        // paint a view.
        analyBean.setType_color("#fd1968");
        simuBean.setType_color("#5269ed");
        tougu.setType_color("#e74b4c");
        rich.setType_color("#ffc600");
        qhBean.setType_color("#ac1ae7");
        valueBean.setType_color("#03a9f5");
        comBean.setType_color("#f49030");
        aBean.setType_color("#fe5722");
        bBean.setType_color("#ff9801");
        cBean.setType_color("#03a9f5");
        nBTBean.setType_color("#ea4b4a");
        bigBean.setType_color("#ff7904");
        zxBean.setType_color("#5641b8");

        // Only the object type 1 and type 3 rows get a default drawable. The image methods show it
        // whenever type_mark is null or empty, and type_mark is set on none of the seeded rows.
        analyBean.setDefaultImg(R.mipmap.approve_buyer);
        simuBean.setDefaultImg(R.mipmap.approve_simu);
        tougu.setDefaultImg(R.mipmap.approve_tougu);
        rich.setDefaultImg(R.mipmap.approve_mingjia);
        qhBean.setDefaultImg(R.mipmap.approve_qihuo);
        aBean.setDefaultImg(R.mipmap.icon_plan_a);
        bBean.setDefaultImg(R.mipmap.icon_plan_b);
        cBean.setDefaultImg(R.mipmap.icon_plan_c);

        analyBean.setType_img("https://static.stockapp.example/attach/common/seller_type/05167268971392204.png");
        simuBean.setType_img("https://static.stockapp.example/attach/common/seller_type/05167270991080938.png");
        tougu.setType_img("https://static.stockapp.example/attach/common/seller_type/05167271709392865.png");
        rich.setType_img("https://static.stockapp.example/attach/common/seller_type/05167271925687966.png");
        qhBean.setType_img("https://static.stockapp.example/attach/common/seller_type/05167272194578823.png");
        valueBean.setType_img("https://static.stockapp.example/attach/common/combine_type/05199947800804684.png");
        comBean.setType_img("https://static.stockapp.example/attach/common/combine_type/05180961556370487.png");
        aBean.setType_img("https://static.stockapp.example/attach/plan_class/05185188491011358.png");
        bBean.setType_img("https://static.stockapp.example/attach/plan_class/05180953698515093.png");
        cBean.setType_img("https://static.stockapp.example/attach/plan_class/05178611094440774.png");
        nBTBean.setType_img("https://static.stockapp.example/attach/common/jn_type/05184716826988072.png");
        bigBean.setType_img("https://static.stockapp.example/attach/common/jn_type/05184716605135429.png");
        zxBean.setType_img("https://static.stockapp.example/attach/common/jn_type/05184716341550921.png");

        valueBean.setType_icon("https://static.stockapp.example/attach/common/combine_type/05199947800284914.png");
        comBean.setType_icon("https://static.stockapp.example/attach/common/combine_type/05180961556370487.png");
        aBean.setType_icon("https://static.stockapp.example/attach/plan_class/05185196225746180.png");
        bBean.setType_icon("https://static.stockapp.example/attach/plan_class/05180953698515093.png");
        cBean.setType_icon("https://static.stockapp.example/attach/plan_class/05178611094440774.png");
        nBTBean.setType_icon("https://static.stockapp.example/attach/common/jn_type/05184716826500008.png");
        bigBean.setType_icon("https://static.stockapp.example/attach/common/jn_type/05184716604704456.png");
        zxBean.setType_icon("https://static.stockapp.example/attach/common/jn_type/05184716341082506.png");

        valueBean.setType_buyed_img("https://static.stockapp.example/attach/common/combine_type/05199947801270548.png");
        comBean.setType_buyed_img("https://static.stockapp.example/attach/common/combine_type/05180961556370487.png");
        aBean.setType_buyed_img("https://static.stockapp.example/attach/plan_class/05185196226209653.png");
        bBean.setType_buyed_img("https://static.stockapp.example/attach/plan_class/05180953698515093.png");
        cBean.setType_buyed_img("https://static.stockapp.example/attach/plan_class/05178611094440774.png");
        nBTBean.setType_buyed_img("https://static.stockapp.example/attach/common/jn_type/05184716828650402.png");
        bigBean.setType_buyed_img("https://static.stockapp.example/attach/common/jn_type/05184716606711555.png");
        zxBean.setType_buyed_img("https://static.stockapp.example/attach/common/jn_type/05184716343250784.png");

        // Only the three object type 4 rows carry an intro text.
        nBTBean.setType_intro("洞察潜力 更快收益");
        bigBean.setType_intro("涨跌之间 无“浪”不“荡”");
        zxBean.setType_intro("洞察机构交易步骤，把握股票启动瞬间");

        // Each row is saved separately inside one try. On a DbException, the rows saved before the
        // failing one stay in the table and the later ones are skipped.
        try
        {
            BaseApplication.openDB();
            BaseApplication.dbUtils.save(analyBean);
            BaseApplication.dbUtils.save(simuBean);
            BaseApplication.dbUtils.save(tougu);
            BaseApplication.dbUtils.save(rich);
            BaseApplication.dbUtils.save(qhBean);
            BaseApplication.dbUtils.save(valueBean);
            BaseApplication.dbUtils.save(comBean);
            BaseApplication.dbUtils.save(aBean);
            BaseApplication.dbUtils.save(bBean);
            BaseApplication.dbUtils.save(cBean);
            BaseApplication.dbUtils.save(nBTBean);
            BaseApplication.dbUtils.save(bigBean);
            BaseApplication.dbUtils.save(zxBean);
        }catch (DbException e)
        {
             e.printStackTrace();
        }finally
        {
            BaseApplication.closeDB();
        }
    }
}
