/*
 * Button bar for the Druckplatten frame. It reuses the three inherited button fields and only
 * widens the panel to 405.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationDruckplattenFrameButtonsPanel extends beltavia.kalkulation.dialoge.SpezifikationFrameButtonsPanel {

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SpezifikationDruckplattenFrameButtonsPanel(MsFrame parent) {
    // The parentless base constructor only calls super(), so the buttons are created once here by
    // initComponents, after parent and size are set.
    super();
    this.parent = parent;
    setInitialSize(405, 40);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SpezifikationDruckplattenFrameButtonsPanel() {
    super();
  }

  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SpezifikationDruckplattenFrameButtonsPanel itsPanel = new SpezifikationDruckplattenFrameButtonsPanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // These assignments fill the inherited fields that enableFrameButtonsForNoData later enables.
    neu = newButton("neu","neu",0, 0);
    löschen = newButton("löschen","loeschen",1, 0);
    beenden = newButton("beenden","beenden",2, 0);
}
}
