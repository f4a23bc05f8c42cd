/*
 * Button bar for the Kaschierfolie frame. It builds the three inherited buttons on a 405-wide
 * panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationKaschierfolieFrameButtonsPanel extends beltavia.kalkulation.dialoge.SpezifikationFrameButtonsPanel {

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SpezifikationKaschierfolieFrameButtonsPanel(MsFrame parent) {
    // The parentless base constructor only calls super(), so the buttons come from initComponents
    // here, after parent and size are set.
    super();
    this.parent = parent;
    setInitialSize(405, 40);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SpezifikationKaschierfolieFrameButtonsPanel() {
    super();
  }

  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SpezifikationKaschierfolieFrameButtonsPanel itsPanel = new SpezifikationKaschierfolieFrameButtonsPanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // These fill the inherited fields that enableFrameButtonsForNoData enables.
    neu = newButton("neu","neu",0, 0);
    löschen = newButton("löschen","loeschen",1, 0);
    beenden = newButton("beenden","beenden",2, 0);
}
}
