package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMakrosFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FarbenMakrosFrameButtonsPanel extends FarbenMakrosFrameButtonsPanelGenerated {

  public FarbenMakrosFrameButtonsPanel() {}

  public FarbenMakrosFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(405, 40);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenMakrosFrameButtonsPanel p = new FarbenMakrosFrameButtonsPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    setColumnPixelWidth(new int[] {120,120,120,120,120,120});

    neu = newButton("neu", "neu", 0,0);
    // The caption has an umlaut, but the command name "loeschen" is plain ASCII; handlers match on
    // the command name.
    löschen = newButton("löschen", "loeschen", 1,0);
    beenden = newButton("beenden", "beenden", 2,0);
  }

  /**
   * Aktualisiert einzelnen Komponenten in Abhängigkeit vom Datenstatus, beim Master-Detail Dialog, wenn z.B keine
   * Daten vorhanden sind dann muss ein Neuanlegen möglich sein und auch das Beenden.
   */
  public void enableFrameButtonsForNoData(){
    neu.setEnabled(true);
    beenden.setEnabled(true);

  }

}
