/*
 * Opens the editor for one roll paper at 798 by 460 pixels, 90 pixels lower than the sheet-paper
 * editor. initPanels adds the list, the grammage panel at "NW", the detail panel at "SW" and the
 * button bar. Then calcPanelPositions positions them before getTheData runs last.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesRollenpapierBearbeitenFrameGenerated;

public class BestimmtesRollenpapierBearbeitenFrame extends BestimmtesRollenpapierBearbeitenFrameGenerated
{
	public BestimmtesRollenpapierBearbeitenFrame()
	{
		super();	
		this.setInitialSize(798, 460);
	}

	public void setTitle()
	{
		title = "Bestimmtes Rollenpapier bearbeiten";
	}

	public static void main(String[] args)
	{
		BestimmtesRollenpapierBearbeitenFrame f = new BestimmtesRollenpapierBearbeitenFrame();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}

	public void initPanels()  
	{
		addControlPanel(new BestimmteRollenpapierePanel(this));
		addPanel(new RollenpapierGrammaturPanel(this), "NW"); 
		addPagePanel(new BestimmtesRollenpapierPanel(this), "SW"); 
		addFrameButtonPanel(new BestimmtesRollenpapierBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public int getHeaderHeight()
	{
		return getToolBarHeight() - 5;
	}
	
}
