/* Stand-in for SuperToasts 2.x (the served 1.3.4 has another package and API): base of the toasts,
 * holding the dismiss callback type. */
package com.github.johnpersano.supertoasts.library;

import android.os.Parcelable;
import android.view.View;

public class SuperToast {

    public interface OnDismissListener {
        void onDismiss(View view, Parcelable token);
    }
}
