/* Stand-in for SuperToasts 2.x (the served 1.3.4 has another package and API): the token handed to
 * a toast's listeners, carrying the play status of an audio toast. */
package com.github.johnpersano.supertoasts.library;

import android.os.Parcel;
import android.os.Parcelable;

public class Info implements Parcelable {
    private final int status;

    public Info(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in.readInt());
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
