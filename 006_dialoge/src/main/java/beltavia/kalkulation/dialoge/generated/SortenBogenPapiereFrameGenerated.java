/*
 * Defines a single-client page frame for sheet paper sorts. It has a control panel with a sorts
 * table, a page panel in the SW slot and a neueSorte, löschen and beenden strip. initPanels adds
 * all three panels before positioning and fetching data. getAllIds then reads the alleSorten id
 * list from the inherited theData and passes it to setObjects.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SortenBogenPapiereFrameGenerated extends MsSingleClientPageFrame{
	public SortenBogenPapiereFrameGenerated(){
		setTitle();
	}
	public void setTitle(){
		title = "SortenBogenPapiere";
	}
	public static void main(String[] args){
		SortenBogenPapiereFrameGenerated	f	= new SortenBogenPapiereFrameGenerated();
		System.out.println("Dummy: "+f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels(){
		setInitialSize(798,600);
		addControlPanel(new SortenBogenpapierePanelGenerated(this));
		addPagePanel(new PapiersorteBogenpapierePanelGenerated(this),"SW");
		addFrameButtonPanel(new SortenBogenPapiereFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}
	/* sets the ids of all objects from the fetched data */
	public void getAllIds(){
		setObjects(theData.getNamedObjectIds("alleSorten"));
	}
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}

}
