/*
 * Variant of the single-sheet frame that keeps its toolbar and single-sheet print and colour
 * panels but goes back to the general product panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class DigitalDruckKalkulationFaltblattFrame extends DigitalDruckKalkulationEinzelblattFrame {
	public DigitalDruckKalkulationProduktPanel createProduktPanel(int lineHeight){
		// Stored in produktPanel like the parent frame does, so the frame still sees the product
		// panel.
		produktPanel = new DigitalDruckKalkulationProduktPanel(this, lineHeight);
		return produktPanel;
	}

	 public static void main(String[] args) {
		new DialogManager ("localhost", "123", 
			"beltavia.kalkulation.dialoge.DigitalDruckKalkulationFaltblattFrame", "Faltblattkomponente:5").start();
	  }
}
