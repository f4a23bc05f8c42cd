package beltavia.system;

import java.util.ArrayList;

/**
 * The enabled state of the fields of one or more panels, kept while a dialog blocks its fields
 * (MsFrame.saveFieldStati / setFieldStati) and set back afterwards.
 */
public class PanelChildStati {

	protected ArrayList<MsComponent> components = new ArrayList<MsComponent>();
	protected ArrayList<Boolean> enabled = new ArrayList<Boolean>();

	public PanelChildStati() {
		super();
	}

	/** Keeps the state of every field of the panel. */
	public void add(MsPanel panel) {
		if (panel == null) return;
		for (int i = 0; i < panel.getChilds().size(); i++) {
			add(panel.getChilds().get(i));
		}
	}

	public void add(MsComponent component) {
		components.add(component);
		enabled.add(Boolean.valueOf(component.isEnabled()));
	}

	/** Sets every kept field back to the state it had. */
	public void restore() {
		for (int i = 0; i < components.size(); i++) {
			components.get(i).setEnabled(enabled.get(i).booleanValue());
		}
	}

	public int size() {
		return components.size();
	}
}
