/*
 * Inherits all frame behaviour; main starts it for the object "Loseblattwerkkomponente:2".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DigitalDruckKalkulationLoseblattFrame extends
		DigitalDruckKalkulationFrame {

	public static void main(String[] args) {
		new DialogManager("localhost", "123", //
				"beltavia.kalkulation.dialoge.DigitalDruckKalkulationLoseblattFrame", //
				"Loseblattwerkkomponente:2"
				).start();
	}

}
