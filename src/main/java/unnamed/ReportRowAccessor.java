/*
 * Read-only accessor that maps each ReportRow element onto nine table columns; every cell refuses
 * edits, and setValueAt discards values.
 */
package unnamed;

import java.util.Vector;

public final class ReportRowAccessor implements RowAccessor {
	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}

	@Override
	public final void setValueAt(Object value, int row, int column, Vector data) {}

	@Override
	public final Object getValueAt(int row, int column, Vector data) {
		// A null row element yields null; a row index outside the Vector throws from elementAt.
		ReportRow rapData = null;
		if ((rapData = (ReportRow) data.elementAt(row)) == null) {
			return null;
		}

		switch (column) {
			case 0:
				return rapData.firstColumn;
			case 1:
				return rapData.secondColumn;
			case 2:
				return rapData.thirdColumn;
			case 3:
				return rapData.fourthColumn;
			case 4:
				return rapData.fifthColumn;
			case 5:
				return rapData.sixthColumn;
			case 6:
				return rapData.seventhColumn;
			case 7:
				return rapData.eighthColumn;
			case 8:
				return rapData.ninthColumn;
		}
		// Columns outside 0 to 8 yield null.
		return null;
	}
}
