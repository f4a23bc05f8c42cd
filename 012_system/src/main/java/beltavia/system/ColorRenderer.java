package beltavia.system;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

/**
 * Draws the cells of a cost table: right-aligned, and in each row the lowest number of the
 * columns after the first in green, so the cheapest choice stands out.
 */
public class ColorRenderer extends TextFormatCellRenderer {

	private static final long serialVersionUID = 1L;

	protected static final Color LOWEST = new Color(0, 140, 0);

	public ColorRenderer() {
		super("", RIGHT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		Double own = asNumber(value);
		if (column > 0 && own != null && !isSelected) {
			boolean lowest = true;
			for (int c = 1; c < table.getColumnCount(); c++) {
				Double other = asNumber(table.getValueAt(row, c));
				if (other != null && other.doubleValue() < own.doubleValue()) lowest = false;
			}
			if (lowest) setForeground(LOWEST);
		}
		return this;
	}

	/** The number a cell shows ("1.234,50" or "12,5"), null if it shows none. */
	static Double asNumber(Object value) {
		if (value == null) return null;
		String s = value.toString().trim().replace(".", "").replace(',', '.');
		int end = 0;
		while (end < s.length() && (Character.isDigit(s.charAt(end)) || s.charAt(end) == '.'
				|| (end == 0 && s.charAt(end) == '-'))) end++;
		if (end == 0) return null;
		try {
			return Double.valueOf(s.substring(0, end));
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
