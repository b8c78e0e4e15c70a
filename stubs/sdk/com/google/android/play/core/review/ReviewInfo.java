// Stand-in for the Play In-App Review library's ReviewInfo: the handle of a requested review flow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
