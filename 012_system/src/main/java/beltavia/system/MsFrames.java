package beltavia.system;

/**
 * Eine Reihe von Dialogen in einem Fenster (z.B. die Bereiche einer Leiste); nowObject ist der
 * Dialog, der gerade gezeigt wird.
 */
public class MsFrames extends MsAbstractCollection {

	protected MsFrame parentFrame;
	protected MsFrameDescription nowObject;

	public MsFrames() {
		super();
	}

	public MsFrames(MsFrame parentFrame) {
		this();
		this.parentFrame = parentFrame;
	}

	public MsFrames(MsObject parent) {
		super(parent);
	}

	public MsFrames(boolean nothing) {
		super(nothing);
	}

	public MsFrame getParentFrame() { return parentFrame; }

	public MsFrameDescription get(int index) { return (MsFrameDescription) elements.get(index); }

	public MsFrameDescription last() { return isEmpty() ? null : get(size() - 1); }

	public MsFrame getFrame(int index) { return get(index).getFrame(); }

	/** der gezeigte Dialog (ohne Wahl der erste) */
	public MsFrameDescription getNow() {
		if (nowObject == null && !isEmpty()) nowObject = get(0);
		return nowObject;
	}

	public void setNow(MsFrameDescription description) { nowObject = description; }

	/** hängt den Dialog unter dem Namen an */
	public MsFrameDescription addFrame(MsFrame frame, String name) {
		MsFrameDescription description = new MsFrameDescription(this);
		description.setFrame(frame);
		description.setName(name);
		add(description);
		return description;
	}

	/** Stelle des Dialogs mit diesem Namen (ohne Groß-/Kleinschreibung), sonst -1 */
	public int indexOf(String name) {
		for (int i = 0; i < size(); i++)
			if (get(i).getName().equalsIgnoreCase(name)) return i;
		return -1;
	}
}
