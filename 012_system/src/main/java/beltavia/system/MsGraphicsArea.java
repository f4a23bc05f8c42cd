package beltavia.system;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import beltavia.system.xmlgrafix.MsCanvas;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Shows a drawing the server describes in XML (sheets, folding schemes, trims), drawn by
 * MsCanvas in a scroll pane.
 */
public class MsGraphicsArea extends MsComponent {

	protected JScrollPane scrollPane;
	protected XmlElement value;

	public MsGraphicsArea() {
		this(null);
	}

	public MsGraphicsArea(MsPanel aPanel) {
		super(new JPanel());
		scrollPane = new JScrollPane(jComponent);
		if (aPanel != null) setPanel(aPanel);
	}

	public JComponent getOuterComponent() {
		return scrollPane;
	}

	/** Draws the XML description; an empty one (no graphics) leaves the area blank. */
	public void setValue(XmlElement xml) {
		value = xml;
		Dimension d = scrollPane.getViewport().getExtentSize();
		if (d.width <= 0 || d.height <= 0) d = scrollPane.getSize();
		if (xml == null) {
			jComponent = new JPanel();
		} else {
			jComponent = new MsCanvas(xml, d);
		}
		scrollPane.setViewportView(jComponent);
		scrollPane.revalidate();
		scrollPane.repaint();
	}

	public XmlElement getValue() {
		return value;
	}

	public Object getTheValue() {
		return value;
	}

	public void clear() {
		setValue(null);
	}
}
