/* Stand-in for lite-http 3.0 (not served by any registry): what to do when the queue is full; the queue here is unbounded, so it is only kept. */
package com.litesuits.http.concurrent;

public enum OverloadPolicy {
    /**
     * The only constant in this stub; lite-http's own enum also has other overload policies.
     */
    DiscardCurrentTask
}
