/*
 * Holds three HTML strings for one network log entry and carries them across a Parcel.
 * writeToParcel writes info, requestInfo and responseInfo in that order. CREATOR reads three
 * strings back in the same order and passes them to the constructor, so the write order and the
 * read order must change together.
 */
package app.logging.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable network log entry: its summary, its request and its response, as HTML.
 */
public final class NetworkLog extends ParcelableBase {

    public String info;
    public String requestInfo;
    public String responseInfo;

    public NetworkLog(String info, String requestInfo, String responseInfo) {
        this.info = info;
        this.requestInfo = requestInfo;
        this.responseInfo = responseInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(info);
        parcel.writeString(requestInfo);
        parcel.writeString(responseInfo);
    }

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, for
     * example when Bundle.getParcelable rebuilds the object.
     */
    public static final Creator CREATOR = new NetworkLogCreator();

    public static final class NetworkLogCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new NetworkLog(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new NetworkLog[size];
        }
    }
}
