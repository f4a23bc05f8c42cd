/*
 * Base button bar with the neu, löschen and beenden buttons. Subclasses build the same three
 * buttons at their own widths. enableFrameButtonsForNoData turns on only neu and beenden and
 * leaves löschen as it was.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SpezifikationFrameButtonsPanel extends MsFrameButtonPanel {

  protected MsButton
          neu, löschen, beenden;

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SpezifikationFrameButtonsPanel(MsFrame parent) {
    super();
    this.parent = parent;
    setInitialSize(360, 40);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SpezifikationFrameButtonsPanel() {
    super();
  }

  /**
   * Needs initComponents to have run. After the parentless constructor, neu is still null and this
   * throws a NullPointerException.
   */
  public void enableFrameButtonsForNoData() {
    neu.setEnabled(true);
    beenden.setEnabled(true);
  }

  /**
   * Shows the bar alone in a new MsFrame.
   */
  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SpezifikationFrameButtonsPanel itsPanel = new SpezifikationFrameButtonsPanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    neu = newButton("neu","neu",0, 0);
    löschen = newButton("löschen","loeschen",1, 0);
    beenden = newButton("beenden","beenden",2, 0);
}
}
