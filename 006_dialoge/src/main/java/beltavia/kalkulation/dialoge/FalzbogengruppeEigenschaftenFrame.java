/*
 * Properties dialog for a fold sheet group. It sets its size and title, places the properties
 * panel at the top left with an ok/cancel button strip below it, and then loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppeEigenschaftenFrameGenerated;
import beltavia.system.DialogManager;

public class FalzbogengruppeEigenschaftenFrame extends FalzbogengruppeEigenschaftenFrameGenerated {
/**
 * FalzbogengruppeEigenschaftenFrame Konstruktor
 */
public FalzbogengruppeEigenschaftenFrame () {
  super();
  this.setInitialSize(600, 280);
}
/**
 *setTitle
 */
public void setTitle() {
	this.title = "Falzbogengruppe - Eigenschaften";
}
/**
 * Mainprogramm zum Testen.
 */
public static void main(String[] args) {
	// Instanzen
	DialogManager dlg = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.FalzbogengruppeEigenschaftenFrame","falzbogengruppe:3");
	// Starten
	dlg.start();
}
  /**
   * Panels initialisieren.
   */
  public void initPanels() {
    addPanel(new FalzbogengruppeEigenschaftenPanel(this),"NW");
    addFrameButtonPanel(new FalzbogengruppeEigenschaftenFrameButtonsPanel(this));
    calcPanelPositions();
    // Data is requested only after both panels have been added and calcPanelPositions has placed
    // them.
    getTheData();
  }
}
