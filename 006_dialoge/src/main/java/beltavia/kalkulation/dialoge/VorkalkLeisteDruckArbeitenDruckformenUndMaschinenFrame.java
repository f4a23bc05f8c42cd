/*
 * A dialog for assigning printing forms: a DruckformenPanel in the north-west plus a button bar,
 * with the selection commands forwarded to the panel. initPanels builds both panels, positions
 * them and only then loads the data. setEnabled is the one active enable/disable hook: it turns on
 * the assign button, while the other hooks are empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated;
import beltavia.system.DialogManager;

public class VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame extends VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameGenerated
{
	protected DruckformenPanel druckformenPanel;
	protected VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel frameButtonPanel;
	
	public VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame()
{
	setInitialSize(798,530);
}
public void initPanels()
{
	addPanel(druckformenPanel = new DruckformenPanel(this),"NW");
	addFrameButtonPanel(frameButtonPanel = new VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrameButtonsPanel(this)); 
	calcPanelPositions();
	// Data is loaded last, once both panels exist and have their positions.
	getTheData();
}
public static void main	(String[] args)
{
	// Launches the frame through a DialogManager; the last argument is passed on unchanged.
	DialogManager pManager = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.VorkalkLeisteDruckArbeitenDruckformenUndMaschinenFrame","druckarbeit:6");
    pManager.start();
}
public void selectAll()
{ druckformenPanel.selectAll(); }
public void selectAlleVomGleichenBogen()
{ druckformenPanel.selectAlleVomGleichenBogen(); }
public void selectNothing()
{ druckformenPanel.selectNothing(); }
public void setDisabled() {
}
public void setDisabled1() {
}
public void setEnabled() {
	// frameButtonPanel is set only in initPanels, so a call before that ends in a
	// NullPointerException.
	frameButtonPanel.setZuweisenEnabled(true);
}
public void setEnabled1() {
}
public void setTitle() { title = "Druckarbeiten, Druckformen und Maschinen"; } // Bezeichnung Bereich
}
