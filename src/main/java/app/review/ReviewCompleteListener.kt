package app.review

import android.app.Activity
import app.callbacks.CallbackAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Kind 0: once the review request is answered, the in-app review flow starts; when it ends, the
 * review counts as shown (CallbackAdapter kind 0).
 */
@Suppress("UNCHECKED_CAST")
class ReviewCompleteListener(private val reviewManager: ReviewManager, private val kind: Int, private val activity: Activity) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener(CallbackAdapter(activity, 0) as OnCompleteListener<Void>)
        }
    }
}
