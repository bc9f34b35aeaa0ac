/*
 * Inflates view_top_bar2 into this RelativeLayout, applies the topBar XML attributes to its left
 * controls, title and two right-hand buttons, and routes taps on seven children, search_layout
 * included, to one listener field. The avatar methods share leftBack, hideAvatar, isDefualt and
 * url, so the visible left image depends on the order of loadUserAvatar, loadDefaultAvatar and
 * showAvatar calls. Construction ends with a channel check that can label the version text as a
 * test build. The remaining public methods change the visibility, text and drawables of the
 * inflated children after construction.
 */
package com.calneto.mobile.view;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meituan.android.walle.WalleChannelReader;
import com.calneto.mobile.R;
import com.calneto.mobile.utils.ImageLoaderUtil;

/**
 * Same title bar as CalneToTopBar, but inflated from view_top_bar2 and with a search area whose
 * tap goes to searchClick.
 */
public class CalneToTopBar2 extends RelativeLayout {
    private RoundedImageView avatarView;
    private ImageView topbarRightImg;
    private TextView titleView;
    private TextView rightView;
    private TextView rightView2;
    private TextView backButton;
    private ImageView logoutAvatar;
    private TextView topBarMsgNum;
    private RelativeLayout topBarFl;
    /**
     * Held for drawable lookup and avatar loading after construction.
     */
    private Context context;

    /**
     * Read once from attribute index 13; true means back-button mode, in which loadUserAvatar and
     * loadDefaultAvatar do nothing.
     */
    private boolean leftBack;
    /**
     * True after loadDefaultAvatar and false after loadUserAvatar; showAvatar(true) branches on
     * it, and it starts false.
     */
    private boolean isDefualt;
    /**
     * URL recorded by loadUserAvatar and reloaded by showAvatar(true); null before the first load.
     */
    private String url;

    /**
     * Set only by showAvatar; while true, both load methods return before changing any view.
     */
    private boolean hideAvatar;

    private TopBarClickListener topBarClickListener;

    private View spaceView;

    private TextView version;

    /**
     * The area whose tap is forwarded as searchClick; its handler is attached in initAction after
     * the lookup.
     */
    private LinearLayout search;

    /**
     * Both constructors only call the superclass and then run initView with the given attrs.
     */
    public CalneToTopBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CalneToTopBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Same setup order as CalneToTopBar.initView: attributes read by index and recycled before the
     * views are looked up, and search_layout must exist in view_top_bar2.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's views children of this bar, which
        // the lookups below rely on.
        inflater.inflate(R.layout.view_top_bar2, this, true);
        // Each numeric index maps to a position in the topBar styleable, and false is the fallback
        // when an attribute is absent; for example, an unset index 10 keeps rightView2 hidden.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.topBar);
        String rightViewString = a.getString(4);
        String rightViewString2 = a.getString(9);

        boolean isDrawableEnd = a.getBoolean(11, false);
        boolean isDrawableEnd2 = a.getBoolean(11, false);
        Drawable rightViewDrawable = a.getDrawable(3);
        Drawable rightViewDrawable2 = a.getDrawable(8);
        String titleString = a.getString(2);
        boolean hideRightView = a.getBoolean(6, false);
        boolean hideLeftView = a.getBoolean(7, false);
        boolean showRightView2 = a.getBoolean(10, false);

        leftBack = a.getBoolean(13, false);

        a.recycle();

        avatarView = ( RoundedImageView ) findViewById(R.id.view_top_bar_imageview_avatar);
        titleView = ( TextView ) findViewById(R.id.view_top_bar_text_title);
        rightView = ( TextView ) findViewById(R.id.view_top_bar_button_right);
        rightView2 = (TextView) findViewById(R.id.view_top_bar_button_right2);
        backButton = (TextView) findViewById(R.id.view_top_bar_button_back);
        spaceView = findViewById(R.id.spaceView);
        version = (TextView) findViewById(R.id.version);
        logoutAvatar = (ImageView)findViewById(R.id.default_avatar);
        topBarFl = (RelativeLayout) findViewById(R.id.topBarFl);
        topbarRightImg = (ImageView) findViewById(R.id.topbarRightImg);
        topBarMsgNum = (TextView) findViewById(R.id.topBarMsgNum);
        // The cast requires search_layout in view_top_bar2 to be a LinearLayout; any other type
        // throws ClassCastException here.
        search = (LinearLayout) findViewById(R.id.search_layout);

        avatarView.setClickable(true);
        rightView.setClickable(true);
        rightView2.setClickable(true);

