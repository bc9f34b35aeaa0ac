/*
 * Shows a borderless dialog with a single image loaded from a URL and reports whether the user
 * tapped the image or the close control. The URL must come through show, because onCreateView
 * reads it when the view is built. The optional listener from setListener receives onClick or
 * onClose, and either tap then dismisses the dialog.
 */
package com.calneto.mobile.activity.fragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.mobile.R;

public class PushDialogFragment extends DialogFragment {
    @Bind(R.id.img)
    SimpleDraweeView img;
    PushDialogFragmentListener listener;
    String url;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title is removed and the window background made transparent, so only the layout's
        // own content is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = inflater.inflate(R.layout.fragment_dialog_push, null);
        ButterKnife.bind(this, view);
        setCancelable(true);
        // A null or empty URL leaves the image view without a source instead of loading one.
        if (!TextUtils.isEmpty(url))
            img.setImageURI(url);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onClick();
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound img view, so the fragment holds no view after it is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        if (listener != null)
            listener.onClose();
        dismiss();
    }

    public PushDialogFragment setListener(PushDialogFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(String url, FragmentManager manager, String tag) {
        this.url = url;
        super.show(manager, tag);
    }

    public interface PushDialogFragmentListener {
        void onClick();

        void onClose();
    }
}
