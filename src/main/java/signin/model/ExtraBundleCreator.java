/*
 * Serializes and parses ExtraBundle in the safe-parcel format. writeExtraBundle emits a length
 * header, then fields 1 (version) and 2 (flags), then field 3 (the bundle) only when one exists.
 * createFromParcel walks the tagged fields up to the header's end, tolerating unknown ids and
 * absent fields.
 */
package signin.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ExtraBundleCreator implements Parcelable.Creator {
    public static void writeExtraBundle(ExtraBundle extraBundle, Parcel parcel) {
        // beginObjectHeader returns the start position, which finishObjectHeader needs to fill in
        // the object's total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, extraBundle.version);
        SafeParcelWriter.writeInt(parcel, 2, extraBundle.flags);
        Bundle extras = extraBundle.extras;
        // field 3 is only written when a bundle is present
        if (extras != null) {
            SafeParcelWriter.writeBundle(parcel, 3, extras, false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        int version = 0;
        int flags = 0;
        // Fields may arrive in any order, and a missing field keeps its default, so an absent
        // field 3 yields a null bundle and absent ints yield 0.
        while (parcel.dataPosition() < end) {
            int pos = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & pos) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 2:
                    flags = SafeParcelReader.readInt(parcel, pos);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, pos);
                    break;
                // Unknown ids are skipped by their encoded size, so data written with extra fields
                // still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, pos);
                    break;
            }
        }
        // Stopping exactly on end shows that the reads consumed the declared size; stopping past
        // it raises ParseException.
        if (parcel.dataPosition() == end) {
            return new ExtraBundle(version, flags, extras);
        } else {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtraBundle[size];
    }
}
