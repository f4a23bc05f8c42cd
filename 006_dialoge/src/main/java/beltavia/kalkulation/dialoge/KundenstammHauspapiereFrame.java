/*
 * Customer house-papers dialog. It reuses the calculation-properties frame but shows only
 * HauspapierePanel with the shared button bar. Its width differs from the colours variant. Panel
 * positions are computed before getTheData loads the record.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class KundenstammHauspapiereFrame extends KundenstammKalkulationsEigenschaftenFrame {
  public KundenstammHauspapiereFrame() {
    setInitialSize(398, 340);
  }

  public void initPanels() {
    addPanel(new HauspapierePanel(this), "NE");
    addFrameButtonPanel(new KundenstammKalkulationsEigenschaftenFrameButtonsPanel(this));
    this.calcPanelPositions();
    getTheData();
  }

  public static void main(String args[]) {
    // Launches this frame by class name through a DialogManager with a fixed host and record key.
    new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.KundenstammHauspapiereFrame",
                      "KundenKalkEigenschaften:2").start();
  }

  public void setTitle() {
    title="Hauspapiere des Kunden";
  }
}
