/*
 * Lists push or reference setting entries, each with a name, a description and an on/off CheckBox.
 * The "gk" and "dsf" kinds also get a tappable child row that leads to per-item settings. getView
 * reuses rows through the ViewHolder in the tag, and bindData fills them and wires the switch.
 * Tapping the switch sends an asynchronous close or open request through BaseApplication.liteHttp.
 * The callbacks show and dismiss the activity's loading dialog, write the server's answer into the
 * bean and the holder, and flag a hosting ReferenceSettingActivity as modified.
 */
package com.calneto.mobile.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;
import com.calneto.mobile.R;
import com.calneto.mobile.activity.ReferenceSettingActivity;
import com.calneto.mobile.activity.base.BaseFragmentActivity;
import com.calneto.mobile.application.BaseApplication;
import com.calneto.mobile.model.ReferSettingResult;
import com.calneto.mobile.model.ReferencePush;
import com.calneto.mobile.net.request.common.SetReferencePushRichParam;

public class ReferencePushAdapter extends CalneToBaseAdapter<ReferencePush.ReferencePushBean> {

    /**
     * Adapter-wide kind that is sent with every open and close request and that picks which screen
     * the "gk" child row opens.
     */
    SetReferencePushRichParam.Type type;

    /**
     * Same object as mContext, kept with its BaseFragmentActivity type so the request callbacks
     * can show and dismiss the loading dialog.
     */
    BaseFragmentActivity context;

    public ReferencePushAdapter(BaseFragmentActivity context, SetReferencePushRichParam.Type type) {
        super(context);
        this.type = type;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated without a parent. The holder stored in the tag lets a recycled row skip the
            // view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reference_setting, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(holder, position);
        return convertView;
    }

    /**
     * Bean of the row whose switch was tapped last. open and close write their results into this
     * field, so the switch handler sets it before either request is sent.
     */
    ReferencePush.ReferencePushBean bean;

