/*
 * Lists the places a scan can be asked from; only NONE exists.
 */
package com.elnotro.android.pei.scanner;

/**
 * Where a scan was asked from. NONE: the app's own scanner screen, where Back after a result
 * restarts scanning.
 */
enum ScanState {
    NONE
}
