/*
 * Opens the editor for one sheet paper at 798 by 550 pixels. initPanels adds the paper list as the
 * control panel, the grammage panel at "NW", the detail panel at "SW" and the button bar. It then
 * calls calcPanelPositions to lay them out, and finally getTheData, once every panel exists.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BestimmtesBogenpapierBearbeitenFrameGenerated;

public class BestimmtesBogenpapierBearbeitenFrame extends BestimmtesBogenpapierBearbeitenFrameGenerated
{
	public BestimmtesBogenpapierBearbeitenFrame()
	{
		super();	
		this.setInitialSize(798, 550);
	}

	public void setTitle()
	{
		title = "Bestimmtes Bogenpapier bearbeiten";
	}

	public static void main(String[] args)
	{
		BestimmtesBogenpapierBearbeitenFrame f = new BestimmtesBogenpapierBearbeitenFrame();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}

	public void initPanels()  
	{
		addControlPanel(new BestimmteBogenpapierePanel(this));
		addPanel(new BogenpapierGrammaturPanel(this), "NW"); 
		addPagePanel(new BestimmtesBogenpapierPanel(this), "SW"); 
		addFrameButtonPanel(new BestimmtesBogenpapierBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public int getHeaderHeight()
	{
		return getToolBarHeight() - 5;
	}
}
