/*
 * Reads the per-waiter totals once and uses each row twice: as a ReportRow for the on-screen table
 * and as a printed line. The third columns are summed. The printout is the lines, then Total, then
 * the user's name, and it is written only on OK. A line reads like Maria 2 65.00, followed by
 * Total 148.00.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ro.ixsanix.restaurant.logic.RestLogic;

/** Today's orders per waiter, shown in a table and printed when confirmed. */
final class EveningReport {
	static void print(JPanel parent, RestLogic logic, int type, User user) {
		Vector rows = new Vector();
		BigDecimal total = BigDecimal.ZERO;
		String text = AppResources.raportSeara + "\n";
		for (Iterator iter = logic.getWaiterTotals().iterator(); iter.hasNext();) {
			Object[] r = (Object[]) iter.next();
			ReportRow row = new ReportRow();
			row.firstColumn = r[0];
			row.secondColumn = r[1];
			row.thirdColumn = r[2];
			rows.add(row);
			total = total.add((BigDecimal) r[2]);
			text += r[0] + " " + r[1] + " " + r[2] + "\n";
		}
		VectorTable table = new VectorTable(rows, new ReportRowAccessor(), AppResources.coloaneRaport);
		if (JOptionPane.showConfirmDialog(parent, new JScrollPane(table), AppResources.raportSeara,
				JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			logic.print(Settings.getInstance().printer, text + "Total " + total + "\n" + user.name);
		}
	}
}
