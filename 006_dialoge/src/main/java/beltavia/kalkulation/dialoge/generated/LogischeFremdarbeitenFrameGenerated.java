/*
 * Page frame titled "LogischeFremdarbeiten". It pairs a VorkalkulationsbereichePanelGenerated
 * control panel with an EinBereichPanelGenerated page panel placed in "SW", plus a row with a
 * beenden button. initPanels loads the data last through getTheData. getAllIds passes the
 * "bereiche" id list from theData to setObjects.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class LogischeFremdarbeitenFrameGenerated extends MsSingleClientPageFrame
{
	public LogischeFremdarbeitenFrameGenerated()
	{
		super();
		setTitle();
	}

	public void setTitle()
	{
		title = "LogischeFremdarbeiten";
	}

	public static void main(String[] args)
	{
		LogischeFremdarbeitenFrameGenerated dialog = new LogischeFremdarbeitenFrameGenerated();
		System.out.println("Dummy: "+dialog.toString());
		dialog.initMenusAndListener();
		dialog.start();
	}

	public void initPanels()
	{
		setInitialSize(798, 600);
		VorkalkulationsbereichePanelGenerated cp = new VorkalkulationsbereichePanelGenerated(this);
		addControlPanel(cp);
		EinBereichPanelGenerated pp = new EinBereichPanelGenerated(this);
		addPagePanel(pp, "SW");
		LogischeFremdarbeitenFrameButtonsPanelGenerated buttons = new LogischeFremdarbeitenFrameButtonsPanelGenerated(this);
		addFrameButtonPanel(buttons);
		calcPanelPositions();
		getTheData();
	}

	public void getAllIds()
	{
		// Reads theData directly, so it must run only after theData has been set.
		setObjects(theData.getNamedObjectIds("bereiche"));
	}

	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}

}
