/*
 * A digital print frame that inherits all behaviour unchanged; main starts it for the object
 * "HeftHauptteil:8".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DigitalDruckKalkulationHeftFrame extends DigitalDruckKalkulationFrame {

	public DigitalDruckKalkulationHeftFrame() {
		super();
	}

	public static void main(String[] args) {
		new DialogManager("localhost", "123", //
			"beltavia.kalkulation.dialoge.DigitalDruckKalkulationHeftFrame", //
			"HeftHauptteil:8"
		).start();
	}
}
