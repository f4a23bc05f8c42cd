/*
 * The frame's bottom row of five buttons, each created with a label and a second name argument.
 * getObjectIdForButton decides which object a button works on. The cost overview, third-party cost
 * and strip buttons take the component id from the frame's product panel, and every other button
 * uses the superclass rule.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulation_FrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class DigitalDruckKalkulationFrameButtonsPanel extends
		DigitalDruckKalkulation_FrameButtonsPanelGenerated {

	/**
	 * Declared here; the other button fields come from the generated superclass.
	 */
	protected MsButton stammdaten;

	public DigitalDruckKalkulationFrameButtonsPanel() {
		super();
	}

	public DigitalDruckKalkulationFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(795, 40);

		this.initComponents();
	}

	@Override
	public void actionPerformed(Object ob) {
		super.actionPerformed(ob);
	}

	@Override
	public void comment() {

	}

	public DigitalDruckKalkulationFrame getDigitalDruckKalkulationFrame() {
		// The cast throws ClassCastException if getFrame returns any other frame type, such as the
		// bare MsFrame in main.
		return (DigitalDruckKalkulationFrame) getFrame();
	}

	@Override
	public ObjectId getObjectIdForButton(MsButton button) {
		// Buttons are matched by identity.
		if (button == fremdkosten || button == kostenueberblick || button == leiste)
			return getDigitalDruckKalkulationFrame().getKomponentenId();
		else
			return super.getObjectIdForButton(button);
	}

	void newMethod() {

	}

	@Override
	public void initComponents() {
		this.setLayout(null);

		// Six widths are set, but only columns 0 to 4 hold buttons.
		setColumnPixelWidth(new int[] { //
			160, 160, 160, 150, //
			127, 120 });

		int panelLine = 0;
		int y2 = panelLine;

		// ____________________________________________________

		stammdaten = newButton("Stammdaten", "KalkStammdaten", 0, y2);

		kostenueberblick = newButton("Kosten\u00fcberblick", "KostenueberblickKomponente", 1, y2);

		fremdkosten = newButton("Fremdkosten", "FremdkostenKompakt", 2, y2);

		leiste = newButton("Leiste", "VorkalkLeiste", 3, y2);

		beenden = newButton("beenden", "beenden", 4, y2);

	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationFrameButtonsPanel content = new DigitalDruckKalkulationFrameButtonsPanel(
			frame);
		System.out.println("Dummy: " + content.toString());
		frame.addPanel(content);
		frame.start();
	}
}
