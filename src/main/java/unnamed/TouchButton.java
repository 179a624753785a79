package unnamed;

import java.awt.Font;

import javax.swing.JButton;

/** A button with large text, for the touch screen. */
final class TouchButton extends JButton {
	TouchButton(String text) {
		super(text);
		setFont(new Font(null, Font.BOLD, 18));
	}
}
