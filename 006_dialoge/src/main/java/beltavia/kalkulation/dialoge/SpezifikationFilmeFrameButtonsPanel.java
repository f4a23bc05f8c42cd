/*
 * Button bar for the Filme frame. It reuses the inherited neu, löschen and beenden fields and sets
 * the width to 400.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class SpezifikationFilmeFrameButtonsPanel extends beltavia.kalkulation.dialoge.SpezifikationFrameButtonsPanel {

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SpezifikationFilmeFrameButtonsPanel(MsFrame parent) {
    // The parentless base constructor only calls super(), so this class creates the buttons itself
    // once parent and size are set.
    super();
    this.parent = parent;
    setInitialSize(400, 40);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SpezifikationFilmeFrameButtonsPanel() {
    super();
  }

  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SpezifikationFilmeFrameButtonsPanel itsPanel = new SpezifikationFilmeFrameButtonsPanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // The inherited fields set here are the ones enableFrameButtonsForNoData switches on.
    neu = newButton("neu","neu",0, 0);
    löschen = newButton("löschen","loeschen",1, 0);
    beenden = newButton("beenden","beenden",2, 0);
}
}
