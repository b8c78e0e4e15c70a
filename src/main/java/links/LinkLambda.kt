package links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Kind 2 opens the app's page in the store, where it can be rated. */
class LinkLambda(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
