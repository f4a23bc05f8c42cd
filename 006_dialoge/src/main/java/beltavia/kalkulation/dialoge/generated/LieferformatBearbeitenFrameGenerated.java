/*
 * Builds the window for editing a delivery format. The constructor sets the title. initPanels
 * places one data panel in the "NW" slot, adds a button row, computes panel positions and only
 * then calls getTheData. main shows the frame on its own after initMenusAndListener.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class LieferformatBearbeitenFrameGenerated extends MsFrame
{
	public LieferformatBearbeitenFrameGenerated()
	{
		super();
		setTitle();
	}

	public void setTitle()
	{
		title = "LieferformatBearbeiten";
	}

	public static void main(String[] args)
	{
		LieferformatBearbeitenFrameGenerated dialog = new LieferformatBearbeitenFrameGenerated();
		System.out.println("Dummy: "+dialog.toString());
		dialog.initMenusAndListener();
		dialog.start();
	}

	public void initPanels()
	{
		// Both panels are added before calcPanelPositions runs, and getTheData comes last, once
		// the layout is complete.
		setInitialSize(798, 600);
		LieferformatBearbeiten1PanelGenerated lieferformat = new LieferformatBearbeiten1PanelGenerated(this);
		addPanel(lieferformat, "NW");
		LieferformatBearbeitenFrameButtonsPanelGenerated buttons = new LieferformatBearbeitenFrameButtonsPanelGenerated(this);
		addFrameButtonPanel(buttons);
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
