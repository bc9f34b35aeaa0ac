/* Stand-in for the pulltorefresh library (not served by any registry): what a content view tells PullToRefreshLayout. */
package com.pulltorefresh.pullableview;

public interface Pullable {
    /** True when the content is at its top, so a downward drag may start a refresh. */
    boolean canPullDown();

    /** True when the content is at its end, so an upward drag may start loading more. */
    boolean canPullUp();
}
