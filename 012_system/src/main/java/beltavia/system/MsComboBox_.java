package beltavia.system;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * The Swing combo box of an MsAbstractComboBox; it is the source of the combo's events and
 * shows the names of its NamedObjectId entries.
 */
public class MsComboBox_ extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	protected MsAbstractComboBox msComboBox;

	public MsComboBox_(MsAbstractComboBox comboBox) {
		super();
		msComboBox = comboBox;
		setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				Object text = value instanceof NamedObjectId ? ((NamedObjectId) value).getName() : value;
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});
	}

	public MsAbstractComboBox getMsComboBox() {
		return msComboBox;
	}
}
