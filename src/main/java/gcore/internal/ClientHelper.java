package gcore.internal;

import android.content.Context;
import android.os.Handler;

// Stand-in for Play services' sign-in coordinator; sign-in is not rebuilt here.
public class ClientHelper {
    public ClientHelper(Context context, Handler handler) {
    }
}
