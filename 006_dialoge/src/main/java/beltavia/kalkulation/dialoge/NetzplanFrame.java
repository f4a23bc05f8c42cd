/*
 * Builds a frame of 792 by 580 pixels that places a TwnNetzplanPanel of 780 by 485 in the SW
 * position above an MsFrameButtonPanel, and reports KalkulationZugriffslogik from
 * getZugriffslogikName.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrameButtonPanel;
import beltavia.system.TwnNetzplanFrame;
import beltavia.system.TwnNetzplanPanel;

public class NetzplanFrame extends TwnNetzplanFrame
{

	public NetzplanFrame()
	{
		setInitialSize(792, 580);
	}

	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}

	public void initPanels()
	{
		addPanel(new TwnNetzplanPanel(this, 780, 485), "SW");
		addFrameButtonPanel(new MsFrameButtonPanel(this));

		// This call uses frameButtonsPanel, so it comes after addFrameButtonPanel.
		frameButtonsPanel.initBenden(120);

		calcPanelPositions();
		getTheData();
	}
}
