/*
 * Frame for the colour entries of a sheet group. initPanels adds a Blaetter2Panel control panel, a
 * FarbenDerBlattgruppePanel page panel and the general frame button bar. It then loads the data
 * and only afterwards sets up the frame buttons. Inside a Leiste, Fremdkosten is disabled both in
 * initFrameButtons and in enableFrameButtonsPanels, which also disables Drucken. The list of ids
 * comes from farbeingaben in theData, and the current object from its farbeingabe entry.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteFarbenFrameGenerated;
import beltavia.system.MsPanels;
import beltavia.system.NamedObjectIds;

public class VorkalkLeisteFarbenFrame extends VorkalkLeisteFarbenFrameGenerated {
public VorkalkLeisteFarbenFrame() {
	super();
	setInitialSize(798,530);
}
public void setTitle() {
	title = "Farbeingaben";
}
/**
 * Frame als Haupt-Frame starten.
 */
public static void main(String args[]) {
	VorkalkLeisteFarbenFrame f = new VorkalkLeisteFarbenFrame();
	System.out.println("Dummy: "+ f.toString());
	f.initMenusAndListener();
	f.start();
}

public void initPanels() {

	addControlPanel(new Blaetter2Panel(this));
	addPagePanel(new FarbenDerBlattgruppePanel(this),"NW");


	addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
	// Runs after getTheData, so the button state is set once data are present.
	initFrameButtons();
}
	
	/**
	 * Gets the thePanels
	 * @return Returns a MsPanels
	 */
	public MsPanels getThePanels() {
		setInitialSize(798,530);
		addControlPanel(new Blaetter2Panel(this));
		addPagePanel(new FarbenDerBlattgruppePanel(this),"NW");
	
		return panels;
	}

	public void initFrameButtons() {
		super.initFrameButtons();
		if (leiste!=null) 
		   ((VorkalkLeisteAbstractButtonsPanel)getLeisteFrameButtonsPanel()).setFremdkostenEnabled(false);
	}
	
public String getBereichsName() {
	return "Farben";
}
public int getHeaderHeight() {
	// The header is 110 pixels plus the tool bar; a 30-pixel tool bar gives 140.
	return 110+getToolBarHeight();
}
public void enableFrameButtonsPanels() {
	leisteFrameButtonsPanel.setAllEnabled(true);
	if (leiste!=null) {
		leisteFrameButtonsPanel.setFremdkostenEnabled(false);
		leisteFrameButtonsPanel.setDruckenEnabled(false);
	}

}
public String getNameForDelete() {
	return "Farbeingabe";
}
public void setNowObjectInIds(NamedObjectIds ids) {
	ids.setNowObject(theData.getNamedObjectId("farbeingabe"));
}
public void initToolButtons(){
	// Up/down buttons are set up first; queryToolBarWithNotizen decides whether the Notizen button
	// appears.
	toolBar.initUpDownButtons();
	toolBar.initToolButtons(queryToolBarWithNotizen());
}
public void getAllIds() {
	// Needs theData to be loaded before navigation ids are read.
	setObjects(theData.getNamedObjectIds("farbeingaben"));
}
}
