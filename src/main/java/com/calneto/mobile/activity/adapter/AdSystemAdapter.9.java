package com.calneto.mobile.activity.adapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.AskActivity;
import com.calneto.mobile.activity.LoginActivity;
import com.calneto.mobile.activity.MasterDetailActivity;
import com.calneto.mobile.activity.MasterHotStockActivity;
import com.calneto.mobile.activity.OtherServicesActivity;
import com.calneto.mobile.activity.StockStratagemDetailActivity;
import com.calneto.mobile.activity.StockStratagemListActivity;
import com.calneto.mobile.activity.base.BaseAdSystemActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.BannerModule;
import com.calneto.mobile.model.Home46Module;
import com.calneto.mobile.model.Home47Module;
import com.calneto.mobile.model.Home49Module;
import com.calneto.mobile.model.Home53Module;
import com.calneto.mobile.model.HomeHotModule;
import com.calneto.mobile.model.stratagem.StockStratagemItemModel;
import com.calneto.mobile.utils.ActivityJumpUtils;
import com.calneto.mobile.utils.ImageLoaderUtil;
import com.calneto.mobile.view.CarouselViewPager;
import com.calneto.mobile.view.CircleImageView;
import com.calneto.mobile.view.GalleryTransformer;
import com.calneto.mobile.view.ListViewForScrollView;
import com.calneto.mobile.view.ThreeDImagePagerAdapter;

import java.util.ArrayList;

public class AdSystemAdapter extends BaseAdapter {

    private BaseAdSystemActivity mContext;
    private HomeViewHolder53 homeViewHolder53;
	private HomeView58ViewHolder homeView58ViewHolder;
	private StockStratagemItemModel home58Bean;
	private Home53Module.Bean home53Bean;



