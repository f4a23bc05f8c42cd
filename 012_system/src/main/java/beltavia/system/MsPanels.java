package beltavia.system;

/**
 * The panels of a frame, in the order they were added.
 */
public class MsPanels extends MsAbstractCollection {

	public MsPanels() {
		super();
	}

	public void add(Object panel) {
		if (panel != null && !contains(panel)) super.add(panel);
	}

	public MsPanel get(int index) {
		return (MsPanel) super.get(index);
	}
}
