/*
 * Gives a Parcelable base class with no fields. writeToParcel writes a single int, 1. The creator
 * reads that int back and builds a new instance when it is non-zero, or returns null when it is
 * zero.
 */
package app.logging.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);

    }
    public final static Creator CREATOR =new ParcelableBaseCreator();
    public static final class ParcelableBaseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return 0 != in.readInt()?new ParcelableBase():null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new ParcelableBase[size];
        }
    }
}
