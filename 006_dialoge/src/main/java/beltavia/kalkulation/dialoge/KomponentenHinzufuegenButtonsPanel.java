/*
 * Button bar for adding components. hinzufügen sits in column 0 and carries the action ok;
 * abbrechen sits in column 1 and carries abbrechen, both in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentenHinzufuegenButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class KomponentenHinzufuegenButtonsPanel extends KomponentenHinzufuegenButtonsPanelGenerated {
	
	public KomponentenHinzufuegenButtonsPanel() {
		super();
	}
	
	public KomponentenHinzufuegenButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(240,40);
		initComponents();
	}

	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KomponentenHinzufuegenButtonsPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();

	}

	public void initComponents() {
		//create the buttons:  <label>, <action>, <column>, <row>
		setLayout(null);
		setColumnPixelWidth(new int[] {110,100,120,120,120,120});
		// The label differs from the action: pressing hinzufügen issues ok, the same action string
		// the delete dialog's löschen button uses.
		hinzufuegen = 			newButton("hinzufügen","ok",0,0);
		abbrechen = 			newButton("abbrechen","abbrechen",1,0);
	}
}
