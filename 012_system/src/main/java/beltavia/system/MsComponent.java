package beltavia.system;

import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Base of all fields of a panel. A field is not itself a Swing component: it holds one
 * (getJComponent) and, for most fields, the label shown in front of it (getLabel).
 * Events of the Swing component are passed to the panel that created the field.
 */
public class MsComponent {

	/** scale of all pixel values, setting "guiScale" (1.0 = as the dialogs give them) */
	protected static double scale = -1;

	protected JComponent jComponent;
	protected MsLabel label;
	protected MsPanel panel;
	protected String name = "";
	protected String helpID;
	/** true while the program sets the value: no events go to the panel meanwhile */
	protected boolean settingValue = false;

	public MsComponent() {
		super();
	}

	public MsComponent(JComponent component) {
		this();
		jComponent = component;
	}

	/** Scale factor for all pixel sizes of the dialogs. */
	public static double getScale() {
		if (scale < 0) {
			try {
				scale = Double.parseDouble(MsSystem.getProperty("guiScale", "1.0"));
			} catch (NumberFormatException e) {
				scale = 1.0;
			}
			if (scale <= 0) scale = 1.0;
		}
		return scale;
	}

	/** A pixel value of a dialog scaled to the screen. */
	public static int calcScaledInt(int pixel) {
		return (int) Math.round(pixel * getScale());
	}

	/** A screen pixel value back in the unscaled pixels of the dialogs. */
	public static int calcPixelNormed(int pixel) {
		return (int) Math.round(pixel / getScale());
	}

	/** Pixels for a size given in points of the standard font (12 points at scale 1). */
	public static int calcPixel(int points) {
		return calcScaledInt(points);
	}

	public JComponent getJComponent() {
		return jComponent;
	}

	public MsLabel getLabel() {
		return label;
	}

	public void setLabel(MsLabel aLabel) {
		label = aLabel;
	}

	public MsPanel getPanel() {
		return panel;
	}

	/** The panel that hears the events of this field. */
	public void setPanel(MsPanel aPanel) {
		panel = aPanel;
		if (jComponent != null && aPanel != null) jComponent.addFocusListener(aPanel);
	}

	/** Two NamedObjectIds name the same object. */
	protected static boolean sameId(NamedObjectId a, NamedObjectId b) {
		if (a == null || b == null) return a == b;
		if (a.getObjectId() == null || b.getObjectId() == null) return a.getObjectId() == b.getObjectId();
		return a.getObjectId().equals(b.getObjectId());
	}

	/** Two values of fields are the same (NamedObjectIds by their object, others by equals or text). */
	public static boolean sameValue(Object a, Object b) {
		if (a == null || b == null) return a == b;
		if (a instanceof NamedObjectId && b instanceof NamedObjectId) {
			return sameId((NamedObjectId) a, (NamedObjectId) b);
		}
		return a.equals(b) || a.toString().equals(b.toString());
	}

	public String getName() {
		return name;
	}

	public void setName(String aName) {
		name = aName;
		if (jComponent != null) jComponent.setName(aName);
	}

	public void setHelpID(String id) {
		helpID = id;
	}

	public String getHelpID() {
		return helpID;
	}

	public void setEnabled(boolean enabled) {
		if (jComponent != null) jComponent.setEnabled(enabled);
	}

	public boolean isEnabled() {
		return jComponent != null && jComponent.isEnabled();
	}

	/** Shows or hides the field together with its label. */
	public void setVisible(boolean visible) {
		if (jComponent != null) jComponent.setVisible(visible);
		if (label != null && label != this) label.setVisible(visible);
	}

	public boolean isVisible() {
		return jComponent != null && jComponent.isVisible();
	}

	/** The Swing component that is placed on the panel (a scroll pane for lists and tables). */
	public JComponent getOuterComponent() {
		return jComponent;
	}

	public void setBounds(int x, int y, int width, int height) {
		getOuterComponent().setBounds(x, y, width, height);
	}

	public void setBounds(Rectangle r) {
		getOuterComponent().setBounds(r);
	}

	public Rectangle getBounds() {
		return getOuterComponent().getBounds();
	}

	public void setFont(Font font) {
		if (jComponent != null) jComponent.setFont(font);
	}

	public void setToolTipText(String text) {
		if (jComponent != null) jComponent.setToolTipText(text);
	}

	public void grabFocus() {
		if (jComponent != null) jComponent.grabFocus();
	}

	/** True for fields the user types or chooses in (not labels, info fields, buttons). */
	public boolean isEditable() {
		return false;
	}

	/** The value in the typed form the store expects (see getValue of the subclasses). */
	public Object getTheValue() {
		return null;
	}

	public boolean isEmpty() {
		Object v = getTheValue();
		return v == null || v.toString().trim().length() == 0;
	}

	public boolean isNotEmpty() {
		return !isEmpty();
	}

	/** Empties the field. */
	public void clear() {
	}

	public String toString() {
		return getClass().getName() + "[" + name + "]";
	}
}
