/*
 * Button bar for the paper category window with three buttons in row 0, columns 0 to 2: neu,
 * löschen and beenden. Each is paired with an action string: NeuePapierKategorie, loeschen and
 * beenden.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KategorienPapierFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class KategorienPapierFrameButtonsPanel extends KategorienPapierFrameButtonsPanelGenerated {
	
	public KategorienPapierFrameButtonsPanel() {
		super();
	}
	public KategorienPapierFrameButtonsPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(370,40);
		initComponents();
	}

	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KategorienPapierFrameButtonsPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();

	}

	public void initComponents() {
		//create the buttons:  <label>, <action>, <column>, <row>
		setLayout(null);
		// Only the first three widths, 112 pixels each, hold buttons; the last three are not used
		// by this panel.
		setColumnPixelWidth(new int[] {112,112,112,120,120,120});
			neu = 				newButton("neu","NeuePapierKategorie",0,0);
			// The label keeps the umlaut, while the action string is spelled loeschen.
			löschen =			newButton("löschen","loeschen",1,0);
			beenden = 			newButton("beenden","beenden",2,0);
	}
}
