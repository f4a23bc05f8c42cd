/*
 * Builds the FormattabellenHinzufuegen window: the constructor sets the title, and initPanels
 * sizes it to 798 by 600, adds FormattabellenHinzufuegen1PanelGenerated at "CC" plus the matching
 * button panel, computes positions and only then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FormattabellenHinzufuegenFrameGenerated extends MsFrame {
public FormattabellenHinzufuegenFrameGenerated(){
	super();
	setTitle();
}

public void setTitle(){
	super.title="FormattabellenHinzufuegen";
}

public static void main(String[] args){
	FormattabellenHinzufuegenFrameGenerated dummy= new FormattabellenHinzufuegenFrameGenerated();
	System.out.println("Dummy: "+dummy.toString());
	dummy.initMenusAndListener();
	dummy.start();
}

public void initPanels(){
	super.setInitialSize(798,600);
	super.addPanel(new FormattabellenHinzufuegen1PanelGenerated(this),"CC");
	super.addFrameButtonPanel(new FormattabellenHinzufuegenFrameButtonsPanelGenerated(this));
	super.calcPanelPositions();

	super.getTheData();
}

/**
 * Returns the access-logic name as a string, the same name the edit frame returns.
 */
public String getZugriffslogikName(){return "KalkulationZugriffslogik";};
}