        // rightView2's text and drawable attributes take effect only when it is shown here;
        // otherwise it is set GONE and they are dropped.
        if (showRightView2) {
            rightView2.setVisibility(View.VISIBLE);
            if (rightViewDrawable2!=null) {
                if (!isDrawableEnd2)
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(rightViewDrawable2, null, null, null);
                else
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightViewDrawable2, null);
            }
            // A label makes the button's background transparent, overriding the layout's
            // background.
            if (rightViewString2!=null) {
                rightView2.setText(rightViewString2);
                rightView2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }
        else {
            rightView2.setVisibility(View.GONE);
        }

        // Hiding rightView does not skip its setup; its drawable and text are still set, so
        // showing it later reveals them.
        if (hideRightView)
            rightView.setVisibility(View.GONE);
        if (rightViewDrawable!=null) {
            if (!isDrawableEnd)
                rightView.setCompoundDrawablesWithIntrinsicBounds(rightViewDrawable, null, null, null);
            else
                rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightViewDrawable, null);
        }
        if (rightViewString!=null) {
            rightView.setText(rightViewString);
            rightView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        // Both branches hide avatarView; the user avatar appears only after loadUserAvatar or
        // showAvatar(true).
        if (leftBack) {
            avatarView.setVisibility(GONE);
            logoutAvatar.setVisibility(GONE);
            backButton.setVisibility(VISIBLE);
        } else {
            avatarView.setVisibility(GONE);
            logoutAvatar.setVisibility(VISIBLE);
            backButton.setVisibility(GONE);
        }
        // Runs last so it wins over leftBack, hiding the back button and both avatar images.
        if (hideLeftView) {
            avatarView.setVisibility(GONE);
            logoutAvatar.setVisibility(GONE);
            backButton.setVisibility(GONE);
        }
        titleView.setText(titleString);
        // Placed after every lookup, search included, because each listener is attached to one of
        // those fields.
        initAction();

        // Rendering in the layout editor returns here, before the channel reader or package
        // manager is touched.
        if (isInEditMode()){
            return;
        }
        try {
            String tag = WalleChannelReader.getChannel(context);
            // Only an empty channel leads to the manifest check, and the label appears only when
            // the UMENG_CHANNEL meta-data value is exactly "innertest".
            if (TextUtils.isEmpty(tag)){
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = info.metaData.getString("UMENG_CHANNEL");
                if ("innertest".equals(value)){
                    showVersion(true);
                } else {
                    showVersion(false);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is printed and swallowed, leaving the bar fully set up apart from the
            // version label.
            e.printStackTrace();
        }
    }

    /**
     * Zero hides the badge container and empties its count; any other value shows it and sets the
     * home_message_no icon with that number as text, e.g. 12 gives "12".
     */
    public void setMsgNum(int msgNum){
        if (msgNum==0){
            topBarFl.setVisibility(GONE);
            topBarMsgNum.setText("");
        } else {
            topBarFl.setVisibility(VISIBLE);
            topbarRightImg.setImageResource(R.mipmap.home_message_no);
            topBarMsgNum.setText(String.valueOf(msgNum));
        }
    }

    /**
     * All seven handlers read topBarClickListener when tapped, so a listener set after
     * construction still gets taps, and none are delivered while it is null. The avatar, the
     * default avatar and the back button all map to leftClick.
     */
    private void initAction() {
        avatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.leftClick();
                }
            }
        });
        logoutAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.leftClick();
                }
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.leftClick();
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.rightClick();
                }
            }
        });
        rightView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.rightClick2();
                }
            }
        });
        topBarFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.rightImageCLick();
                }
            }
        });
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener!=null) {
                    topBarClickListener.searchClick();
                }
            }
        });
    }

    /**
     * Takes one drawable resource id per side of rightView, with 0 meaning empty; every call
     * resets all four sides, so (id, 0, 0, 0) removes an icon set earlier on the right and adds
     * one on the left.
     */
    public void setRightDrawable(int left, int top, int right, int bottom) {
        Drawable leftDrawable = null;
        Drawable topDrawable = null;
        Drawable rightDrawable = null;
        Drawable bottomDrawable = null;
        if (left!=0) {
            leftDrawable = intToDrawable(left);
        }
        if (top!=0) {
            topDrawable = intToDrawable(top);
        }
        if (right!=0) {
            rightDrawable = intToDrawable(right);
        }
        if (bottom!=0) {
            bottomDrawable = intToDrawable(bottom);
        }

        rightView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * rightView2 counterpart of setRightDrawable; visibility is not changed, so the icons appear
     * only once rightView2 is visible.
     */
    public void setRightDrawable2(int left, int top, int right, int bottom) {
        Drawable leftDrawable = null;
        Drawable topDrawable = null;
        Drawable rightDrawable = null;
        Drawable bottomDrawable = null;
        if (left!=0) {
            leftDrawable = intToDrawable(left);
        }
        if (top!=0) {
            topDrawable = intToDrawable(top);
        }
        if (right!=0) {
            rightDrawable = intToDrawable(right);
        }
        if (bottom!=0) {
            bottomDrawable = intToDrawable(bottom);
        }

        rightView2.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    /**
     * true makes spaceView VISIBLE; false makes it GONE, so it takes no layout space.
     */
    public void setSpaceShow(boolean isShow) {
        if (isShow)
            spaceView.setVisibility(View.VISIBLE);
        else
            spaceView.setVisibility(View.GONE);
    }

    public void setSpaceShow() {
        spaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the four values as margins through fresh WRAP_CONTENT params that carry no
     * RelativeLayout rules, so any alignment given to rightView2 in XML is lost.
     */
    public void setRightDrawPadding(int left, int top, int right, int bottom) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(left, top, right, bottom);
        rightView2.setLayoutParams(params);
    }

    /**
     * Reached only with nonzero ids, because both setRightDrawable methods test each side first.
     */
    private Drawable intToDrawable(int res) {
        return context.getResources().getDrawable(res);
    }

    public TextView getRightView() {
        return rightView;
    }

    public TextView getRightView2() {
        return rightView2;
    }

    /**
     * Returns at once while hidden or in back-button mode. Otherwise it stores url, clears
     * isDefualt, swaps the default image for avatarView and starts ImageLoaderUtil.loadAvatar with
     * default_avatar as its last argument.
     */
    public void loadUserAvatar(String url) {

        if (hideAvatar)
            return;

        if (!leftBack) {
            this.isDefualt = false;
            this.url = url;
            logoutAvatar.setVisibility(GONE);
            avatarView.setVisibility(VISIBLE);
            ImageLoaderUtil.loadAvatar(context, url, avatarView, R.mipmap.default_avatar);
        }
    }

    /**
     * Shows the default image and sets isDefualt, so a later showAvatar(true) restores it rather
     * than reloading url; skipped under the same two conditions as loadUserAvatar.
     */
    public void loadDefaultAvatar() {
        if (hideAvatar)
            return;

        if (!leftBack) {
            logoutAvatar.setVisibility(VISIBLE);
            avatarView.setVisibility(GONE);
            this.isDefualt = true;
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(CharSequence cs) {
        titleView.setText(cs);
    }

    public void setTitleSingleLine(boolean isSingleLine){
        titleView.setSingleLine(isSingleLine);
    }

    public void setRightText(String str) {
        rightView.setText(str);
    }
    /**
     * Changes rightView's background resource, not its compound drawables, replacing the
     * transparent background a labelled button gets in initView.
     */
    public void setRightDrawble(int res) {
        rightView.setBackgroundResource(res);
    }
    /**
     * setCompoundDrawables with nulls empties every side of rightView.
     */
    public void hideRightDrable() {
        rightView.setCompoundDrawables(null, null, null, null);
    }
    public void hideRightDrable2() {
        rightView2.setCompoundDrawables(null, null, null, null);
    }
    public void showRightText(boolean isShow) {
        if (isShow)
            rightView.setVisibility(VISIBLE);
        else
            rightView.setVisibility(GONE);
    }
    /**
     * The text is set only when showing; hiding keeps the old label for the next show.
     */
    public void showRightText(boolean isShow, String text) {
        if (isShow) {
            rightView.setVisibility(VISIBLE);
            rightView.setText(text);
        } else
            rightView.setVisibility(GONE);
    }
    /**
     * Touches only backButton; leftBack and the avatars stay as they are.
     */
    public void showBack(boolean isShow) {
        if (isShow)
            backButton.setVisibility(VISIBLE);
        else
            backButton.setVisibility(GONE);
    }

    /**
     * Does not check leftBack, so true can show an avatar together with the back button. With
     * isDefualt false it calls loadAvatar with url, which is null if loadUserAvatar has not run.
     */
    public void showAvatar(boolean isShow) {
        if (isShow) {
            hideAvatar = false;
            if (isDefualt) {
                avatarView.setVisibility(GONE);
                logoutAvatar.setVisibility(VISIBLE);
            }
            else {
                avatarView.setVisibility(VISIBLE);
                logoutAvatar.setVisibility(GONE);
                ImageLoaderUtil.loadAvatar(context, url, avatarView, R.mipmap.default_avatar);
            }
        }
        else {
            hideAvatar = true;
            avatarView.setVisibility(GONE);
            logoutAvatar.setVisibility(GONE);
        }
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null silences all seven
     * handlers.
     */
    public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
        this.topBarClickListener = topBarClickListener;
    }

    /**
     * Only true writes the fixed label; false leaves the version text as it was inflated.
     */
    private void showVersion(boolean isDebug){
        if (isDebug) {
            version.setText("V3.0.3.18042500(测试版)");
        }
    }

}
