package beltavia.kalkulation.dialoge;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTable;

import beltavia.system.MSJTable;
import beltavia.system.NamedObjectId;
import beltavia.system.TextFormatCellRenderer;

public class TableCellRendererudcbersicht
  extends
  		TextFormatCellRenderer {

/**
 * Cells in columns below this index show a ditto mark when their row repeats the object of the row
 * above; the default of 5 covers columns 0 to 4.
 */
protected int	maxRowForTüddelchen = 5;

public			TableCellRendererudcbersicht (
			) {

	super ();
} // public TableCellRendererudcbersicht ()

public			TableCellRendererudcbersicht (
				int maxRowForTueddelchen) {

	this ();
	maxRowForTüddelchen = maxRowForTueddelchen;
} // public TableCellRendererudcbersicht (int)


public			TableCellRendererudcbersicht (
			String text) {

	super (text);
} // public TableCellRendererudcbersicht (String)

public			TableCellRendererudcbersicht (
			String text,
			int horizontalAlignment) {

	super (text, horizontalAlignment);
} // public TableCellRendererudcbersicht (String, int)

public			TableCellRendererudcbersicht (
			String text,
			Icon icon,
			int horizontalAlignment) {

	super (text, icon, horizontalAlignment);
} // public TableCellRendererudcbersicht (String, Icon, int)

public			TableCellRendererudcbersicht (
			Icon icon) {

	super (icon);
} // public TableCellRendererudcbersicht (Icon)

public			TableCellRendererudcbersicht (
			Icon icon,
			int horizontalAlignment) {

	super (icon, horizontalAlignment);
} // public			TableCellRendererudcbersicht (Icon, int)


public		Component getTableCellRendererComponent (
		JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column) {

	// Wenn 1. Zeile, dann Standard
	if (row == 0)
		return super.getTableCellRendererComponent(
									table,
									value,
									isSelected,
									hasFocus,
									row,
									column);

	// NamedObject der vorhergehenden Zeile holen
	NamedObjectId lastNamedObjectId =
		((MSJTable)table).getTheTable ().getValue (row-1);

	// NamedObject der aktuellen Zeile holen
	NamedObjectId nowNamedObjectId =
		((MSJTable)table).getTheTable ().getValue (row);

	// Bedingung: Spalte kleiner maximale Row und ist der selbe NamedObject
	if ((column < maxRowForTüddelchen) &&
	    (lastNamedObjectId.getObjectId ().equals
		(nowNamedObjectId.getObjectId ()))) {
		// This path returns without calling super.getTableCellRendererComponent, so the selection
		// colours must be set by hand.
		if (isSelected) {
			super.setForeground(table.getSelectionForeground());
			super.setBackground(table.getSelectionBackground());
		}
		else {
			super.setForeground(table.getForeground());
			super.setBackground(table.getBackground());
		}
		// Shows only a centered double quote in place of the repeated value, e.g. rows 3 and 4
		// with the same id show the quote in row 4.
		super.setText ("\"");
		super.setHorizontalAlignment (CENTER);
		return this;
	}

	// Cells at or beyond maxRowForTüddelchen, and rows with a different object, use the standard
	// rendering.
	return super.getTableCellRendererComponent(
					table,
					value,
					isSelected,
					hasFocus,
					row,
					column);

} // public		Component getTableCellRendererComponent (

} // public class TableCellRendererudcbersicht
