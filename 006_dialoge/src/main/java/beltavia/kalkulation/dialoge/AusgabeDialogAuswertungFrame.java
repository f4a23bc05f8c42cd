/*
 * Output dialog frame for the Auswertung. The constructor sets a 730 by 430 size, and initPanels
 * adds one form panel and its own button strip, computes positions and then loads data. main
 * starts the frame directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAuswertungFrameGenerated;

public class AusgabeDialogAuswertungFrame extends AusgabeDialogAuswertungFrameGenerated{

	public AusgabeDialogAuswertungFrame (){
		setInitialSize(730,430);
	};

	public void setTitle(){
		title = "Auswertung";
	}

	public static void main(String[] args)   {
		AusgabeDialogAuswertungFrame dummy = new AusgabeDialogAuswertungFrame();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{addPanel(new AusgabeDialogAuswertungPanel(this),"NW");
	addFrameButtonPanel(new AusgabeDialogAuswertungFrameButtonsPanel(this));


	calcPanelPositions();

	getTheData();
	}
}
