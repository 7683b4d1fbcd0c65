/*
 * Timeout that LeScanner posts when a scan starts; running it stops the scan.
 */
package com.ixreno.ble.scan;

final class StopScanTask implements Runnable {
    final LeScanner scanner;

    StopScanTask(LeScanner scanner) {
        this.scanner = scanner;
    }
    @Override
    public final void run() {
        scanner.updateScan(false);
    }
}
