/*
 * Builds the FormattabellenBearbeiten window: the constructor sets the title, and initPanels sizes
 * it to 798 by 600, places FormattabellenBearbeiten1PanelGenerated at "NW", adds the matching
 * button panel and then requests data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FormattabellenBearbeitenFrameGenerated extends MsFrame {
public FormattabellenBearbeitenFrameGenerated(){
	super();
	setTitle();
}

public void setTitle(){
	super.title="FormattabellenBearbeiten";
}

public static void main(String[] args){
	FormattabellenBearbeitenFrameGenerated dummy= new FormattabellenBearbeitenFrameGenerated();
	System.out.println("Dummy: "+dummy.toString());
	dummy.initMenusAndListener();
	dummy.start();
}

/**
 * Panels are added and positioned before getTheData is called, so the data request runs only after
 * every panel is in place.
 */
public void initPanels(){
	super.setInitialSize(798,600);
	super.addPanel(new FormattabellenBearbeiten1PanelGenerated(this),"NW");
	super.addFrameButtonPanel(new FormattabellenBearbeitenFrameButtonsPanelGenerated(this));
	super.calcPanelPositions();

	super.getTheData();
}

public String getZugriffslogikName(){return "KalkulationZugriffslogik";};
}
