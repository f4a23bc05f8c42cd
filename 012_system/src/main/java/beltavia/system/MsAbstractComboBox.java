package beltavia.system;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

/**
 * Base of the choice fields: the entries are NamedObjectIds (contents), the choice is set and
 * read by the object it names. Changes by the user reach the panel as actionPerformed and
 * itemStateChanged with the MsComboBox_ as source; changes made by the program don't.
 */
public class MsAbstractComboBox extends MsComponent implements ActionListener, ItemListener {

	protected MsComboBox_ comboBox;
	protected NamedObjectIds contents = new NamedObjectIds();

	public MsAbstractComboBox() {
		this(null);
	}

	public MsAbstractComboBox(MsPanel aPanel) {
		super();
		comboBox = new MsComboBox_(this);
		jComponent = comboBox;
		comboBox.addActionListener(this);
		comboBox.addItemListener(this);
		if (aPanel != null) setPanel(aPanel);
	}

	public JComboBox<Object> getJComboBox() {
		return comboBox;
	}

	public MsComboBox_ getDropDownList() {
		return comboBox;
	}

	/** Shows the entries; the first one is chosen. */
	public void contents(NamedObjectIds ids) {
		boolean old = settingValue;
		settingValue = true;
		try {
			contents = ids == null ? new NamedObjectIds() : ids;
			comboBox.removeAllItems();
			for (int i = 0; i < contents.size(); i++) comboBox.addItem(contents.get(i));
		} finally {
			settingValue = old;
		}
	}

	/** The entries. */
	public NamedObjectIds contents() {
		return contents;
	}

	public int getContentsSize() {
		return contents.size();
	}

	/** Chooses the entry of the object; a default id (no object) leaves the choice as it is. */
	public void setValue(NamedObjectId id) {
		if (id == null || id.isDefaultId()) return;
		select(id);
	}

	/** Chooses the entry of the object, also when that is the default id (e.g. "-----"). */
	public void setValueAlsoWithDefault(NamedObjectId id) {
		if (id == null) return;
		select(id);
	}

	protected void select(NamedObjectId id) {
		boolean old = settingValue;
		settingValue = true;
		try {
			comboBox.setSelectedIndex(indexOf(id));
		} finally {
			settingValue = old;
		}
	}

	/** Index of the object's entry, -1 if it has none. */
	public int indexOf(NamedObjectId id) {
		for (int i = 0; i < contents.size(); i++) {
			if (sameId(contents.get(i), id)) return i;
		}
		return -1;
	}

	/** The chosen entry, a new NamedObjectId when none is chosen. */
	protected NamedObjectId getSelectedId() {
		int i = comboBox.getSelectedIndex();
		return i < 0 || i >= contents.size() ? new NamedObjectId() : contents.get(i);
	}

	public int getSelectedIndex() {
		return comboBox.getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		if (index < comboBox.getItemCount()) comboBox.setSelectedIndex(index);
	}

	/** Disables the field when it has no entries. */
	public void queryDisableIfEmpty() {
		setEnabled(contents.size() > 0);
	}

	/** Disables the field when there is nothing to choose (at most one entry). */
	public void queryDisableIfOnlyOne() {
		setEnabled(contents.size() > 1);
	}

	public boolean isEditable() {
		return true;
	}

	public boolean isEmpty() {
		return comboBox.getSelectedIndex() < 0;
	}

	public Object getTheValue() {
		return getSelectedId();
	}

	public void clear() {
		contents(new NamedObjectIds());
	}

	public void actionPerformed(ActionEvent e) {
		if (!settingValue && panel != null) panel.actionPerformed(e);
	}

	public void itemStateChanged(ItemEvent e) {
		if (!settingValue && panel != null) panel.itemStateChanged(e);
	}
}