    private void bindData58(final HomeView58ViewHolder holder, final BaseAdSystemActivity mContext, final int id, String title, String summary, ArrayList<StockStratagemItemModel> list, boolean needRefresh) {

        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						mContext.startActivity(new Intent(mContext, StockStratagemListActivity.class));
					}
				});
            }
        });
		// The more listener above is reattached on every call; everything below runs once per
		// holder, because hasData stays true after the first bind, so later lists are ignored even
		// when needRefresh is set.
		if (list == null || holder.hasData) return;
		holder.hasData = true;
		holder.id = id;
		holder.title.setText(title);
		// Cards are inflated fresh for each item, so the container is cleared first to avoid
		// stacking a second set under an earlier one.
		holder.contentLayout.removeAllViews();
		for (int index = 0; index < list.size(); index++) {
			final StockStratagemItemModel bean = list.get(index);
			View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_home_58, null);
			TextView titleContentView = (TextView) contentView.findViewById(R.id.title_content);
			TextView sumContentView = (TextView) contentView.findViewById(R.id.sum);
			TextView contentContentView = (TextView) contentView.findViewById(R.id.content_text);
			final TextView buy = (TextView) contentView.findViewById(R.id.option_btn);
			TextView nameContentView = (TextView) contentView.findViewById(R.id.member_name);
			CircleImageView avatar = (CircleImageView) contentView.findViewById(R.id.avatar);
			LinearLayout takeContainer = (LinearLayout) contentView.findViewById(R.id.take_container);
			ImageView type_img = (ImageView) contentView.findViewById(R.id.type_img);

			// This dereferences getClass_id_list() before the null check on bean further down, so
			// bean and its class list are effectively required to be non-null here.
			if(!TextUtils.isEmpty(bean.getClass_id_list().getPc_icon()))
			{
				ImageLoaderUtil.load(mContext, bean.getClass_id_list().getPc_icon(),type_img);
			}
			if (bean != null && bean.getMember_id_list() != null)
				ImageLoaderUtil.load(mContext, bean.getMember_id_list().getSeller_avatar(), avatar);
			// Unlike the avatar load above, this line has no member-list guard, so the member list
			// is effectively required for every item.
			nameContentView.setText(bean.getMember_id_list().getMember_name());
			titleContentView.setText(bean.getTitle());
			sumContentView.setText("" + bean.getSell_num());
			contentContentView.setText(bean.getIntro());
			// An item already bought shows the taken marker and hides the buy button; exactly one
			// of the two is visible.
			takeContainer.setVisibility(bean.is_buy() ? View.VISIBLE : View.GONE);
			buy.setVisibility(bean.is_buy() ? View.GONE : View.VISIBLE);
			// This overrides the bought/not-bought choice above. A price of "0" or "-1" counts as
			// taken, while a price that cannot be parsed, such as "" or null, leaves the choice
			// made from is_buy().
			try {
				// free items are shown as already taken
				if (Float.parseFloat(bean.getPrice()) <= 0) {
					takeContainer.setVisibility(View.VISIBLE);
					buy.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Each card gets a fixed width from the x746 dimension and the full container height,
			// so cards sit side by side in the horizontal content layout.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.x746), ViewGroup.LayoutParams.MATCH_PARENT);
			contentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                   showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							Intent intent = new Intent(mContext, StockStratagemDetailActivity.class);
							intent.putExtra("PARAM_MJ_ID", bean.getId());
							intent.putExtra("PARAM_FROM_PAGE", 2);
							mContext.startActivity(intent);
						}
					});
				}
			});

            nameContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", bean.getMember_id_list().getMember_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
                    mContext.startActivity(intent);
                }
            });
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, MasterDetailActivity.class);
                    intent.putExtra("id", bean.getMember_id_list().getMember_id());
                    intent.putExtra("MASTER_VALUE", MasterDetailActivity.MASTER_TYPE.GUJI);
                    mContext.startActivity(intent);
                }
            });

			buy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
                    showNoticeDialog(new Runnable() {
						@Override
						public void run() {
							// The tapped holder, its buy button and its bean are stored in adapter
							// fields, so doAction58_buy() and the login result for request 993 act
							// on the most recent tap only; a later tap replaces them.
							homeView58ViewHolder = holder;
							homeView58ViewHolder.buy = buy;
							home58Bean = bean;
							// Without a login key, the purchase waits on the login screen, and
							// request code 993 tells the result handler which pending action to
							// resume.
							if (TextUtils.isEmpty(BaseApplication.getKey())) {
								mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 993);
								return;
							}
							doAction58_buy();
						}
					});
				}
			});
			contentView.setLayoutParams(params);
			holder.contentLayout.addView(contentView);
		}


    }

    private void bindData52(final HomeViewHolder52 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> list, boolean needRefresh) {
        // The layout1 and layout0 cases below assume the list keeps its size; the banner slots are
        // bound only on the first call with a non-null list.
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        // A non-null empty list hides all three slots. The null half of this check never triggers,
        // because the guard above has already returned for null.
        if (list == null||list.size()==0) {
            holder.layout2.setVisibility(View.GONE);
            holder.layout1.setVisibility(View.GONE);
            holder.layout0.setVisibility(View.GONE);
            return;
        }

        for (int index = 0; index < list.size(); index++) {
            BannerModule.BannerBean bean = list.get(index);
            // A null entry leaves its slot with whatever text, image and tag it had before, but
            // the slot still stays visible.
            if (bean == null) continue;
            // Only the first three banners are shown; index 3 and beyond match no case and are
            // dropped.
            switch (index) {
                case 0:
                    holder.text0.setText(bean.getTitle());
                    holder.des0.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img0);
                    holder.text0.setTag(bean.getUrl());
                    break;
                case 1:
                    holder.text1.setText(bean.getTitle());
                    holder.des1.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img1);
                    holder.text1.setTag(bean.getUrl());
                    break;
                case 2:
                    holder.text2.setText(bean.getTitle());
                    holder.des2.setText(bean.getSummary());
                    ImageLoaderUtil.load(mContext, bean.getImg(), holder.img2);
                    holder.text2.setTag(bean.getUrl());
                    break;
            }
        }

        // With three or more items the visibility is left untouched. A size of 2 shows layout1
        // again, but layout0 is never made visible here, so it keeps its inflated visibility.
        switch (list.size()) {
            case 1:
                holder.layout2.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.GONE);
                break;
            case 2:
                holder.layout2.setVisibility(View.GONE);
                holder.layout1.setVisibility(View.VISIBLE);
                break;
        }




        // Each click reads the URL stored as the title's tag, so a slot whose bean was null or
        // skipped has no tag to read.
        holder.layout0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text0.getTag().toString(), null, null, mContext, 0);
            }
        });
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text1.getTag().toString(), null, null, mContext, 0);
            }
        });
        holder.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.goToTargetActivity(holder.text2.getTag().toString(), null, null, mContext, 0);
            }
        });

    }

    private void bindData46(HomeViewHolder46 holder, BaseAdSystemActivity activity, int position, String title, String summary, String text, String imgUrl, String url, ArrayList<Home46Module.Bean> list, boolean needRefresh) {

        if (list == null || holder.hasData) return;
        holder.hasData = true;
        holder.summary.setText(summary);
        holder.title.setText(title);

        // The image takes priority: when imgUrl is set, the text layout is always hidden. When
        // there is no image, the text layout shows only if text is non-empty.
        if (TextUtils.isEmpty(imgUrl)) {
            holder.img.setVisibility(View.GONE);

            if (TextUtils.isEmpty(text)) {
                holder.layout.setVisibility(View.GONE);
            } else {
                holder.layout.setVisibility(View.VISIBLE);
                holder.topic.setText(text);
            }
        } else {
            holder.layout.setVisibility(View.GONE);
            holder.img.setVisibility(View.VISIBLE);
            ImageLoaderUtil.load(mContext, imgUrl, holder.img);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // A list that is non-null but empty still sets the title and header and marks the holder
        // bound, but creates no adapter.
        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView46Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home46Module.Bean>() {
            @Override
            public void onClick(View view, Home46Module.Bean bean, int position) {
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    private void bindData47(HomeViewHolder47 holder, BaseAdSystemActivity activity, int position, String title, ArrayList<Home47Module.Bean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        holder.title.setText(title);
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
          showNoticeDialog(new Runnable() {
					@Override
					public void run() {
						mContext.startActivity(new Intent(mContext, AskActivity.class));
					}
				});
            }
        });

        // The more button is wired even for an empty list, because the return sits after it.
        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView47adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home47Module.Bean>() {
            @Override
            public void onClick(View view, Home47Module.Bean bean, int position) {
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    private void bindData49(HomeViewHolder49 holder, BaseAdSystemActivity activity, int position, String title, ArrayList<Home49Module.Bean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        holder.title.setText(title);

        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView49Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home49Module.Bean>() {
            @Override
            public void onClick(View view, Home49Module.Bean bean, int position) {
                // Only the first row of this list opens the hot-stock screen; taps on other rows
                // do nothing.
                if (position == 0) {
                    mContext.startActivity(new Intent(mContext, MasterHotStockActivity.class).putExtra("STOCK_CODE", bean.getStock_code()).putExtra("STOCK_NAME", bean.getStock_name()));
                }
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }

    private void bindData50(HomeViewHolder50 holder, BaseAdSystemActivity activity, int position, ArrayList<BannerModule.BannerBean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;

        if (list == null || list.size() == 0) return;
        ArrayList<String> imgList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();


        for (int index = 0; index < list.size(); index++) {
            BannerModule.BannerBean bean = list.get(index);
            // Null banners are skipped in both lists together, so imgList and urlList stay the
            // same length and index i of one matches index i of the other.
            if (bean == null) continue;
            imgList.add(bean.getImg());
            urlList.add(bean.getUrl());
        }
        holder.adapter = new ThreeDImagePagerAdapter(mContext, holder.viewPager);
        // Five offscreen pages are kept so the gallery transform can draw neighbouring pages
        // during the carousel scroll.
        holder.viewPager.setOffscreenPageLimit(5);
        holder.viewPager.setTimeOut(4);
        holder.viewPager.setPageTransformer(true, new GalleryTransformer());
        holder.adapter.setData(imgList, urlList);
        // The data and the hasData flag are set before the adapter and timer start, so the pager
        // already has its pages when auto-scrolling begins.
        holder.viewPager.setHasData(true);
        holder.viewPager.setAdapter(holder.adapter);
        holder.viewPager.startTimer();
    }

    private void bindData53(final HomeViewHolder53 homeViewHolder53, BaseAdSystemActivity activity, int position, String title, String summary, ArrayList<Home53Module.Bean> list, boolean needRefresh) {
        if (list == null || homeViewHolder53.hasData) return;
        homeViewHolder53.hasData = true;
        homeViewHolder53.title.setText(title);
        homeViewHolder53.summary.setText(summary);
        // The holder is kept on the adapter so that doAction53_fav(), and a later resume after
        // login, can refresh this list.
        this.homeViewHolder53 = homeViewHolder53;

        if (list == null || list.size() == 0) return;
        homeViewHolder53.adapter = new HomeView53Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<Home53Module.Bean>() {
            @Override
            public void onClick(View view, Home53Module.Bean bean, int position) {
                // The tapped bean is stored before the login check, so the favourite can still be
                // applied to it after login request 992 returns.
                home53Bean = bean;
                if (TextUtils.isEmpty(BaseApplication.getKey())) {
                    mContext.startActivityForResult(new Intent(mContext, LoginActivity.class), 992);
                    return;
                }
                doAction53_fav();
            }
        });
        homeViewHolder53.listview.setAdapter(homeViewHolder53.adapter);
        homeViewHolder53.adapter.setData(list);
        homeViewHolder53.adapter.notifyDataSetChanged();

    }

    private void bindData54(HomeViewHolder54 holder, BaseAdSystemActivity activity, int position, ArrayList<HomeHotModule.HomeHotBean> list, boolean needRefresh) {
        if (list == null || holder.hasData) return;
        holder.hasData = true;


        if (list == null || list.size() == 0) return;
        holder.adapter = new HomeView54Adapter(mContext, new CalneToBaseAdapter.IOnClickLisetner2<HomeHotModule.HomeHotBean>() {
            @Override
            public void onClick(View view, HomeHotModule.HomeHotBean bean, int position) {
                // Rows with no article URL ignore taps instead of opening an empty page.
                if (TextUtils.isEmpty(bean.getArticle_url())) return;
                Intent intent = new Intent(mContext, OtherServicesActivity.class);
                intent.putExtra("other_url", bean.getArticle_url());
                intent.putExtra("other_title", "热点正文");
                mContext.startActivity(intent);
            }
        });
        holder.listview.setAdapter(holder.adapter);
        holder.adapter.setData(list);
        holder.adapter.notifyDataSetChanged();

    }




    static class HomeViewHolder46 {
        @Bind(R.id.layout)
        RelativeLayout layout;
        @Bind(R.id.topic)
        TextView topic;
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.summary)
        TextView summary;
        @Bind(R.id.listview)
        ListViewForScrollView listview;


        HomeView46Adapter adapter;
        boolean hasData;

        HomeViewHolder46(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class HomeViewHolder47 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeViewHolder47(View v) {
            ButterKnife.bind(this, v);
        }

        HomeView47adapter adapter;
        boolean hasData;
    }

    static class HomeViewHolder49 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeViewHolder49(View v) {
            ButterKnife.bind(this, v);
        }
        HomeView49Adapter adapter;
        boolean hasData;
    }

    static class HomeViewHolder50 {

        @Bind(R.id.viewpager)
        CarouselViewPager viewPager;
        ThreeDImagePagerAdapter adapter;

        boolean hasData;

        HomeViewHolder50(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class HomeViewHolder53 {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.summary)
        TextView summary;
        @Bind(R.id.listview)
        ListViewForScrollView listview;
        HomeViewHolder53(View v) {
            ButterKnife.bind(this, v);
        }

        HomeView53Adapter adapter;
        boolean hasData;
    }

    static class HomeView58ViewHolder {
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.more)
        TextView more;
        @Bind(R.id.content_layout)
        LinearLayout contentLayout;
		@Bind(R.id.title_layout)
		RelativeLayout titleLayout;
		private TextView buy;
		int id;
		boolean hasData;

		HomeView58ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class HomeViewHolder54 {

        @Bind(R.id.listview)
        ListViewForScrollView listview;

        HomeView54Adapter adapter;
        boolean hasData;

        HomeViewHolder54(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class HomeViewHolder52 {

        @Bind(R.id.logo0)
        ImageView img0;
        @Bind(R.id.title0)
        TextView text0;
        @Bind(R.id.des0)
        TextView des0;
        @Bind(R.id.logo1)
        ImageView img1;
        @Bind(R.id.title1)
        TextView text1;
        @Bind(R.id.des1)
        TextView des1;
        @Bind(R.id.logo2)
        ImageView img2;
        @Bind(R.id.title2)
        TextView text2;
        @Bind(R.id.des2)
        TextView des2;
        @Bind(R.id.layout0)
        RelativeLayout layout0;
        @Bind(R.id.layout1)
        RelativeLayout layout1;
        @Bind(R.id.layout2)
        RelativeLayout layout2;
        boolean hasData;

        HomeViewHolder52(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
