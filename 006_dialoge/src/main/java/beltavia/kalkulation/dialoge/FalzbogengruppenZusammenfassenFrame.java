/*
 * Dialog for merging fold sheet groups. It holds the group table panel and the button panel and
 * passes calls between them. The table reports selection changes through setEnabled and
 * setDisabled, which reach the merge button. The button panel's select-all and select-nothing
 * reach the table through selectAll and selectNothing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppenZusammenfassenFrameGenerated;
import beltavia.system.DialogManager;

public class FalzbogengruppenZusammenfassenFrame extends FalzbogengruppenZusammenfassenFrameGenerated {
  
/**
 * Both references are set only in initPanels, so the forwarding methods below need initPanels to
 * have run first.
 */
FalzbogengruppenPanel posPanel;
FalzbogengruppenZusammenfassenFrameButtonsPanel posPanel2;
/**
 * FalzbogengruppenZusammenfassenFrame Konstruktor
 */
public FalzbogengruppenZusammenfassenFrame() {
	super();
	this.setInitialSize(610, 320);
}
/**
 *setTitle
 */
public void setTitle() {
	this.title = "Falzbogengruppen zusammenfassen";
}
/**
 * Mainprogramm zum Testen.
 */
public static void main(String[] args) {
	// Instanzen
	DialogManager dlg = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.FalzbogengruppenZusammenfassenFrame","falzbogengruppe:3");
	// Starten
	dlg.start();
}
/**
 * Panels initialisieren.
 */
public void initPanels() {
  addPanel(posPanel = new FalzbogengruppenPanel(this),"NW");
  addFrameButtonPanel(posPanel2 = new FalzbogengruppenZusammenfassenFrameButtonsPanel(this));
  calcPanelPositions();
  getTheData();
}
public void selectAll() {
  posPanel.selectAll();
}
public void selectNothing() {
  posPanel.selectNothing();
}
public void setDisabled() {
  posPanel2.setDisabled();
}
public void setEnabled() {
  posPanel2.setEnabled();
}
}
