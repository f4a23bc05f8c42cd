/*
 * Button bar for deleting components: löschen in column 0 with the action ok, and abbrechen in
 * column 1, both in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentenLoeschenButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class KomponentenLoeschenButtonsPanel extends KomponentenLoeschenButtonsPanelGenerated {
	
	public KomponentenLoeschenButtonsPanel() {
		super();
	}
	public KomponentenLoeschenButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(220,40);
		initComponents();
	}

	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KomponentenLoeschenButtonsPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		//create the buttons:  <label>, <action>, <column>, <row>
		setLayout(null);
		setColumnPixelWidth(new int[] {95,100,100,110,120,120});
		// The label löschen differs from the action ok, the same action the add dialog's
		// hinzufügen button sends.
		loeschen = 			newButton("löschen","ok",0,0);
		abbrechen = 			newButton("abbrechen","abbrechen",1,0);
	}
}
