/*
 * Wraps a caller-supplied Dialog in a DialogFragment. Callers set the public dialog and
 * cancelListener fields before showing it; onCreateDialog returns that dialog, and onCancel passes
 * cancellation on to the listener.
 */
package gcore.common;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if(this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // With no dialog set, turning off showsDialog makes the fragment skip its dialog setup
        // instead of working on a null dialog.
        if(dialog == null) {
            setShowsDialog(false);
        }

        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String str) {
        super.show(manager, str);
    }
}
