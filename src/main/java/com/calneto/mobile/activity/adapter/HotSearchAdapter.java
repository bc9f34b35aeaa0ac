/*
 * Shows search-result articles as rows with a title and a read count, and opens an article when
 * its row is tapped. getView inflates or reuses a row and its holder. bindData then reads the
 * article straight from mArticleList by position. A non-empty url opens OtherServicesActivity with
 * that page; otherwise MasterDetailActivity receives the numeric article id.
 */
package com.calneto.mobile.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calneto.mobile.R;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.model.SearchNewsModel;
import com.calneto.mobile.utils.StringUtil;

import java.util.List;

public class HotSearchAdapter extends BaseAdapter {
	private Context mContext;
	List<SearchNewsModel.Article> mArticleList;
	private int mType;
	public HotSearchAdapter (Context context, List<SearchNewsModel.Article> list){
		mContext = context;
		mArticleList = list;
	}

	@Override public View getView(final int position, View view,
								  ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_hot_search_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		bindData(holder, position);
		return view;
	}


	@Override public int getCount() {
		return mArticleList.size();
	}

	/**
	 * Returns no item, and getItemId returns 0; bindData reads row data from mArticleList instead.
	 */
	@Override public Object getItem(int i) {
		return null;
	}

	@Override public long getItemId(int position) {
		return 0;
	}

	class ViewHolder {
		View v;
		@Bind(R.id.title) TextView title;
		@Bind(R.id.article_hits) TextView article_hits;
		ViewHolder(View v) {
			ButterKnife.bind(this, v);
			this.v = v;
		}
	}
	private void setType(int type){
		mType = type;
	}
	private void bindData(ViewHolder holder, int position) {
		final SearchNewsModel.Article article = mArticleList.get(position);
		// A null entry leaves the row's views as they were last bound.
		if (article == null)
			return;
		// The title is HTML, rendered with Html.fromHtml. The hits line gets a fixed label prefix.
		holder.title.setText(Html.fromHtml(article.getArticle_title()));
		holder.article_hits.setText("阅读："+article.getArticle_hits());
		holder.v.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				if (!StringUtil.isEmpty(article.getUrl())) {
					Intent intent = new Intent(mContext, OtherServicesActivity.class);
					intent.putExtra("other_url", article.getUrl());
					intent.putExtra("other_title", "热点正文");
					mContext.startActivity(intent);

				} else {
					Intent intent = new Intent(mContext, MasterDetailActivity.class);
					// An empty article_ids sends id 0; a non-numeric one makes Integer.valueOf
					// throw inside the click.
					intent.putExtra("id", StringUtil.isEmpty(article.getArticle_ids())?0:Integer.valueOf(article.getArticle_ids()));
					mContext.startActivity(intent);
				}
			}

		});

	}

}
