/*
 * Single-sheet variant of the digital print costing frame: its factory methods return single-sheet
 * print, colour and product panels, and it builds its own toolbar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsToolBar;

public class DigitalDruckKalkulationEinzelblattFrame extends DigitalDruckKalkulationFrame {
	/**
	 * The toolbar gets its frame before initToolButtons, then is created with argument 0 and added
	 * to the frame.
	 */
	public void addToolBar() {
		toolBar = new MsToolBar(this);
		toolBar.setFrame(this);
		initToolButtons();
		toolBar.createToolBar(0);
		addToolBar(toolBar);
	}

	public DigitalDruckKalkulationDruckPanel createDruckPanel(int lineHeight){
		return new DigitalDruckKalkulationDruckEinzelblattPanel(this, lineHeight);
	}

	public DigitalDruckKalkulationFarbenPanel createFarbenPanel(int lineHeight){
		return new DigitalDruckKalkulationFarbenEinzelblattPanel(this, lineHeight);
	}

	public DigitalDruckKalkulationProduktPanel createProduktPanel(int lineHeight){
		// Kept in produktPanel as well as returned, so the frame can reach it later.
		produktPanel = new DigitalDruckKalkulationProduktEinzelblattPanel(this, lineHeight);
		return produktPanel;
	}

	 public static void main(String[] args) {
		new DialogManager ("localhost", "123", 
			"beltavia.kalkulation.dialoge.DigitalDruckKalkulationEinzelblattFrame", "Einzelblattkomponente:41").start();
	  }

	
}
