/*
 * Defines the FilmFormatBearbeiten frame: the constructor sets its title, and initPanels places
 * FilmFormatBearbeitenPanelGenerated under the "CC" key plus the matching button panel, computes
 * positions and then calls getTheData. main builds the frame and calls initMenusAndListener before
 * start.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FilmFormatBearbeitenFrameGenerated extends MsFrame
{
	public FilmFormatBearbeitenFrameGenerated()
	{
		super();
		setTitle();
	}
	public void setTitle()
	{
		title = "FilmFormatBearbeiten";
	}
	public static void main(String[] args)
	{
		FilmFormatBearbeitenFrameGenerated mainwindow = new FilmFormatBearbeitenFrameGenerated();
		System.out.println("Dummy: " + mainwindow.toString());
		mainwindow.initMenusAndListener();
		mainwindow.start();
	}
	public void initPanels()
	{
		setInitialSize(798, 580);
		addPanel(new FilmFormatBearbeitenPanelGenerated(this), "CC");
      	addFrameButtonPanel(new FilmFormatBearbeitenFrameButtonsPanelGenerated(this));
      	// Runs after both panels are added, so both are in place when positions are computed.
      	calcPanelPositions();
      	getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
