package unnamed;

/** Re-reads the current location when its last refresh is older than the interval. */
final class LocationRefreshThread extends Thread {
	private static final long INTERVAL = 3000;

	private LocationsPanel panel;

	LocationRefreshThread(LocationsPanel panel) {
		this.panel = panel;
		setDaemon(true);
	}

	@Override
	public final void run() {
		try {
			while (true) {
				if (System.currentTimeMillis() - panel.lastRefresh > INTERVAL) {
					panel.refreshLocation(panel.locatieCurenta);
				}
				sleep(500);
			}
		} catch (InterruptedException e) {
			// stopped
		}
	}
}
