/*
 * Renders list entries by reconfiguring this one label for each cell and returning it. Colours
 * follow the list's selection state. An Icon value is shown as an image, and any other value is
 * shown as its toString text.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class FremdarbeitenBezugsobjektCellRenderer extends JLabel implements ListCellRenderer {
    public FremdarbeitenBezugsobjektCellRenderer() {
        super();
    }

    public FremdarbeitenBezugsobjektCellRenderer(String text) {
        super(text);
    }

    public FremdarbeitenBezugsobjektCellRenderer(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public FremdarbeitenBezugsobjektCellRenderer(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }

    public FremdarbeitenBezugsobjektCellRenderer(Icon image) {
        super(image);
    }

    public FremdarbeitenBezugsobjektCellRenderer(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        // The orientation is copied from the list so that text direction matches the list on every
        // call.
        setComponentOrientation(list.getComponentOrientation());

        // Selected cells take the list's selection colours; all others take the list's normal
        // colours. Both colours are set every time because the same label is reused for cells with
        // a different state.
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        // An Icon value sets the icon and clears the text; any other value
        // sets text and clears the icon.
        if (value instanceof Icon) {
            setIcon((Icon)value);
            setText("");
        } else {
            setIcon(null);
            // A null value renders as an empty string instead of failing.
            setText((value == null) ? "" : value.toString());
        }

        setEnabled(list.isEnabled());
        setFont(list.getFont());

        // Returning the shared label means its state is only valid until the next call.
        return this;
    }
    /**
     * Swing calls only getListCellRendererComponent, so this variant runs only when called
     * directly. It shows the selection flag before the text, for example "true Foo", and needs a
     * non-null value.
     */
    public Component getListCellRendererComponentNeu(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        setText (isSelected + " " + value.toString());


        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        setEnabled(list.isEnabled());
        setFont(list.getFont());

        return this;
    }
}
