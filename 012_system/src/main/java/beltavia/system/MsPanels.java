package beltavia.system;

import java.util.ArrayList;

/**
 * The panels of a frame, in the order they were added.
 */
public class MsPanels {

	protected ArrayList<MsPanel> panels = new ArrayList<MsPanel>();

	public MsPanels() {
		super();
	}

	public void add(MsPanel panel) {
		if (panel != null && !panels.contains(panel)) panels.add(panel);
	}

	public MsPanel get(int index) {
		return panels.get(index);
	}

	public int size() {
		return panels.size();
	}

	public boolean contains(MsPanel panel) {
		return panels.contains(panel);
	}

	public void remove(MsPanel panel) {
		panels.remove(panel);
	}

	public void removeAll() {
		panels.clear();
	}

	public boolean isEmpty() {
		return panels.isEmpty();
	}
}
