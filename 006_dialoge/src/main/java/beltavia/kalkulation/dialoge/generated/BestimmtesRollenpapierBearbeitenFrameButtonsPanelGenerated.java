/*
 * Holds the row of three frame buttons for editing roll papers. The parent-frame constructor sizes
 * the row to 360 by 40 and calls initComponents, which lays the buttons out without a layout
 * manager.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

		public BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated() {
			}

		public BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
				this();
				super.parent = parent;
				setInitialSize(360,40);
				initComponents();
				}

			protected MsButton neu;
			protected MsButton löschen;
			protected MsButton beenden;

		public static void main(String args[]) {
				MsFrame frame = new MsFrame();
				BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated bestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated = new BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated(frame);
				System.out.println("Dummy: "+bestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated.toString());
				frame.addPanel(bestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated);
				frame.start();

			}

		public void initComponents() {
			setLayout(null);
			setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});

			// Each call passes a visible label and a second string, for example "neu" and
			// "NeueRollenpapiere". The trailing integer pairs are (0,0), (1,0) and (2,0), which
			// differ only in their first value.
			neu = newButton("neu", "NeueRollenpapiere", 0, 0);
			löschen = newButton("löschen", "loeschen", 1, 0);
			beenden = newButton("beenden", "beenden", 2, 0);
		}
	}
