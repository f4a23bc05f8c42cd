/*
 * Launches a DigitalDruckKalkulationFrame subclass through DialogManager, passing fixed host and
 * key arguments.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DigitalDruckKalkulationBroschurFrame extends DigitalDruckKalkulationFrame {
	public static void main(String[] args) {
		new DialogManager("localhost", "123", 
		"beltavia.kalkulation.dialoge.DigitalDruckKalkulationBroschurFrame","Broschurhauptteil:17").start();
	}
}
