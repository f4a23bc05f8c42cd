/*
 * A selectable list of NamedObjectIds shown by name, kept in a DefaultListModel inside a JList
 * that sits in a scroll pane. Entries are set with contents, and the choice with setValue; both
 * set the inherited settingValue flag, so the selection events they cause reach valueChanged but
 * are not passed on. Any other change of the choice is forwarded to the panel's valueChanged with
 * this list as the source. indexOf matches by sameId and is the lookup used by setValue and
 * addSelection.
 */
package beltavia.system;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A list of NamedObjectIds (their names are shown) with single or multiple choice.
 */
public class MsList extends MsComponent implements ListSelectionListener {

	/**
	 * The entries themselves; getData, getValue and getValues read them by the row indexes the
	 * JList reports.
	 */
	protected DefaultListModel<NamedObjectId> model = new DefaultListModel<NamedObjectId>();
	protected JList<NamedObjectId> list;
	protected JScrollPane scrollPane;

	public MsList() {
		this(null);
	}

	public MsList(MsPanel aPanel) {
		super();
		list = new JList<NamedObjectId>(model);
		// Hands the default renderer only the name, so each row shows NamedObjectId.getName(); any
		// other value shows as an empty text.
		list.setCellRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList<?> l, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				String text = value instanceof NamedObjectId ? ((NamedObjectId) value).getName() : "";
				return super.getListCellRendererComponent(l, text, index, isSelected, cellHasFocus);
			}
		});
		// The inherited methods act on the JList, while getOuterComponent gives the scroll pane to
		// put into a layout.
		jComponent = list;
		scrollPane = new JScrollPane(list);
		list.addListSelectionListener(this);
		singleSelection();
		if (aPanel != null) setPanel(aPanel);
	}

	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		list.addMouseListener(aPanel);
	}

	public JComponent getOuterComponent() {
		return scrollPane;
	}

	public JList<NamedObjectId> getJList() {
		return list;
	}

	public void singleSelection() {
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void multipleSelection() {
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/** Shows the entries; the choice is dropped. */
	public void contents(NamedObjectIds ids) {
		// The old flag is saved and restored in finally, so a call nested in another setting call
		// does not switch it off early; the events from model.clear are then ignored by
		// valueChanged.
		boolean old = settingValue;
		settingValue = true;
		try {
			model.clear();
			if (ids != null) {
				for (int i = 0; i < ids.size(); i++) model.addElement(ids.get(i));
			}
		} finally {
			settingValue = old;
		}
	}

	/** All entries. */
	public NamedObjectIds getData() {
		NamedObjectIds result = new NamedObjectIds();
		for (int i = 0; i < model.size(); i++) result.add(model.get(i));
		return result;
	}

	/** The chosen entry (the first of several), a new NamedObjectId when none is chosen. */
	public NamedObjectId getValue() {
		int i = list.getSelectedIndex();
		// With no choice this gives a new NamedObjectId rather than null.
		return i < 0 ? new NamedObjectId() : model.get(i);
	}

	/** All chosen entries. */
	public NamedObjectIds getValues() {
		NamedObjectIds result = new NamedObjectIds();
		int[] rows = list.getSelectedIndices();
		for (int i = 0; i < rows.length; i++) result.add(model.get(rows[i]));
		return result;
	}

	public NamedObjectIds getSelection() {
		return getValues();
	}

	/** Chooses the entry of the object (nothing if it isn't in the list). */
	public void setValue(NamedObjectId id) {
		boolean old = settingValue;
		settingValue = true;
		try {
			// Cleared first, so an id that is not in the list leaves nothing chosen.
			list.clearSelection();
			int i = indexOf(id);
			if (i >= 0) list.setSelectedIndex(i);
		} finally {
			settingValue = old;
		}
	}

	/** Chooses the entries of the objects. */
	public void setValue(NamedObjectIds ids) {
		boolean old = settingValue;
		settingValue = true;
		try {
			list.clearSelection();
			if (ids == null) return;
			for (int j = 0; j < ids.size(); j++) {
				int i = indexOf(ids.get(j));
				if (i >= 0) list.addSelectionInterval(i, i);
			}
		} finally {
			settingValue = old;
		}
	}

	public int indexOf(NamedObjectId id) {
		// A null or default id never matches; otherwise the first entry with sameId wins.
		if (id == null || id.isDefaultId()) return -1;
		for (int i = 0; i < model.size(); i++) {
			if (sameId(model.get(i), id)) return i;
		}
		return -1;
	}

	/** Gives the chosen entry a new name (same object). */
	public void updateValue(String name) {
		int i = list.getSelectedIndex();
		if (i < 0) return;
		boolean old = settingValue;
		settingValue = true;
		try {
			// Puts a new NamedObjectId with the same object id and the new name in place, then
			// chooses that row again.
			model.set(i, new NamedObjectId(name, model.get(i).getObjectId()));
			list.setSelectedIndex(i);
		} finally {
			settingValue = old;
		}
	}

	/** Adds the entries that are not in the list yet. */
	public void addSelection(NamedObjectIds ids) {
		if (ids == null) return;
		for (int j = 0; j < ids.size(); j++) {
			// Entries already listed are skipped, and so is a repeat within ids once its first
			// copy is added; a default id is added every time because indexOf gives -1 for it.
			if (indexOf(ids.get(j)) < 0) model.addElement(ids.get(j));
		}
	}

	public void removeSelectedElements() {
		int[] rows = list.getSelectedIndices();
		// Removes from the highest row down, so each removal leaves the lower rows still to go
		// unshifted; with rows {1, 3}, row 3 goes first, then row 1.
		for (int i = rows.length - 1; i >= 0; i--) model.remove(rows[i]);
	}

	public boolean isSelectionEmpty() {
		return list.isSelectionEmpty();
	}

	public void clearSelection() {
		list.clearSelection();
	}

	public void selectNothing() {
		list.clearSelection();
	}

	public void selectAll() {
		// Guarded because an empty model would ask for the interval 0 to -1.
		if (model.size() > 0) list.setSelectionInterval(0, model.size() - 1);
	}

	public int getSelectedIndex() {
		return list.getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		list.setSelectedIndex(index);
	}

	public boolean isEditable() {
		return true;
	}

	public boolean isEmpty() {
		// Empty here means nothing is chosen, not that there are no entries.
		return isSelectionEmpty();
	}

	public Object getTheValue() {
		return getValues();
	}

	public void clear() {
		contents(new NamedObjectIds());
	}

	/** A changed choice goes to the panel as valueChanged(ListSelectionEvent) with this list as source. */
	public void valueChanged(ListSelectionEvent e) {
		// Skips events while the user still drags the choice, changes made through the setting
		// methods, and a list without a panel.
		if (e.getValueIsAdjusting() || settingValue || panel == null) return;
		panel.valueChanged(new ListSelectionEvent(this, e.getFirstIndex(), e.getLastIndex(), false));
	}
}
