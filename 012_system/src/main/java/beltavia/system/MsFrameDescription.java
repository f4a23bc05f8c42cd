/*
 * Describes one dialog of a series: its frame, its name and its panels; the setters turn a null
 * name into "" and null panels into a new MsPanels.
 */
package beltavia.system;

/**
 * Beschreibung eines Dialogs in einer Reihe von Dialogen (MsFrames): das Fenster, sein Name und
 * seine Panels.
 */
public class MsFrameDescription extends MsObject {

	protected MsFrame frame;
	protected String name = "";
	protected MsPanels panels = new MsPanels();

	public MsFrameDescription() {
		super();
	}

	public MsFrameDescription(MsObject parent) {
		super(parent);
	}

	public MsFrameDescription(boolean nothing) {
		super(nothing);
	}

	public MsFrame getFrame() { return frame; }
	public void setFrame(MsFrame frame) { this.frame = frame; }
	public String getName() { return name; }
	/**
	 * Null becomes "" because MsFrames.indexOf calls equalsIgnoreCase on this name and toString
	 * returns it.
	 */
	public void setName(String name) { this.name = name == null ? "" : name; }
	public MsPanels getPanels() { return panels; }
	public void setPanels(MsPanels panels) { this.panels = panels == null ? new MsPanels() : panels; }

	public String toString() { return name; }
}