    private void bindData(final ViewHolder holder, final int position) {
        // A missing list, an empty list or a null item binds nothing, so the row keeps whatever it
        // showed before.
        if (null == datas || datas.size() == 0 || null == datas.get(position))
            return;
        final ReferencePush.ReferencePushBean bean = datas.get(position);
        if (!TextUtils.isEmpty(bean.getRefer_id())) {
            // The id is cleared when the bean has none, so a recycled holder never keeps an id
            // from an earlier row.
            holder.id = new String(bean.getRefer_id());
        } else {
            holder.id = null;
        }
        // An empty name or description leaves the text view's current text as it is.
        if (!TextUtils.isEmpty(bean.getType_name())) {
            holder.name.setText(bean.getType_name());
        }
        if (!TextUtils.isEmpty(bean.getType_describe())) {
            holder.description.setText(bean.getType_describe());
        }

        // Only the "gk" and "dsf" kinds get a child row, and it is shown only while is_open is
        // "1". Any other kind, or a missing kind, hides it.
        if (!TextUtils.isEmpty(bean.getType())) {
            if ("gk".equals(bean.getType())) {
                holder.notice.setText("您还可以对每一位投顾进行单独设置");
                if ("1".equals(bean.getIs_open())) {
                    holder.childLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.childLayout.setVisibility(View.GONE);
                }
                // Opens ReferenceSettingActivity for result with request code 1. A REFERENCE
                // adapter asks for the reference member screen, and any other adapter type asks
                // for the push member screen.
                holder.childLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) mContext).startActivityForResult(new Intent(context, ReferenceSettingActivity.class).putExtra("title", "投顾设置").putExtra("type", type == SetReferencePushRichParam.Type.REFERENCE ? ReferenceSettingActivity.TYPE_REFERENCE_MEMBER : ReferenceSettingActivity.TYPE_PUSH_MEMBER), 1);
                    }
                });
            } else if ("dsf".equals(bean.getType())) {
                holder.notice.setText("您还可以对每一个第三方服务进行单独设置");
                if ("1".equals(bean.getIs_open())) {
                    holder.childLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.childLayout.setVisibility(View.GONE);
                }
                // The "dsf" row always opens the reference service screen, whatever the adapter's
                // type.
                holder.childLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) mContext).startActivityForResult(new Intent(context, ReferenceSettingActivity.class).putExtra("title", "第三方设置").putExtra("type", ReferenceSettingActivity.TYPE_REFERENCE_SERVICE), 1);
                    }
                });
            } else {
                holder.childLayout.setVisibility(View.GONE);
            }
        }else {
            holder.childLayout.setVisibility(View.GONE);
        }
        // The switch is checked only when is_open is "1". An empty value or any other value, such
        // as "2", leaves it unchecked.
        if (!TextUtils.isEmpty(bean.getIs_open())) {
            if ("1".equals(bean.getIs_open())) {
                holder.switcher.setChecked(true);
            } else {
                holder.switcher.setChecked(false);
            }
        } else {
            holder.switcher.setChecked(false);
        }
        // Attached on every bind so the handler captures this row's bean and holder rather than
        // those of a row shown earlier.
        holder.switcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReferencePushAdapter.this.bean = bean;
                // The CheckBox has already toggled by the time onClick runs. Unchecked therefore
                // means the user just turned the setting off, and a close request is sent; checked
                // means it was turned on.
                if (!holder.switcher.isChecked()) {
                    close(bean.getType(), holder, bean.getType());
                } else {
                    // An open request needs the refer id, so with an empty holder.id no request is
                    // sent.
                    if (!TextUtils.isEmpty(holder.id)) {
                        open(bean.getType(), holder.id, holder, bean.getType());
                    }
                }
            }
        });
    }

    /**
     * Sends an open request for the row's kind and refer id. Both type and beanType receive
     * bean.getType(), while this.type is the adapter's kind. A non-empty reply decides the state
     * from its first entry. An id of "1" marks the bean and switch on and shows the child row for
     * "gk" and "dsf"; any other id stores "2" and switches off. A null or empty reply only
     * dismisses the dialog and leaves the switch as the user set it.
     */
    private void open(String type, String id, final ViewHolder holder, final String beanType) {
        BaseApplication.liteHttp.executeAsync(new SetReferencePushRichParam(type, id, this.type).setHttpListener(new HttpListener<ReferSettingResult>() {
            @Override
            public void onStart(AbstractRequest<ReferSettingResult> request) {
                super.onStart(request);
                if (null != context) {
                    context.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(ReferSettingResult referSettingResult, Response<ReferSettingResult> response) {
                super.onSuccess(referSettingResult, response);
                if (null != context) {
                    context.dismissLoadingDialog();
                }
                // Each link of the reply chain is checked, so any null or empty part skips both
                // the state update and the modified flag.
                if (null != referSettingResult && null != referSettingResult.getData() && null != referSettingResult.getData().getList() && referSettingResult.getData().getList().size() != 0) {
                    if ("1".equals(referSettingResult.getData().getList().get(0).getId())) {
                        bean.setIs_open("1");
                        holder.switcher.setChecked(true);

                        if ("gk".equals(beanType)) {
                            holder.notice.setText("您还可以对每一位股客进行单独设置");
                            holder.childLayout.setVisibility(View.VISIBLE);
                        } else if ("dsf".equals(beanType)) {
                            holder.notice.setText("您还可以对每一个第三方服务进行单独设置");
                            holder.childLayout.setVisibility(View.VISIBLE);
                        }else{
                            holder.childLayout.setVisibility(View.GONE);
                        }
                    } else {
                        bean.setIs_open("2");
                        holder.switcher.setChecked(false);
                        holder.childLayout.setVisibility(View.GONE);
                    }
                    // Only a hosting ReferenceSettingActivity is told that a setting changed.
                    if (mContext instanceof ReferenceSettingActivity) {
                        ((ReferenceSettingActivity) mContext).setModifid(true);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ReferSettingResult> response) {
                super.onFailure(e, response);
                if (null != context) {
                    context.dismissLoadingDialog();
                }
                // A failed open puts the switch back to off, the state it had before the tap.
                holder.switcher.setChecked(false);
            }
        }));
    }

    /**
     * Sends a close request that carries no refer id, only the row's kind and the adapter's kind.
     * The reply is read as in open, with one difference: when the first entry's id is not "1",
     * that id becomes both the bean's refer id and holder.id, so the next open sends it. For
     * example, a reply whose first id is "42" leaves the switch off, is_open as "2" and holder.id
     * as "42".
     */
    private void close(String type, final ViewHolder holder, final String beanType) {
        SetReferencePushRichParam referencePushRichParam = new SetReferencePushRichParam(type, this.type);
        BaseApplication.liteHttp.executeAsync(referencePushRichParam.setHttpListener(new HttpListener<ReferSettingResult>() {
            @Override
            public void onStart(AbstractRequest<ReferSettingResult> request) {
                super.onStart(request);
                if (null != context) {
                    context.showLoadingDialog();
                }
            }

            @Override
            public void onSuccess(ReferSettingResult referSettingResult, Response<ReferSettingResult> response) {
                super.onSuccess(referSettingResult, response);
                if (null != context) {
                    context.dismissLoadingDialog();
                }
                if (null != referSettingResult && null != referSettingResult.getData() && null != referSettingResult.getData().getList() && referSettingResult.getData().getList().size() != 0) {
                    // A first id of "1" means the setting is still on, so the switch is set back
                    // to checked.
                    if ("1".equals(referSettingResult.getData().getList().get(0).getId())) {
                        bean.setIs_open("1");
                        holder.switcher.setChecked(true);
                        if ("gk".equals(beanType)) {
                            holder.notice.setText("您还可以对每一位股客进行单独设置");
                            holder.childLayout.setVisibility(View.VISIBLE);
                        } else if ("dsf".equals(beanType)) {
                            holder.notice.setText("您还可以对每一个第三方服务进行单独设置");
                            holder.childLayout.setVisibility(View.VISIBLE);
                        }else{
                            holder.childLayout.setVisibility(View.GONE);
                        }
                    } else {
                        bean.setIs_open("2");
                        bean.setRefer_id(referSettingResult.getData().getList().get(0).getId());
                        holder.switcher.setChecked(false);
                        // The copied id is what the switch handler checks and passes to open on
                        // the next tap.
                        holder.id = new String(referSettingResult.getData().getList().get(0).getId());

                        holder.childLayout.setVisibility(View.GONE);
                    }
                    if (mContext instanceof ReferenceSettingActivity) {
                        ((ReferenceSettingActivity) mContext).setModifid(true);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ReferSettingResult> response) {
                super.onFailure(e, response);
                if (null != context) {
                    context.dismissLoadingDialog();
                }
                // A failed close puts the switch back to on, the state it had before the tap.
                holder.switcher.setChecked(true);
            }
        }));
    }

    /**
     * Views of one row, plus the refer id it last bound, which the switch handler passes to open.
     */
    class ViewHolder {
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.description)
        TextView description;
        @Bind(R.id.switcher)
        CheckBox switcher;
        @Bind(R.id.notice)
        TextView notice;
        @Bind(R.id.child_layout)
        RelativeLayout childLayout;

        /**
         * Set from the bean in bindData and replaced by the id that a close reply returns. While
         * it is empty or null, an open request is not sent.
         */
        String id;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
