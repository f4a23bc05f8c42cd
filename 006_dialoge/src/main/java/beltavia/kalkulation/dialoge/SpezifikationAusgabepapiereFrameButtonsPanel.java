/*
 * Button bar for the Ausgabepapiere frame. It fills the neu, löschen and beenden fields inherited
 * from SpezifikationFrameButtonsPanel and changes only the initial width, which becomes 405
 * instead of 360.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationAusgabepapiereFrameButtonsPanel extends beltavia.kalkulation.dialoge.SpezifikationFrameButtonsPanel {

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SpezifikationAusgabepapiereFrameButtonsPanel(MsFrame parent) {
    // The parentless base constructor only calls super(), so parent and size are set here before
    // initComponents creates the buttons.
    super();
    this.parent = parent;
    setInitialSize(405, 40);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SpezifikationAusgabepapiereFrameButtonsPanel() {
    super();
  }

  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SpezifikationAusgabepapiereFrameButtonsPanel itsPanel = new SpezifikationAusgabepapiereFrameButtonsPanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // Assigning the inherited fields lets the base method enableFrameButtonsForNoData reach neu
    // and beenden.
    neu = newButton("neu","neu",0, 0);
    löschen = newButton("löschen","loeschen",1, 0);
    beenden = newButton("beenden","beenden",2, 0);
}
}
