/*
 * Converts Status objects to and from safe-parcel form. Field 1 is the status code, field 2 the
 * message, field 3 the resolution PendingIntent, and field 1000 a version always written as 1.
 * Reading accepts fields in any order up to the object end and skips unknown ids. It then rebuilds
 * the Status from the code, message and intent.
 */
package gcore.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StatusCreator implements Parcelable.Creator {
    public static void writeToParcel(Status status, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, status.getStatusCode());
        SafeParcelWriter.writeString(parcel, 2, status.getStatusMessage(), false);
        // The flags are passed through to the PendingIntent's own writing, and the final false
        // means a null resolution is left out rather than written.
        SafeParcelWriter.writeParcelable(parcel, 3, status.getResolution(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, 1);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        int version = 0;

        while(parcel.dataPosition() < size) {
            int fieldHeader = parcel.readInt();
            // The field id is the header's low 16 bits; any field that is absent keeps its
            // default, so a parcel with no fields gives code 0, a null message and a null intent.
            switch(65535 & fieldHeader) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }

        // Ending past the header's end means a field overran the object; this throws a
        // ParseException rather than returning a partial Status.
        if(parcel.dataPosition() != size) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, parcel);
        } else {
            return new Status(statusCode, statusMessage, pendingIntent);
        }
    }

    @Override
    public Object[] newArray(int paramInt) {
        return new Status[paramInt];
    }
}
