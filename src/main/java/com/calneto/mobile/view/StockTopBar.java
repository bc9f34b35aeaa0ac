/*
 * A compound RelativeLayout that inflates a stock top-bar layout into itself, binds its child
 * views through ButterKnife, and offers setters for the stock name, the code text, four marker
 * flags and the more-button icon. Clicks on the five buttons reach onClick through the binder and
 * are passed to an optional ITopBarClickListener. When no listener is set, the clicks do nothing.
 * Both constructors take an AttributeSet and run the same inflate-then-bind sequence.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calneto.mobile.R;

public class StockTopBar extends RelativeLayout {


    @Bind(R.id.view_top_bar_button_back)
    TextView viewTopBarButtonBack;
    @Bind(R.id.view_top_bar_button_left)
    ImageButton viewTopBarButtonLeft;
    @Bind(R.id.view_top_bar_stock_name)
    TextView viewTopBarStockName;
    @Bind(R.id.view_top_bar_stock_code)
    TextView viewTopBarStockCode;
    @Bind(R.id.view_top_bar_button_right)
    ImageButton viewTopBarButtonRight;
    @Bind(R.id.view_top_bar_button_search)
    ImageButton viewTopBarButtonSearch;
    @Bind(R.id.view_top_bar_button_more)
    ImageButton viewTopBarButtonMore;
    @Bind(R.id.view_top_bar_layout)
    RelativeLayout viewTopBarLayout;
    @Bind(R.id.flag_new)
    TextView flagNew;
    @Bind(R.id.flag_gang)
    TextView flagGang;
    @Bind(R.id.flag_rong)
    TextView flagRong;
    @Bind(R.id.flag_ci)
    TextView flagCi;


    /**
     * inflate with a non-null parent attaches the children and returns that parent, so root is
     * this same view.
     */
    View root;

    public StockTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public StockTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // With this as the parent, the layout's children become direct children of this
        // RelativeLayout.
        root = inflater.inflate(R.layout.view_stock_detail_top_bar, this);
        // Binding must come after inflation because the binder searches root for every id and
        // throws if any of them is absent.
        ButterKnife.bind(this,root);
    }

    /**
     * Example: title "ABC" with flag "X" shows "ABC(X)", while a null or empty flag shows just
     * "ABC".
     */
    public void setTitle(String title, String flag) {
        // Any exception here is swallowed, which leaves the previous name text in place.
        try {
            if (TextUtils.isEmpty(flag)) {
                viewTopBarStockName.setText(title);
            } else {
                viewTopBarStockName.setText(title + "(" + flag + ")");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * A null or empty flag leaves the code view's text and visibility unchanged, so a code set
     * earlier stays visible.
     */
    public void setFlag(String flag) {
        if (!TextUtils.isEmpty(flag)) {
            viewTopBarStockCode.setText(flag);
            viewTopBarStockCode.setVisibility(VISIBLE);
        }

    }

    /**
     * Returns the code TextView itself so callers can change it directly.
     */
    public TextView getFlag()
    {
        return viewTopBarStockCode;
    }

    /**
     * Set by the first setFlag2 call and never cleared in this class, so every later call returns
     * at once for the life of the view.
     */
    boolean changed;
    // Flags are applied only on the first call
    public void setFlag2(boolean isnew, boolean isci, boolean isrong, boolean isgang) {
        if(changed)
            return;
        changed = true;
        // A false flag is set to GONE so that it takes no layout space, and the result does not
        // depend on the layout's starting visibility.
        if (isnew) {
            flagNew.setVisibility(VISIBLE);
        } else {
            flagNew.setVisibility(GONE);
        }
        if (isci) {
            flagCi.setVisibility(VISIBLE);
        } else {
            flagCi.setVisibility(GONE);
        }
        if (isrong) {
            flagRong.setVisibility(VISIBLE);
        } else {
            flagRong.setVisibility(GONE);
        }
        if (isgang) {
            flagGang.setVisibility(VISIBLE);
        } else {
            flagGang.setVisibility(GONE);
        }
    }

    /**
     * The text read back includes the "(flag)" suffix when setTitle was given a flag, so it can
     * differ from the title that was passed in.
     */
    public String getTitle()
    {
        return viewTopBarStockName.getText().toString();
    }

    public void setRightButton()
    {
        // Only the image changes, and a click on this button still reaches moreClick.
        viewTopBarButtonMore.setImageResource(R.mipmap.icon_share);
    }

    public void showSwitch()
    {

    }

    public void hideSwitch()
    {
        // INVISIBLE keeps both buttons' space in the layout, unlike GONE. They stay bound and
        // still carry their click listeners.
        viewTopBarButtonLeft.setVisibility(INVISIBLE);
        viewTopBarButtonRight.setVisibility(INVISIBLE);
    }


    /**
     * May be null, and every branch in onClick checks it before calling.
     */
    private ITopBarClickListener listener;

    public void setTopBarClickListener(ITopBarClickListener listener)
    {
        this.listener = listener;
    }

    @OnClick({R.id.view_top_bar_button_back, R.id.view_top_bar_button_right, R.id.view_top_bar_button_left, R.id.view_top_bar_button_more, R.id.view_top_bar_button_search})
    public void onClick(View view) {
        // A view with none of the five ids falls through the switch with no action.
        switch (view.getId()) {
            case R.id.view_top_bar_button_back:
                if(listener != null)
                    listener.backClick();
                break;
            case R.id.view_top_bar_button_right: {
                if(listener != null)
                    listener.switchRightClick();
            }

                break;
            case R.id.view_top_bar_button_left:
            {
                if(listener != null)
                    listener.switchLeftClick();
            }
                break;
            // moreClick is the only callback that receives a view, and it gets the more button
            // itself.
            case R.id.view_top_bar_button_more: {
                if(listener != null)
                    listener.moreClick(viewTopBarButtonMore);
            }
                break;
            case R.id.view_top_bar_button_search:
                if(listener != null)
                    listener.searchClick();
                break;

        }

    }


    /**
     * Has one callback for each of the five buttons, and an implementer must supply all of them.
     */
    public interface  ITopBarClickListener
    {
        void switchLeftClick();

        void switchRightClick();

        void backClick();

        void moreClick(View v);

        void searchClick();

    }
}
