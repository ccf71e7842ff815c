/*
 * Converts Scope objects to and from safe-parcel form, where field 1 holds a version of 1 and
 * field 2 holds the scope URI. createFromParcel reads fields in any order until the end given by
 * the object header and skips ids it does not know. Only the URI is passed on to build the Scope.
 */
package gcore.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ScopeCreator implements Parcelable.Creator {
    public static void writeToParcel(Scope scope, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The version written is always 1, whatever the Scope holds.
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeString(parcel, 2, scope.getScopeUri(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String value = null;

        while(parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // The low 16 bits of each field header are the field id, which is why the header is
            // masked before the switch.
            switch(65535 & fieldHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    continue;
                case 2:
                    value = SafeParcelReader.createString(parcel, fieldHeader);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
            }
        }

        // Stopping past the declared end means a field overran the object; this throws a
        // ParseException instead of returning a partial Scope.
        if(parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new Scope(value);
        }
    }

    @Override
    public Object[] newArray(int paramInt) {
        return new Scope[paramInt];
    }
}
