/*
 * Binds the fifteen row views of a board row holder to their views in an inflated row, and clears
 * them again. bind looks up each id with findRequiredView, which throws when the id is absent from
 * the layout. castView then checks the view's class before the cast. The quoted field name only
 * appears in those failure messages. unbind sets the same fifteen fields to null so the holder
 * stops referencing the row's views.
 */
package com.calneto.mobile.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.view.CircleImageView;

/**
 * T may be any ViewHolder subtype, because bind only writes fields declared on ViewHolder.
 */
public class PloyHomeBoardsAdapter$ViewHolder$$ViewBinder<T extends PloyHomeBoardsAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{
    /**
     * Fields are assigned in declaration order, so if a lookup throws partway, the fields before
     * it are already set and the rest stay untouched.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder,
        final T target, Object source)
    {
        // The layout must use CircleImageView at this id; any other view class makes castView
        // throw instead of returning a wrong type.
        target.viewHomeRecommendMastersAvatar = (CircleImageView) finder
            .castView(
                (View) finder.findRequiredView(source,
                    R.id.view_home_recommend_masters_avatar,
                    "field 'viewHomeRecommendMastersAvatar'"),
                R.id.view_home_recommend_masters_avatar,
                "field 'viewHomeRecommendMastersAvatar'");
        target.viewHomeRecommendMastersName = (TextView) finder.castView(
            (View) finder.findRequiredView(source,
                R.id.view_home_recommend_masters_name,
                "field 'viewHomeRecommendMastersName'"),
            R.id.view_home_recommend_masters_name,
            "field 'viewHomeRecommendMastersName'");
        target.viewHomeRecommendMastersType = (TextView) finder.castView(
            (View) finder.findRequiredView(source,
                R.id.view_home_recommend_masters_type,
                "field 'viewHomeRecommendMastersType'"),
            R.id.view_home_recommend_masters_type,
            "field 'viewHomeRecommendMastersType'");
        target.viewHomeRecommendMastersFavorite = (TextView) finder.castView(
            (View) finder.findRequiredView(source,
                R.id.view_home_recommend_masters_favorite,
                "field 'viewHomeRecommendMastersFavorite'"),
            R.id.view_home_recommend_masters_favorite,
            "field 'viewHomeRecommendMastersFavorite'");
        // The id is the bare name sign and matches the field, so the field name in the message
        // equals the id name.
        target.sign = (TextView) finder.castView((View) finder
            .findRequiredView(source, R.id.sign, "field 'sign'"),
            R.id.sign, "field 'sign'");

        target.viewHomeRecommendMastersWeekRate = (TextView) finder.castView(
            (View) finder.findRequiredView(source,
                R.id.view_home_recommend_masters_week_rate,
                "field 'viewHomeRecommendMastersWeekRate'"),
            R.id.view_home_recommend_masters_week_rate,
            "field 'viewHomeRecommendMastersWeekRate'");

        target.viewHomeRecommendMastersFollow = (TextView) finder.castView(
            (View) finder.findRequiredView(source,
                R.id.view_home_recommend_masters_follow,
                "field 'viewHomeRecommendMastersFollow'"),
            R.id.view_home_recommend_masters_follow,
            "field 'viewHomeRecommendMastersFollow'");

        target.stock_max_rate = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.stock_max_rate,
                "field 'stock_max_rate'"),
            R.id.stock_max_rate, "field 'stock_max_rate'");

        target.stock_success_rate = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.stock_success_rate,
                "field 'stock_success_rate'"),
            R.id.stock_success_rate, "field 'stock_success_rate'");

        // touguLin and otherLin are the two containers that bindData toggles between VISIBLE and
        // GONE.
        target.touguLin = (LinearLayout) finder.castView(
            (View) finder.findRequiredView(source, R.id.touguLin,
                "field 'touguLin'"),
            R.id.touguLin, "field 'touguLin'");

        target.otherLin = (LinearLayout) finder.castView(
            (View) finder.findRequiredView(source, R.id.otherLin,
                "field 'otherLin'"),
            R.id.otherLin, "field 'otherLin'");

        target.stock_other_max_rate = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.stock_other_max_rate,
                "field 'stock_other_max_rate'"),
            R.id.stock_other_max_rate, "field 'stock_other_max_rate'");

        target.success_other_rate = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.success_other_rate,
                "field 'success_other_rate'"),
            R.id.success_other_rate, "field 'success_other_rate'");

        // The field is mFlag but the layout id is flag; the messages name the field, so a
        // missing-view error mentions mFlag.
        target.mFlag = (ImageView) finder.castView(
            (View) finder.findRequiredView(source, R.id.flag, "field 'mFlag'"),
            R.id.flag, "field 'mFlag'");

        target.joinTime = (TextView) finder.castView(
            (View) finder.findRequiredView(source, R.id.join_time,
                "field 'joinTime'"),
            R.id.join_time, "field 'joinTime'");

    }

    /**
     * Every field set in bind is nulled here in the same order; a field added to bind must be
     * added here too, or the holder keeps the old view.
     */
    @Override
    public void unbind(T target)
    {
        target.viewHomeRecommendMastersAvatar = null;
        target.viewHomeRecommendMastersName = null;
        target.viewHomeRecommendMastersType = null;
        target.viewHomeRecommendMastersFavorite = null;
        target.sign = null;
        target.viewHomeRecommendMastersWeekRate = null;
        target.viewHomeRecommendMastersFollow = null;
        target.stock_max_rate = null;
        target.stock_success_rate = null;
        target.touguLin = null;
        target.otherLin = null;
        target.stock_other_max_rate = null;
        target.success_other_rate = null;
        target.mFlag = null;
        target.joinTime = null;
    }

}
