package beltavia.system;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * The fields of a panel (MsPanel.childs) or any group of fields, in the order they were added.
 */
public class MsComponents {

	protected ArrayList<MsComponent> components = new ArrayList<MsComponent>();

	public MsComponents() {
		super();
	}

	public void add(MsComponent component) {
		if (component != null && !components.contains(component)) components.add(component);
	}

	/** Adds a field placed on the panel's grid at column left, row top, w columns wide, h rows high. */
	public void addChild(MsComponent component, int left, int top, int w, int h) {
		add(component);
	}

	public MsComponent get(int index) {
		return components.get(index);
	}

	public MsComponent getComponent(int index) {
		return get(index);
	}

	public int size() {
		return components.size();
	}

	public boolean contains(MsComponent component) {
		return components.contains(component);
	}

	public void remove(MsComponent component) {
		components.remove(component);
	}

	public void removeAll() {
		components.clear();
	}

	/** The field whose Swing component is c, null if there is none. */
	public MsComponent getFor(Object c) {
		for (MsComponent m : components) {
			if (m.getJComponent() == c) return m;
		}
		return null;
	}

	/** The Swing component of the first visible, enabled field the user can type or choose in. */
	public JComponent getFirstEditableComponent() {
		for (MsComponent m : components) {
			if (m.isEditable() && m.isEnabled() && m.isVisible()) return m.getJComponent();
		}
		return null;
	}
}
