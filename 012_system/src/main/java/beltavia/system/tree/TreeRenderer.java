package beltavia.system.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Zeichnet die Knoten eines Baums; die Bäume bestimmen Schrift (getFont) und Farben (setColour).
 */
public class TreeRenderer extends DefaultTreeCellRenderer {

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
		setBackgroundSelectionColor(Color.lightGray);
		setBackgroundNonSelectionColor(Color.white);
		setColour(selected, expanded, value);
		Color foreground = getForeground();
		Component c = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (!selected) setForeground(foreground);
		if (value instanceof XmlNode) {
			Font font = getFont((XmlNode) value, expanded);
			setFont(font);
		}
		return c;
	}

	/** Schrift eines Knotens; null = Standard */
	public Font getFont(XmlNode node, boolean expanded) { return null; }

	/** Farben eines Knotens vor dem Zeichnen */
	public void setColour(boolean selected, boolean expanded, Object value) {
		setForeground(Color.black);
	}
}
