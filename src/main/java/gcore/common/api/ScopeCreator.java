package gcore.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import gcore.common.internal.parcel.ParcelParseException;
import safeparcel.SafeParcelHelper;

public class ScopeCreator implements Parcelable.Creator {
    public static void writeToParcel(Scope scope, Parcel parcel) {
        int header = SafeParcelHelper.beginHeader(parcel);
        SafeParcelHelper.writeInt(parcel, 1, scope.versionCode);
        SafeParcelHelper.writeString(parcel, 2, scope.value, false);
        SafeParcelHelper.finishHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelHelper.readHeader(parcel);
        int versionCode = 0;
        String value = null;

        while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            switch(65535 & fieldHeader) {
                case 1:
                    versionCode = SafeParcelHelper.readInt(parcel, fieldHeader);
                    continue;
                case 2:
                    value = SafeParcelHelper.readString(parcel, fieldHeader);
                    continue;
                default:
                    SafeParcelHelper.skipField(parcel, fieldHeader);
                    continue;
            }
        }

        if(parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new Scope(versionCode, value);
        }
    }

    @Override
    public Object[] newArray(int paramInt) {
        return new Scope[paramInt];
    }
}
