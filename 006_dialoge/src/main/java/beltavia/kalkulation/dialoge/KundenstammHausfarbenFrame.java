/*
 * Customer house-colours dialog. It reuses the calculation-properties frame but shows only
 * HausfarbenPanel with the shared button bar, at a narrower initial size. Positions are computed
 * before getTheData loads the record.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class KundenstammHausfarbenFrame extends KundenstammKalkulationsEigenschaftenFrame {
  public KundenstammHausfarbenFrame() {
    setInitialSize(308, 340);
  }

  public void initPanels() {
    addPanel(new HausfarbenPanel(this), "NE");
    addFrameButtonPanel(new KundenstammKalkulationsEigenschaftenFrameButtonsPanel(this));
    this.calcPanelPositions();
    getTheData();
  }

  public static void main(String args[]) {
    // Starts this frame by class name through a DialogManager with a fixed host and record key,
    // for running the dialog on its own.
    new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.KundenstammHausfarbenFrame",
                      "KundenKalkEigenschaften:2").start();
  }

  public void setTitle() {
    title="Hausfarben des Kunden";
  }
}
