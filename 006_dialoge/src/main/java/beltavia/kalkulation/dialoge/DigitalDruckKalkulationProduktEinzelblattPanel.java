/*
 * A product panel subclass whose three constructors pass their arguments straight to the parent;
 * it adds no behaviour.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class DigitalDruckKalkulationProduktEinzelblattPanel extends
		DigitalDruckKalkulationProduktPanel {

	public DigitalDruckKalkulationProduktEinzelblattPanel() {
		super();
	}

	public DigitalDruckKalkulationProduktEinzelblattPanel(MsFrame parent) {
		super(parent);
	}

	public DigitalDruckKalkulationProduktEinzelblattPanel(MsFrame parent, int h) {
		super(parent, h);
	}

}
