/*
 * Builds the FremdkostenKompakt frame, with one compact panel placed under "SW" and a button row.
 * initPanels adds both, works out positions once they are in, and then calls getTheData.
 * getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FremdkostenKompaktFrameGenerated
extends MsFrame
{
	public FremdkostenKompaktFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		super.title="FremdkostenKompakt";
	}

	public static void main(String[] argv)
	{
		FremdkostenKompaktFrameGenerated dummy = new FremdkostenKompaktFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	public void initPanels()
	{
		setInitialSize(798,580);
		addPanel(new FremdkostenKompaktPanelGenerated(this),"SW");
		addFrameButtonPanel(new FrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
