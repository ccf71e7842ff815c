package signin.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.safe.io.ParcelCodec;

import vendor.play.services.gcore.common.internal.safeparcel.ParcelParseException;
import vendor.text.format.strings.Strings;

public class ExtraBundleCreator implements Parcelable.Creator {
    public static void writeExtraBundle(ExtraBundle extraBundle, Parcel parcel) {
        int start = ParcelCodec.beginObjectHeader(parcel);
        ParcelCodec.writeInt(parcel, 1, extraBundle.version);
        ParcelCodec.writeInt(parcel, 2, extraBundle.flags);
        Bundle extras = extraBundle.extras;
        // field 3 is only written when a bundle is present
        if (extras != null) {
            int pos = ParcelCodec.beginFieldHeader(parcel, 3);
            parcel.writeBundle(extras);
            ParcelCodec.finishHeader(parcel, pos);
        }
        ParcelCodec.finishHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelCodec.validateObjectHeader(parcel);
        Bundle extras = null;
        int version = 0;
        int flags = 0;
        while (parcel.dataPosition() < end) {
            int pos = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & pos) {
                case 1:
                    version = ParcelCodec.readInt(parcel, pos);
                    break;
                case 2:
                    flags = ParcelCodec.readInt(parcel, pos);
                    break;
                case 3:
                    extras = ParcelCodec.readBundle(parcel, pos);
                    break;
                default:
                    ParcelCodec.skipField(parcel, pos);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new ExtraBundle(version, flags, extras);
        } else {
            throw new ParcelParseException(Strings.concat(37, "Overread allowed size end=", end), parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtraBundle[size];
    }
}
