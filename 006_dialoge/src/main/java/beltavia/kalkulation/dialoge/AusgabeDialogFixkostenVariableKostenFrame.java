/*
 * Output dialog frame for fixed and variable costs. The constructor sets a 730 by 420 size, and
 * initPanels adds one form panel and its button strip, computes positions and loads data. main
 * starts the frame directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogFixkostenVariableKostenFrameGenerated;

public class AusgabeDialogFixkostenVariableKostenFrame extends AusgabeDialogFixkostenVariableKostenFrameGenerated{

	public AusgabeDialogFixkostenVariableKostenFrame (){
		setInitialSize(730,420);
	};

	public void setTitle(){
		title = "Fixe und variable Kosten";
	}

	public static void main(String[] args)   {
		AusgabeDialogFixkostenVariableKostenFrame dummy = new AusgabeDialogFixkostenVariableKostenFrame();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{addPanel(new AusgabeDialogFixkostenVariableKostenPanel(this),"NW");
	addFrameButtonPanel(new AusgabeDialogFixkostenVariableKostenFrameButtonsPanel(this));


	calcPanelPositions();

	getTheData();
	}
}
