/*
 * Converts GoogleSignInOptions to and from a Parcel in the safe-parcel format, using nine numbered
 * fields: a version, a Scope list, an Account, three booleans, two strings and a list of
 * ExtraBundle. createFromParcel reads the fields in any order and checks that it stopped exactly
 * at the declared end. It then turns the ExtraBundle list into a map keyed by each bundle's flags
 * before building the options.
 */
package signin.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import support.parcel.safe.io.ParcelCodec;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import signin.model.ExtraBundle;
import vendor.play.services.gcore.common.internal.safeparcel.ParcelParseException;
import vendor.text.format.strings.Strings;

public class SignInOptionsCreator implements Parcelable.Creator {
    /**
     * Field ids here must pair with the case labels in createFromParcel. The flags argument is
     * only forwarded to the Account write.
     */
    public static void writeOptions(GoogleSignInOptions options, Parcel parcel, int flags) {
        int start = ParcelCodec.beginObjectHeader(parcel);
        ParcelCodec.writeInt(parcel, 1, options.e_3);
        ParcelCodec.writeTypedList(parcel, 2, options.b(), false);
        ParcelCodec.writeParcelable(parcel, 3, options.g, flags, false);
        ParcelCodec.writeBoolean(parcel, 4, options.h);
        ParcelCodec.writeBoolean(parcel, 5, options.i);
        ParcelCodec.writeBoolean(parcel, 6, options.j);
        ParcelCodec.writeString(parcel, 7, options.k, false);
        ParcelCodec.writeString(parcel, 8, options.l, false);
        ParcelCodec.writeTypedList(parcel, 9, options.m, false);
        ParcelCodec.finishHeader(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int version = 0;
        int end = ParcelCodec.validateObjectHeader(parcel);
        // Absent fields keep these defaults: false for the booleans, 0 for the version, and null
        // for the strings, the account and both lists.
        boolean offlineAccess = false;
        ArrayList<ExtraBundle> extras = null;
        String idToken = null;
        String email = null;
        ArrayList<Scope> scopes = null;
        Account account = null;
        boolean forceCodeForRefreshToken = false;
        boolean requestEmail = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    version = ParcelCodec.readInt(parcel, header);
                    break;
                case 2:
                    scopes = ParcelCodec.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    account = ParcelCodec.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    forceCodeForRefreshToken = ParcelCodec.readBoolean(parcel, header);
                    break;
                case 5:
                    requestEmail = ParcelCodec.readBoolean(parcel, header);
                    break;
                case 6:
                    offlineAccess = ParcelCodec.readBoolean(parcel, header);
                    break;
                case 7:
                    idToken = ParcelCodec.readString(parcel, header);
                    break;
                case 8:
                    email = ParcelCodec.readString(parcel, header);
                    break;
                case 9:
                    extras = ParcelCodec.readTypedList(parcel, header, ExtraBundle.CREATOR);
                    break;
                // Unknown ids are skipped by their size, so parcels that carry extra fields still
                // parse.
                default:
                    ParcelCodec.skipField(parcel, header);
                    break;
            }
        }
        // Any position other than end means the field reads overran the declared size, so parsing
        // fails.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException(Strings.concat(37, "Overread allowed size end=", end), parcel);
        }
        Object passedExtras = GoogleSignInOptions.n;
        // A null or empty list gives an empty map. Bundles that share a flags value collapse into
        // one entry, and the last one read wins; e.g. flags 1, 2, 1 leave two entries, with key 1
        // holding the third bundle.
        Map<Integer, ExtraBundle> extrasMap = new HashMap<>();
        if (extras != null) {
            for (ExtraBundle extraBundle : extras) {
                extrasMap.put(extraBundle.getFlags(), extraBundle);
            }
        }

        // Passes the values in the order the constructor expects, which is not the field id order,
        // because the booleans come before the two strings and the map comes last.
        return new GoogleSignInOptions(version, scopes, account, forceCodeForRefreshToken, requestEmail, offlineAccess, idToken, email, extrasMap);
    }

    @Override
    public Object[] newArray(int size) {
        return new GoogleSignInOptions[size];
    }
}
