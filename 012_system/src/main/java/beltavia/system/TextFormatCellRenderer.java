/*
 * A JLabel used as a table cell renderer. One instance serves every cell:
 * getTableCellRendererComponent resets its colours, font and text on each call and returns itself.
 * Alignment and any icon are set once in the constructor. The text constructors default to left
 * alignment and the icon-only ones to centre.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws a table cell as text with the alignment it was made with.
 */
public class TextFormatCellRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 1L;

	public TextFormatCellRenderer() {
		this("", LEFT);
	}

	public TextFormatCellRenderer(String text) {
		this(text, LEFT);
	}

	public TextFormatCellRenderer(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		init();
	}

	public TextFormatCellRenderer(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		init();
	}

	public TextFormatCellRenderer(Icon icon) {
		this(icon, CENTER);
	}

	public TextFormatCellRenderer(Icon icon, int horizontalAlignment) {
		super(icon, horizontalAlignment);
		init();
	}

	private void init() {
		// The label must be opaque to paint its background; otherwise the selection colours would
		// not show.
		setOpaque(true);
		// Two pixels of padding on the left and right keep the text off the cell edges.
		setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));
	}

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Colours are set in both branches because the shared label would otherwise keep the
		// colours of the cell drawn before.
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		setFont(table.getFont());
		// A null value shows as an empty cell; any other value shows its toString.
		setText(value == null ? "" : value.toString());
		return this;
	}
}
