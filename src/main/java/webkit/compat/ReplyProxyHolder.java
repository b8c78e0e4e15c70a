/*
 * Mutable holder for a JsReplyProxyBoundaryInterface; BackgroundTask kind 0 fills it.
 */
package webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyHolder {
    public JsReplyProxyBoundaryInterface reply;
}
