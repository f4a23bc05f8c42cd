/*
 * A panel for up to three colourings, each with sheet, side, colour-space, colour and coverage
 * fields. fillWith keeps the received table in theData. When the user changes a side, colour-space
 * or colour box, actionPerformed hands that box and its key to queryFillWithNewData. If the value
 * differs from the one in theData, fillWithNewData sends the key and all current inputs to the
 * frame's getNewData. A non-empty answer becomes the frame's page data and is redrawn through
 * fillPageBasic. setEnabledAndVisible then disables the second and third colour-space boxes and
 * shows or hides the sheet column according to queryBlaetterVisible.
 */
package beltavia.kalkulation.dialoge;

import java.util.Objects;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationFarbenPanelGenerated;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsSimpleText;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationFarbenPanel extends
		DigitalDruckKalkulationFarbenPanelGenerated {

	/**
	 * Kept so setEnabledAndVisible can hide the sheet header together with the sheet boxes; a
	 * subclass that never assigns it turns that hiding off.
	 */
	protected MsSimpleText blattTitle;

	public DigitalDruckKalkulationFarbenPanel() {
		super();
	}

	public DigitalDruckKalkulationFarbenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		this.initComponents();
	}

	public DigitalDruckKalkulationFarbenPanel(MsFrame parent, int h) {
		this();
		this.parent = parent;
		setInitialSize(580, 95);
		setLineHeight(h);
		this.initComponents();
	}

	@Override
	public void actionPerformed(Object companent) {
		if (companent == faecher1.getJComponent())
			queryFillWithNewData("faecher1", faecher1);
		else if (companent == faecher2.getJComponent())
			queryFillWithNewData("faecher2", faecher2);
		else if (companent == faecher3.getJComponent())
			queryFillWithNewData("faecher3", faecher3);
		else if (companent == seite1.getJComponent())
			queryFillWithNewData("seite1", seite1);
		else if (companent == seite2.getJComponent())
			queryFillWithNewData("seite2", seite2);
		else if (companent == seite3.getJComponent())
			queryFillWithNewData("seite3", seite3);
		else if (companent == farbe1.getJComponent())
			queryFillWithNewData("farbe1", farbe1);
		else if (companent == farbe2.getJComponent())
			queryFillWithNewData("farbe2", farbe2);
		else if (companent == farbe3.getJComponent())
			queryFillWithNewData("farbe3", farbe3);
		else
			super.actionPerformed(companent);
	}

	@Override
	public void comment() {

	}

	@Override
	public void fillWith(ParameterHashtable param) {
		super.fillWith(param);
		// theData must be set before setEnabledAndVisible, which reads queryBlaetterVisible from
		// it.
		theData = param;
		setEnabledAndVisible();
	}

	/**
	 * The request table carries the name of the changed box plus every current input. An empty
	 * answer returns early and leaves the page as it was.
	 */
	public void fillWithNewData(String changedObject) {
		ParameterHashtable input = new ParameterHashtable("String", "changedObject");
		input.putString("changedObject", changedObject);
		input.addTable(getInput());

		ParameterHashtable newData = getFrame().getNewData(input);

		if (newData.isEmpty())
			return;

		// Page data is stored on the frame before fillPageBasic, which redraws from it.
		getFrame().setThePageData(newData);
		getFrame().fillPageBasic();

		setEnabledAndVisible();
	}

	@Override
	public String[] getFillDataDescription() {
		// Entries come in pairs of type and key. Each row holds a single NamedObjectId for its
		// current choice and a NamedObjectIds entry under the matching "alle…" key. For example,
		// "seite1" pairs with "alleSeiten1". The last pair supplies the flag that
		// setEnabledAndVisible reads.
		return new String[] { //
			"NamedObjectId", "blatt1", //
			"NamedObjectIds", "alleBlaetter1", //
			"NamedObjectId", "seite1", //
			"NamedObjectIds", "alleSeiten1", //
			"NamedObjectId", "faecher1", //
			"NamedObjectIds", "alleFaecher1", //
			"NamedObjectId", "farbe1", //
			"NamedObjectIds", "alleFarben1", //
			"Integer", "deckung1",

			"NamedObjectId", "blatt2", //
			"NamedObjectIds", "alleBlaetter2", //
			"NamedObjectId", "seite2", //
			"NamedObjectIds", "alleSeiten2", //
			"NamedObjectId", "faecher2", //
			"NamedObjectIds", "alleFaecher2", //
			"NamedObjectId", "farbe2", //
			"NamedObjectIds", "alleFarben2", //
			"Integer", "deckung2",

			"NamedObjectId", "blatt3", //
			"NamedObjectIds", "alleBlaetter3", //
			"NamedObjectId", "seite3", //
			"NamedObjectIds", "alleSeiten3", //
			"NamedObjectId", "faecher3", //
			"NamedObjectIds", "alleFaecher3", //
			"NamedObjectId", "farbe3", //
			"NamedObjectIds", "alleFarben3", //
			"Integer", "deckung3", //
			"Boolean", "queryBlaetterVisible"//
		};
	}

	@Override
	public void initComponents() {
		this.setLayout(null);

		newBorder("");

		// ____________________________________________________

		setColumnPixelWidth(new int[] { 90, 150, 80, 100, //
			60, 100, 100, 100 });

		int panelLine;
		// Zeile 1: Beschriftung
		panelLine = 0;
		int y = panelLine;

		blattTitle = newSimpleText("Blatt", 0, y);
		newSimpleText("Seite", 1, y);
		newSimpleText("F\u00e4cher", 2, y);
		newSimpleText("Farbe", 3, y);
		newSimpleText("Deckung", 4, y);
		// ___________________________________________________
		// Zeile 2: erste Faerbung
		++panelLine;
		y = panelLine;
		// Only the sheet uses newComboBoxBasic; side, colour-space and colour use drop-down lists.
		blatt1 = newComboBoxBasic(0, y, 1);
		seite1 = newDropDownListBasic(1, y, 1);
		faecher1 = newDropDownListBasic(2, y, 1);
		farbe1 = newDropDownListBasic(3, y, 1);
		deckung1 = newIntegerBasic(4, y);

		// ___________________________________________________
		// Zeile 3: zweite Faerbung
		++panelLine;
		y = panelLine;
		blatt2 = newComboBoxBasic(0, y, 1);
		seite2 = newDropDownListBasic(1, y, 1);
		faecher2 = newDropDownListBasic(2, y, 1);
		farbe2 = newDropDownListBasic(3, y, 1);
		deckung2 = newIntegerBasic(4, y);

		// ___________________________________________________
		// Zeile 4: dritte Faerbung
		++panelLine;
		y = panelLine;
		blatt3 = newComboBoxBasic(0, y, 1);
		seite3 = newDropDownListBasic(1, y, 1);
		faecher3 = newDropDownListBasic(2, y, 1);
		farbe3 = newDropDownListBasic(3, y, 1);
		deckung3 = newIntegerBasic(4, y);

		fill();
	}

	/**
	 * Shows the panel on its own in a bare MsFrame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DigitalDruckKalkulationFarbenPanel content = new DigitalDruckKalkulationFarbenPanel(frame);
		System.out.println("Dummy: " + content.toString());
		frame.addPanel(content);
		frame.start();
	}

	/**
	 * Works only after fillWith, because theData must exist. Objects.equals treats two nulls as
	 * equal and a null on only one side as a change.
	 */
	public void queryFillWithNewData(String key, MsComponent comp) {
		Object oldValue = theData.get(key);
		Object newValue = comp.getTheValue();

		// An empty stored entry counts as a change unless the box is empty too; an
		// unchanged selection fires no request.
		if (Objects.equals(oldValue, newValue))
			return;

		// theData is updated only after the request. Picking colour X fires one request, and
		// picking X again in that box fires none.
		fillWithNewData(key);
		// The value is read from the box again after the refill, so it records whatever the box
		// shows once the new page data is in.
		theData.put(key, comp.getTheValue());
	}

	public void setEnabledAndVisible() {
		// The second and third colour-space boxes are disabled on every call, whatever the data
		// says.
		faecher2.setEnabled(false);
		faecher3.setEnabled(false);

		// Reads the flag from theData, so fillWith must have run first.
		boolean queryBlaetterVisible = theData.getBoolean("queryBlaetterVisible").get();
		// Null in a subclass that never assigns blattTitle; there the sheet boxes are left
		// untouched.
		if (blattTitle != null) {
			blattTitle.setVisible(queryBlaetterVisible);
			blatt1.setVisible(queryBlaetterVisible);
			blatt2.setVisible(queryBlaetterVisible);
			blatt3.setVisible(queryBlaetterVisible);
		}
	}

	@Override
	public int topGap() {
		return 5;
	}

}
