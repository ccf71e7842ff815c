/*
 * Converts GoogleSignInAccount to and from a Parcel in the safe-parcel format, using twelve
 * numbered fields. writeAccount tags each value with its id inside a length header: an int, eight
 * strings, a Uri, a long and a Scope list. createFromParcel reads the tagged fields in whatever
 * order they arrive, checks that it stopped exactly at the declared end, and passes the values to
 * the constructor in id order.
 */
package signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.safe.io.ParcelCodec;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import vendor.play.services.gcore.common.internal.safeparcel.ParcelParseException;
import vendor.text.format.strings.Strings;

import java.util.ArrayList;

public class SignInAccountCreator implements Parcelable.Creator {
    /**
     * The ids written here must match the case labels in createFromParcel, because renumbering
     * either side breaks reading by the other. The flags argument is only forwarded to the Uri
     * write.
     */
    public static void writeAccount(GoogleSignInAccount account, Parcel dest, int flags) {
        int start = ParcelCodec.beginObjectHeader(dest);
        ParcelCodec.writeInt(dest, 1, account.e_3);
        ParcelCodec.writeString(dest, 2, account.f, false);
        ParcelCodec.writeString(dest, 3, account.g, false);
        ParcelCodec.writeString(dest, 4, account.h, false);
        ParcelCodec.writeString(dest, 5, account.i, false);
        ParcelCodec.writeParcelable(dest, 6, account.j, flags, false);
        ParcelCodec.writeString(dest, 7, account.k, false);
        ParcelCodec.writeLong(dest, 8, account.l);
        ParcelCodec.writeString(dest, 9, account.m, false);
        ParcelCodec.writeTypedList(dest, 10, account.n, false);
        ParcelCodec.writeString(dest, 11, account.o, false);
        ParcelCodec.writeString(dest, 12, account.p, false);
        ParcelCodec.finishHeader(dest, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // These are the defaults used when a field is absent from the parcel: 0 for the int and
        // the long, and null for the strings, the Uri and the scope list.
        int version = 0;
        long longField8 = 0;
        int end = ParcelCodec.validateObjectHeader(parcel);
        String stringField2 = null;
        String stringField3 = null;
        String stringField4 = null;
        String stringField5 = null;
        Uri uri = null;
        String stringField7 = null;
        ArrayList<Scope> scopes = null;
        String stringField9 = null;
        String stringField11 = null;
        String stringField12 = null;
        // Each pass reads one field header and lets the matching reader consume that field's
        // payload, which moves dataPosition toward end.
        while (parcel.dataPosition() < end) {
            int pos = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & pos) {
                case 1:
                    version = ParcelCodec.readInt(parcel, pos);
                    break;
                case 2:
                    stringField2 = ParcelCodec.readString(parcel, pos);
                    break;
                case 3:
                    stringField3 = ParcelCodec.readString(parcel, pos);
                    break;
                case 4:
                    stringField4 = ParcelCodec.readString(parcel, pos);
                    break;
                case 5:
                    stringField5 = ParcelCodec.readString(parcel, pos);
                    break;
                case 6:
                    uri = ParcelCodec.readParcelable(parcel, pos, Uri.CREATOR);
                    break;
                case 7:
                    stringField7 = ParcelCodec.readString(parcel, pos);
                    break;
                case 8:
                    longField8 = ParcelCodec.readLong(parcel, pos);
                    break;
                case 9:
                    stringField9 = ParcelCodec.readString(parcel, pos);
                    break;
                case 10:
                    scopes = ParcelCodec.readTypedList(parcel, pos, Scope.CREATOR);
                    break;
                case 11:
                    stringField11 = ParcelCodec.readString(parcel, pos);
                    break;
                case 12:
                    stringField12 = ParcelCodec.readString(parcel, pos);
                    break;
                // Ids this reader does not know are skipped by their size, which keeps the later
                // fields aligned.
                default:
                    ParcelCodec.skipField(parcel, pos);
                    break;
            }
        }
        // The constructor arguments follow field ids 1 to 12, so longField8 comes after
        // stringField7 and the scope list comes after stringField9.
        if (parcel.dataPosition() == end) {
            return new GoogleSignInAccount(version, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
        }
        // Reaching this line means the reads ran past the size that the header declared.
        throw new ParcelParseException(Strings.concat(37, "Overread allowed size end=", end), parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
