package app.ui.preview

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

typealias ManagedResultLauncher = ManagedActivityResultLauncher<Intent, ActivityResult>
