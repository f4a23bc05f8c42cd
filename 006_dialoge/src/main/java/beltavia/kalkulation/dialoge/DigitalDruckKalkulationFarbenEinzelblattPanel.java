/*
 * A variant of the colour panel that lays out a header and three rows of side, colour-space,
 * colour and coverage fields, with no visible sheet column. The sheet boxes are still created so
 * the inherited fields are non-null, but they are never placed on the panel. This override never
 * assigns blattTitle, so it stays null and the inherited setEnabledAndVisible skips all show/hide
 * handling of the sheet boxes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;

public class DigitalDruckKalkulationFarbenEinzelblattPanel extends DigitalDruckKalkulationFarbenPanel {

	public DigitalDruckKalkulationFarbenEinzelblattPanel() {
		super();
	}

	public DigitalDruckKalkulationFarbenEinzelblattPanel(MsFrame parent) {
		super(parent);
	}

	public DigitalDruckKalkulationFarbenEinzelblattPanel(MsFrame parent, int h) {
		super(parent, h);
	}

	@Override
	public void initComponents() {
		this.setLayout(null);
		newBorder("");

		// Seven columns of 100 pixels are set, but only columns 0 to 3 receive components.
		setColumnPixelWidth(new int[] { 100, 100, 100, 100, //
			100, 100, 100
		});

		int panelLine = 0;

		// ____________________________________________________
		panelLine = 0;
		int y1 = panelLine;
		newSimpleText("Seite", 0, y1);
		newSimpleText("Farbraum", 1, y1);
		newSimpleText("Farbe", 2, y1);
		newSimpleText("Deckung", 3, y1);

		// ____________________________________________________
		// The sheet selection is not placed on this panel
		panelLine = 0;
		++panelLine;
		y1 = panelLine;
		// The box is created but never added to the layout, so inherited code that touches blatt1
		// to blatt3 finds an object rather than null.
		blatt1 = new MsComboBox();
		seite1 = newDropDownListBasic(0, y1, 1);
		faecher1 = newDropDownListBasic(1, y1, 1);
		farbe1 = newDropDownListBasic(2, y1, 1);
		deckung1 = newIntegerBasic(3, y1);

		// ____________________________________________________
		panelLine = 0;
		panelLine += 2;
		y1 = panelLine;
		blatt2 = new MsComboBox();
		seite2 = newDropDownListBasic(0, y1, 1);
		faecher2 = newDropDownListBasic(1, y1, 1);
		farbe2 = newDropDownListBasic(2, y1, 1);
		deckung2 = newIntegerBasic(3, y1);

		// ____________________________________________________
		panelLine = 0;
		panelLine += 3;
		y1 = panelLine;
		blatt3 = new MsComboBox();
		seite3 = newDropDownListBasic(0, y1, 1);
		faecher3 = newDropDownListBasic(1, y1, 1);
		farbe3 = newDropDownListBasic(2, y1, 1);
		deckung3 = newIntegerBasic(3, y1);
		// fill() runs only after every field of all three rows exists, matching the base class.
		fill();
	}

}
