/*
 * A JTable whose model takes the row count from data.size() and forwards cell reads, writes and
 * editability to the accessor, so a repaint shows the Vector's current contents. The Vector raises
 * no change events, so after adding or removing rows the caller has to call refresh.
 */
package unnamed;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/** A table over the rows of a Vector, read and written through a RowAccessor. */
public final class VectorTable extends JTable {
	public VectorTable(final Vector data, final RowAccessor accessor, final String[] columns) {
		setModel(new AbstractTableModel() {
			public int getRowCount() {
				return data.size();
			}

			public int getColumnCount() {
				return columns.length;
			}

			public String getColumnName(int column) {
				return columns[column];
			}

			public Object getValueAt(int row, int column) {
				return accessor.getValueAt(row, column, data);
			}

			public boolean isCellEditable(int row, int column) {
				return accessor.isCellEditable(row, column);
			}

			public void setValueAt(Object value, int row, int column) {
				accessor.setValueAt(value, row, column, data);
			}
		});
	}

	public final void refresh() {
		((AbstractTableModel) getModel()).fireTableDataChanged();
	}
}
