/* Stand-in for lite-http 3.0 (not served by any registry): order in which queued requests run (LastInFirstRun = newest first). */
package com.litesuits.http.concurrent;

public enum SchedulePolicy {
    LastInFirstRun, FirstInFistRun
}
