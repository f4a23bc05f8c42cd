/*
 * Builds the FormatBearbeiten frame around FormatBearbeitenPanelGenerated and its button panel.
 * The constructor sets the title. initPanels sets the 798 by 580 size, adds both panels, computes
 * their positions and then calls getTheData. getZugriffslogikName returns the fixed name
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FormatBearbeitenFrameGenerated extends MsFrame
{
	public FormatBearbeitenFrameGenerated()
	{
		super();
		setTitle();
	}
	public void setTitle()
	{
		title = "FormatBearbeiten";
	}
	public static void main(String[] args)
	{
		FormatBearbeitenFrameGenerated mainwindow = new FormatBearbeitenFrameGenerated();
		System.out.println("Dummy: " + mainwindow.toString());
		mainwindow.initMenusAndListener();
		mainwindow.start();
	}
	public void initPanels()
	{
		setInitialSize(798, 580);
		addPanel(new FormatBearbeitenPanelGenerated(this), "CC");
      	addFrameButtonPanel(new FormatBearbeitenFrameButtonsPanelGenerated(this));
      	calcPanelPositions();
      	getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
