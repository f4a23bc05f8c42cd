/*
 * Button row of the merge dialog: select all, select nothing, merge and cancel. It handles the two
 * selection buttons itself and switches the merge button on or off to match. All other actions go
 * to the generated superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FalzbogengruppenZusammenfassenFrameButtonsPanel extends FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated {
/**
 * FalzbogengruppenZusammenfassenFrameButtonsPanel Konstruktor
 */
public FalzbogengruppenZusammenfassenFrameButtonsPanel() {
}
/**
 * FalzbogengruppenZusammenfassenFrameButtonsPanel Konstruktor
 */
public FalzbogengruppenZusammenfassenFrameButtonsPanel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(610, 40);
	initComponents();
}
/**
	* Mainprogramm zum Testen.
	*/
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzbogengruppenZusammenfassenFrameButtonsPanel p  = new FalzbogengruppenZusammenfassenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
	/**
	 * Neu zeichnen.
	 */
	public void initComponents() {
		this.setLayout(null);
		this.setColumnPixelWidth(new int[] {140, 140, 140, 140, 120, 120});
		alles_auswählen = this.newButton("alles auswählen", "allesAuswaehlen", 0, 0);
		nichts_auswählen = this.newButton("nichts auswählen", "nichtsAuswaehlen", 1, 0);
		// The merge button starts disabled because nothing is selected when the dialog opens. The
		// table panel and the selection buttons switch it later through setEnabled and
		// setDisabled.
		zusammenfassen = this.newButton("zusammenfassen","ok",2, 0);
    zusammenfassen.setEnabled(false);
		abbrechen = this.newButton("abbrechen","abbrechen",3, 0);
	}
  public void setDisabled() {
    zusammenfassen.setEnabled(false);
  }
  public void setEnabled() {
    zusammenfassen.setEnabled(true);
  }
   /**
    * Veranlasse eine Reaktion auf eine Aktion des Anwenders
    */
  public void actionPerformed(Object o) {
    // Selecting all rows enables merging at once, and selecting none disables it. Any other
    // source, such as the merge or cancel button, goes to super.actionPerformed.
    if (o == alles_auswählen.getJComponent()) {
      this.getFrame().selectAll();
      setEnabled();
    } else if (o == nichts_auswählen.getJComponent()) {
      this.getFrame().selectNothing();
      setDisabled();
    } else super.actionPerformed(o);
  }
}
