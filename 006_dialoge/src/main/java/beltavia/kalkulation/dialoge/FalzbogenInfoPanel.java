/*
 * Shows a graphic for a Falzbogen from XML data and stores nothing back. Filling asks for an
 * XmlElement named falzbogenInfo, and fillWith hands its first child to the graphics area; the
 * empty store description declares no values to save.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogenInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class FalzbogenInfoPanel extends FalzbogenInfoPanelGenerated {

	public FalzbogenInfoPanel() {
	}

	public FalzbogenInfoPanel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(350, 228);
		initComponents();
	}
	public void fillWith(ParameterHashtable parameterTable) {
		falzbogenInfo
			.setValue(parameterTable.getXmlElement("falzbogenInfo").getChild(0));
	}
	public String[] getFillDataDescription() {
		return new String[] { "XmlElement", "falzbogenInfo" };
	}
	public String[] getStoreDataDescription() {
		return new String[] { };
	}
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 350, 150, 100, 100, 100, 100 });
		falzbogenInfo = newGraphicsAreaBasic(0, 1, 1, 10);
		fill();
	}
	/**
	 * leftGap and topGap override the default margins: none on the left and -20 at the top,
	 * shifting the area upward.
	 */
	public int leftGap() {
		return 0;
	}

	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		FalzbogenInfoPanel panel = new FalzbogenInfoPanel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}
	public int topGap() {
		return -20;
	}
}
