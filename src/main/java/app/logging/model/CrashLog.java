/*
 * Holds one crash record as four nullable strings: cause, stack trace, device info and time. The
 * record can be sent through an Android Parcel. writeToParcel and the nested creator must handle
 * the fields in the same order. equals and hashCode compare all four fields, and both treat null
 * as a value of its own.
 */
package app.logging.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Parcelable crash log entry.
 */
public final class CrashLog extends ParcelableBase {

    public String cause;
    public String stackTrace;
    public String deviceInfo;
    public String time;

    public CrashLog(String cause, String stackTrace, String deviceInfo, String time){
        super();
        this.cause = cause;
        this.stackTrace = stackTrace;
        this.deviceInfo = deviceInfo;
        this.time = time;


    }
    /**
     * The write order (cause, stackTrace, deviceInfo, time) is the read order that
     * createFromParcel assumes. Adding or reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cause);
        parcel.writeString(stackTrace);
        parcel.writeString(deviceInfo);
        parcel.writeString(time);
    }

    public static final Creator CREATOR = new CrashLogCreator(

    );
    /**
     * Intrinsics.areEqual returns true when both values are null. Two records with the same null
     * fields are therefore equal.
     */
    @Override
    public boolean equals(Object other) {
        return  other instanceof CrashLog
                && Intrinsics.areEqual(this.cause,((CrashLog)other).cause)
                && Intrinsics.areEqual(this.stackTrace,((CrashLog)other).stackTrace)
                && Intrinsics.areEqual(this.deviceInfo,((CrashLog)other).deviceInfo)
                && Intrinsics.areEqual(this.time,((CrashLog)other).time)
                ;

    }
    @Override
    public int hashCode() {
        String tempCause = this.cause;
        int tempCauseHash=0;
        if(tempCause!=null){
            tempCauseHash=tempCause.hashCode();
        }
        // A null field adds 0. The result works out to ((cause*31 + stackTrace)*31 +
        // deviceInfo)*31 + time. For example, with cause "a" (hash 97) and all other fields null,
        // the result is 97*29791 = 2889727.
        tempCauseHash=tempCauseHash*31;

        String tempstackTrace = this.stackTrace;
        int tempstackTraceHash=0;
        if(tempstackTrace!=null){
            tempstackTraceHash=tempstackTrace.hashCode();
        }

        tempstackTraceHash=(tempCauseHash+tempstackTraceHash)*31;
        String tempdeviceInfo = this.deviceInfo;
        int tempdeviceInfoHash=0;
        if(tempdeviceInfo!=null){
            tempdeviceInfoHash=tempdeviceInfo.hashCode();
        }
        tempdeviceInfoHash=(tempstackTraceHash+tempdeviceInfoHash)*31;
        String temptime = this.time;
        int temptimehash=0;
        if(temptime!=null){
            temptimehash=temptime.hashCode();
        }
        return tempdeviceInfoHash+temptimehash;

    }

    @Override
    public String toString() {
        return new StringBuilder("CrashLog(cause=").append(cause)
                .append(", stackTrace=").append(stackTrace)
                .append(", deviceInfo=").append(deviceInfo)
                .append(", time=").append(time).append(")")
                .toString();
    }
    /**
     * Reads the four strings back in the order writeToParcel wrote them. It does not read an int
     * for the base class, because CrashLog's writeToParcel does not call the base class version.
     */
    public static final class CrashLogCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            return new CrashLog(in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CrashLog[size];
        }
    }
}
