/*
 * VectorTable's model forwards each cell call here, passing the backing Vector.
 */
package unnamed;

import java.util.Vector;

public interface RowAccessor {
	boolean isCellEditable(int row, int column);

	void setValueAt(Object value, int row, int column, Vector data);

	Object getValueAt(int row, int column, Vector data);
}
