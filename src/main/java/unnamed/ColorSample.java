package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

/** A small square of one colour, for the legend. */
final class ColorSample extends JPanel {
	ColorSample(Color color) {
		setBackground(color);
		setPreferredSize(new Dimension(20, 20));
	}
}
