/*
 * The frame for the Druckarbeiten area, with a header panel, a control panel, a page panel with
 * machine-sheet info, and a button bar. getBereichsName returns "Druckarbeiten", the name
 * VorkalkLeisteButtonsPanel.getButtonFor maps to this area's button. initPanels keeps the page
 * panel in a field, which enableButtonsDespiteOfBlocking needs. getThePanels builds fresh panels
 * without keeping them in that field, and resizes the frame to 798 by 530 instead of the
 * constructor's 570.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteDruckarbeitenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsPanels;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteDruckarbeitenFrame extends VorkalkLeisteDruckarbeitenFrameGenerated
{
	protected MaschinenbogenInfo2Panel maschinenbogenInfo2Panel;
	
	public VorkalkLeisteDruckarbeitenFrame()
{
	setInitialSize(798,570);
}
public void enableButtonsDespiteOfBlocking()
{
	// maschinenbogenInfo2Panel is assigned only in initPanels; after getThePanels alone it is
	// still null.
	maschinenbogenInfo2Panel.enableButtonsDespiteOfBlocking();
}
public String getBereichsName() { return "Druckarbeiten"; }
public String getNameForDelete() { return "Druckarbeit"; }
public MsPanels getThePanels()
{
	setInitialSize(798,530);
	
	addHeaderPanel(new FremdarbeitenInfoDruckarbeitenPanel(this),"NW");
	addControlPanel(new Maschinenbogen2Panel(this));
	addPagePanel(new MaschinenbogenInfo2Panel(this),"SW");

	return panels;
}
public void initPanels()
{
	addControlPanel(new Maschinenbogen2Panel(this));
	addHeaderPanel(new FremdarbeitenInfoDruckarbeitenPanel(this),"NW");
	addPagePanel(maschinenbogenInfo2Panel = new MaschinenbogenInfo2Panel(this),"SW");
	addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteDruckarbeitenFrameButtonsPanel(this));
	
	calcPanelPositions();
	
	getTheData();
}
public static void main	(String[] ags)
{
	DialogManager pManager = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.VorkalkLeisteDruckarbeitenFrame","broschurhauptteil:1");
    pManager.start();
}
public boolean queryAnzeige() { return true; }
public boolean queryChangeIsRelevant(String nFeldName) {
	// Changes to this one field are reported as not relevant; every other field name counts.
	if (nFeldName.equals("arbeitsvorgaengeMaschinenbogengruppeInfo")) { return false; }
	return true;
}
 /**
  * Saving is delegated to the page panels.
  */
 public void queryStoreTheData() { queryStoreThePageData(); }
public void setTitle() { title = "Druckarbeiten"; }
/**
 * Returns true without reading nTempParameters.
 */
public boolean storeTheData(ParameterHashtable nTempParameters) { return true; }
}
