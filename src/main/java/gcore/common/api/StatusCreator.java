package gcore.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import gcore.common.internal.parcel.ParcelParseException;
import safeparcel.SafeParcelHelper;

public class StatusCreator implements Parcelable.Creator {
    public static void writeToParcel(Status status, Parcel parcel, int flags) {
        int header = SafeParcelHelper.beginHeader(parcel);
        SafeParcelHelper.writeInt(parcel, 1, status.statusCode);
        SafeParcelHelper.writeString(parcel, 2, status.statusMessage, false);
        SafeParcelHelper.writeParcelable(parcel, 3, status.pendingIntent, flags, false);
        SafeParcelHelper.writeInt(parcel, 1000, status.versionCode);
        SafeParcelHelper.finishHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int size = SafeParcelHelper.readHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int version = 0;

        while(parcel.dataPosition() < size) {
            int fieldHeader = parcel.readInt();
            switch(65535 & fieldHeader) {
                case 1:
                    statusCode = SafeParcelHelper.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    statusMessage = SafeParcelHelper.readString(parcel, fieldHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelHelper.readParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelHelper.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelHelper.skipField(parcel, fieldHeader);
            }
        }

        if(parcel.dataPosition() != size) {
            throw new ParcelParseException("Overread allowed size end=" + size, parcel);
        } else {
            return new Status(version, statusCode, statusMessage, pendingIntent);
        }
    }

    @Override
    public Object[] newArray(int paramInt) {
        return new Status[paramInt];
    }
}
