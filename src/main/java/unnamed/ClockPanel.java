/*
 * A Swing timer rewrites the label every 1000 ms on the event thread; %tT formats the time as
 * hh:mm:ss.
 */
package unnamed;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/** Shows the time, updated each second. */
final class ClockPanel extends JPanel {
	ClockPanel() {
		final JLabel time = new JLabel();
		add(time);
		Timer timer = new Timer(1000, e -> time.setText(String.format("%tT", new Date())));
		timer.setInitialDelay(0);
		timer.start();
	}
}
