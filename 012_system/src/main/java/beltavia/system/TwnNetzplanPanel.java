package beltavia.system;

import java.awt.Dimension;

import javax.swing.JScrollPane;

import beltavia.system.xmlgrafix.MsCanvas;

/**
 * Shows the network plan of the data ("netzplan": the drawing of TwnNetzplan.asXmlElement) at
 * its size, in a scroll pane.
 */
public class TwnNetzplanPanel extends MsPanel
{
	protected JScrollPane scrollPane = new JScrollPane();

	public TwnNetzplanPanel(MsFrame frame, int width, int height) {
		super(frame);
		setInitialSize(width, height);
		scrollPane.setBounds(0, 0, MsComponent.calcScaledInt(width), MsComponent.calcScaledInt(height));
		add(scrollPane);
	}

	public void fillWith(ParameterHashtable data) {
		if (data.getXmlElement("netzplan") == null)
			return;
		// the plan at its own size (no fitting): the scroll pane shows the rest
		scrollPane.setViewportView(new MsCanvas(data.getXmlElement("netzplan"), new Dimension(0, 0)));
	}
}
