/*
 * A small panel that shows Auflage, Kosten and Preis as info fields, plus a "..." button. fillWith
 * keeps the received table in theData before the superclass fills the fields. getObjectIdForButton
 * then takes the "auftragsposition" id from that table for any button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationKostenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationKostenPanel extends
		DigitalDruckKalkulationKostenPanelGenerated {

	public DigitalDruckKalkulationKostenPanel() {
		super();
	}

	public DigitalDruckKalkulationKostenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(196, 95);
		this.initComponents();
	}

	public DigitalDruckKalkulationKostenPanel(MsFrame parent, int h) {
		this();
		this.parent = parent;
		// This two-argument constructor uses a width of 201, while the one-argument constructor
		// uses 196.
		setInitialSize(201, 95);
		setLineHeight(h);
		this.initComponents();
	}

	@Override
	public void comment() {

	}

	@Override
	public void initComponents() {
		this.setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] { 60, 80, 25, 100, 100, 100 });

		auflage = newInfo("Auflage");

		kosten = newInfo("Kosten");

		preis = newInfo("Preis");

		preisgestaltung = newButton("...", "Preisgestaltung", 2, 2);

		fill();

	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationKostenPanel content = new DigitalDruckKalkulationKostenPanel(frame);
		System.out.println("Dummy: " + content.toString());
		frame.addPanel(content);
		frame.start();
	}

	@Override
	public void fillWith(ParameterHashtable param) {
		// Stored before super.fillWith, so theData is already current while the superclass fills.
		theData = param;
		super.fillWith(param);
	}

	@Override
	public String[] getFillDataDescription() {
		return new String[] { //
			"String", "auflage", //
			"String", "kosten", //
			"String", "preis", //
			"ObjectId", "auftragsposition" //
		};
	}

	@Override
	public ObjectId getObjectIdForButton(MsButton button) {
		// Every button of this panel gets the same id, and fillWith must have run first so that
		// theData exists.
		return theData.getObjectId("auftragsposition");
	}

}
