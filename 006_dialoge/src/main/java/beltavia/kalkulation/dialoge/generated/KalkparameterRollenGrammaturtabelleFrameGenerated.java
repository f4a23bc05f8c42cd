/*
 * Opens the KalkparameterRollenGrammaturtabelle dialog at 798 by 600, showing
 * RollenpapierGrammaturenPanelGenerated at "CC" with no frame button panel. The constructor sets
 * the title. initPanels adds and positions the panel, then calls getTheData. getZugriffslogikName
 * returns "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterRollenGrammaturtabelleFrameGenerated extends MsFrame 
{
	public KalkparameterRollenGrammaturtabelleFrameGenerated()
	{
		super(); 
		setTitle(); 
	} 
	public void setTitle()
	{
		title = "KalkparameterRollenGrammaturtabelle"; 
	}
    public static void main(String args[])
	{
		KalkparameterRollenGrammaturtabelleFrameGenerated dummy=new KalkparameterRollenGrammaturtabelleFrameGenerated();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
	public void initPanels()
	{
		setInitialSize(798,600); 
		addPanel(new RollenpapierGrammaturenPanelGenerated(this),"CC"); 
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik"; 
	}
}
