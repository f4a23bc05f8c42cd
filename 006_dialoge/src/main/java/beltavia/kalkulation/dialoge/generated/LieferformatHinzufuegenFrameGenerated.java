/*
 * Builds the window for adding a delivery format, titled "LieferformatHinzufuegen". initPanels
 * puts the single format input panel in "NW" and adds the two-button row, computes positions and
 * then loads data. main starts it standalone after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class LieferformatHinzufuegenFrameGenerated extends MsFrame
{
	public LieferformatHinzufuegenFrameGenerated()
	{
		super();
		setTitle();
	}

	public void setTitle()
	{
		title = "LieferformatHinzufuegen";
	}

	public static void main(String[] args)
	{
		LieferformatHinzufuegenFrameGenerated dialog = new LieferformatHinzufuegenFrameGenerated();
		System.out.println("Dummy: "+dialog.toString());
		dialog.initMenusAndListener();
		dialog.start();
	}

	public void initPanels()
	{
		setInitialSize(798, 600);
		LieferformatHinzufuegen1PanelGenerated lieferformat = new LieferformatHinzufuegen1PanelGenerated(this);
		addPanel(lieferformat, "NW");
		LieferformatHinzufuegenFrameButtonsPanelGenerated buttons = new LieferformatHinzufuegenFrameButtonsPanelGenerated(this);
		addFrameButtonPanel(buttons);
		calcPanelPositions();
		// getTheData is the last step, after both panels are added and placed.
		getTheData();
	}

	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
