/*
 * Defines a dialog panel for one component of a colour mixture: a fan-deck drop-down, a colour
 * number with its description shown in the same row, and a gram share. The frame constructor lays
 * out the fields, and fillWith sets the drop-down's choices before selecting a deck and filling
 * the other fields. getInput reads the values back under the store-description keys. The
 * description is shown but is not among the stored pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinMischungsbestandteilPanelGenerated extends MsPanel {
    protected MsDropDownList zugeordneterFarbfaecher;
    protected MsTextField farbnummerAktuellerFaecher;
    protected MsInfoField farbbezeichnung;
    protected MsFixedDecimalField grammanteilAnFarbmischung;

public EinMischungsbestandteilPanelGenerated() {
    super();
}

public EinMischungsbestandteilPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	EinMischungsbestandteilPanelGenerated panel = new EinMischungsbestandteilPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	this.setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	zugeordneterFarbfaecher = newDropDownList("Farbfächer");
	// The layout position is remembered here so that restorePosition can return to it after the
	// side-by-side field.
	farbnummerAktuellerFaecher = this.newText("Nummer");
	this.appendNextField();	 // naechstes Feld in derselben Zeile
	// The description is placed to the right of the number, on the row that appendNextField
	// continued.
	farbbezeichnung = this.newInfo("Bezeichnung");
	this.restorePosition();	 // zurueck zur gemerkten Position
	// After restorePosition, the gram share goes back to the normal field sequence instead of
	// continuing the shared row.
	grammanteilAnFarbmischung = newFixedDecimal("Anteil in Gramm");
	fill();
}

	public String[] getFillDataDescription(){
		// Five pairs; alleFarbfaecher is the choice list for the drop-down and is not stored.
		return new String[]{"NamedObjectId","zugeordneterFarbfaecher","NamedObjectIds","alleFarbfaecher","String","farbnummerAktuellerFaecher","String","farbbezeichnung","FixedDecimal","grammanteilAnFarbmischung"};
	}

	public String[] getStoreDataDescription(){
		// Three pairs: deck, number and gram share, without the description or the choice list.
		return new String[]{"NamedObjectId","zugeordneterFarbfaecher","String","farbnummerAktuellerFaecher","FixedDecimal","grammanteilAnFarbmischung"};
	}

	public void fillWith(ParameterHashtable data){
		zugeordneterFarbfaecher.contents(data.getNamedObjectIds("alleFarbfaecher"));
		zugeordneterFarbfaecher.setValue(data.getNamedObjectId("ZugeordneterFarbfaecher"));
		farbnummerAktuellerFaecher.setValue(data.getString("FarbnummerAktuellerFaecher"));
		farbbezeichnung.setValue(data.getString("Farbbezeichnung"));
		grammanteilAnFarbmischung.setValue(data.getFixedDecimal("GrammanteilAnFarbmischung"));
	}

	/**
	 * Builds the table from the store description and then adds each field's value under its
	 * lower-case key.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("zugeordneterFarbfaecher", zugeordneterFarbfaecher.getValue());
		data.putString("farbnummerAktuellerFaecher", farbnummerAktuellerFaecher.getValue());
		data.putString("farbbezeichnung", farbbezeichnung.getValue());
		data.putFixedDecimal("grammanteilAnFarbmischung", grammanteilAnFarbmischung.getValue());
		return data;
	}
}
