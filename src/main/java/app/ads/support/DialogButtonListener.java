/*
 * Click handler shared by three dialogs: which decides how target is cast and what happens on
 * click, and the clicked button index is ignored.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.zzbug;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  // Selects the dialog this listener serves: 0 opens the help page, 1 cancels a download, else cancels a JS prompt.
  public final int which;

  public final Object target;

  public DialogButtonListener(Object data, int which) {
    this.which = which;
    this.target = data;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int n) {
    int i = this.which;
    // A target of the wrong type for which fails with ClassCastException when the button is
    // clicked.
    if (i != 0) {
      if (i != 1) {
        ((JsPromptResult)this.target).cancel();
      } else {
        ((zzbug)this.target).zzh("User canceled the download.");
      }
      return;
    }
    zzu.zzp();
    // The context comes from the AlertDialogTask that built the dialog.
    zzt.zzU(((AlertDialogTask)this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
  }
}
