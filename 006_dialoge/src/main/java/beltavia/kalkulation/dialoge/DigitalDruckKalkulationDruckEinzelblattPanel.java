/*
 * Single-sheet variant of the print panel: it builds every component of
 * DigitalDruckKalkulationDruckPanel and then hides the fold scheme drop-down and the fold format
 * field.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class DigitalDruckKalkulationDruckEinzelblattPanel extends DigitalDruckKalkulationDruckPanel {

	public DigitalDruckKalkulationDruckEinzelblattPanel() {
		super();
	}

	public DigitalDruckKalkulationDruckEinzelblattPanel( MsFrame frame) {
		super(frame);
	}

	public DigitalDruckKalkulationDruckEinzelblattPanel( MsFrame frame, int lineHeight) {
		super(frame, lineHeight);
	}

	public void initComponents(){
		// super must run first, since falzschema and falzformat are created there.
		super.initComponents();
		falzschema.setVisible(false);
		falzformat.setVisible(false);
	}
}
