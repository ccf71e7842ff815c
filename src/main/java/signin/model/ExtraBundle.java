/*
 * Holds a version, an int flags value and an optional Bundle as a safe-parcelable value.
 * writeToParcel hands off to ExtraBundleCreator.writeExtraBundle, and the static CREATOR reads the
 * same field layout back.
 */
package signin.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ExtraBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtraBundle> CREATOR = new ExtraBundleCreator();
    public final int version;
    public int flags;
    public Bundle extras;

    public ExtraBundle(int version, int flags, Bundle extras){
        this.version = version;
        this.flags = flags;
        this.extras = extras;
    }

    /**
     * SignInOptionsCreator uses this value as the map key when it groups bundles.
     */
    public int getFlags() {
        return flags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is ignored, so the written layout never depends on it.
        ExtraBundleCreator.writeExtraBundle(this, parcel);
    }
}
