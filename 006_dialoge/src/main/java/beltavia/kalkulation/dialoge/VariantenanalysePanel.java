/*
 * Shows a cost-comparison table with a run-size column and five per-variant unit-cost columns,
 * padded with filler rows up to MAX_LINES. The MsFrame constructor sizes the panel and builds the
 * table in initComponents. fillWith then relabels the five variant headers from a
 * ParameterHashtable and loads the "kosten" rows through addEmptyLines. Because the table allows
 * only one contiguous selection, getFromTo reads the first and last selected rows and turns the
 * leading part of their names into a from/to integer pair.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VariantenanalysePanelGenerated;
import beltavia.system.ColorRenderer;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsInteger;
import beltavia.system.MsPoint;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class VariantenanalysePanel extends VariantenanalysePanelGenerated {

/**
 * Target row count for the table; addEmptyLines pads shorter lists up to this many rows.
 */
public static final int MAX_LINES = 28;

public VariantenanalysePanel () {
}

public VariantenanalysePanel (MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(580, 470);
	initComponents();
}

public NamedObjectIds addEmptyLines(NamedObjectIds ids) {
	// With 20 ids this adds 28 - 20 = 8 filler rows. With more than 28 ids the count is negative,
	// the loop never runs and the list comes back unpadded.
	return addEmptyLines(ids, MAX_LINES - ids.size());
}

public NamedObjectIds addEmptyLines(NamedObjectIds ids, int count) {
	// Copies into a new list so the caller's ids are not modified; filler ids are numbered 0 to
	// count - 1.
	NamedObjectIds result = new NamedObjectIds();
	result.addAll(ids);
	for (int i = 0; i < count; i++) {
		result.add(new NamedObjectId("|||||||", i, ""));
	}
	return result;
}

public void clearSelection() {
	kostenanalyse.selectNothing();
}

public void fillKostenWith(NamedObjectIds ids) {
	kostenanalyse.contents(addEmptyLines(ids));
}

public void fillWith(ParameterHashtable  table) {

	// Column 0 is the run-size column, so indices 1 to 5 line up with the five per-variant cost
	// columns built in initColumns.
	kostenanalyse.getColumns().get(1).
		setHeaderValue(table.getString("VariantennameEins").get());
	kostenanalyse.getColumns().get(2).
		setHeaderValue(table.getString("VariantennameZwei").get());
	kostenanalyse.getColumns().get(3).
		setHeaderValue(table.getString("VariantennameDrei").get());
	kostenanalyse.getColumns().get(4).
		setHeaderValue(table.getString("VariantennameVier").get());
	kostenanalyse.getColumns().get(5).
		setHeaderValue(table.getString("VariantennameFuenf").get());

	kostenanalyse.contents(addEmptyLines(table.getNamedObjectIds("kosten")));

}

public String[] getFillDataDescription() {
	return new String[] {
		"String",        "variantenname",
		"String",        "variantennameEins",
		"String",        "variantennameZwei",
		"String",        "variantennameDrei",
		"String",        "variantennameVier",
		"String",        "variantennameFuenf",
		"NamedObjectId", "kostenanalyse",
		"NamedObjectIds","kosten"
	};
}

public MsPoint getFromTo() {
	// Needs at least one selected row, since with none selected[0] throws. Single-interval
	// selection makes the first and last entries the bounds of one contiguous range.
	int[] selected = kostenanalyse.getSelectedRows();
	NamedObjectId fromId =
		(NamedObjectId) kostenanalyse.getTheData().getElement(selected[0]);
	NamedObjectId toId =
		(NamedObjectId) kostenanalyse.getTheData().getElement(selected[selected.length-1]);
	// Only the first '|'-separated part of each row name is converted, so a name starting with
	// "500|" contributes 500.
	String from = MsSystem.asSubstrings('|', fromId.getName())[0];
	String to = MsSystem.asSubstrings('|', toId.getName())[0];
	return new MsPoint(new MsInteger(from).get(), new MsInteger(to).get());
}

public MsTableColumns initColumns() {
	MsTableColumns result = new MsTableColumns();
	result.addColumn("Auflage", "auflage", 8, 101);
	result.addColumn("Kosten /Einheit", "KostenProEinheitVariante1", 12, 101);
	result.addColumn("Kosten /Einheit", "KostenProEinheitVariante2", 12, 101);
	result.addColumn("Kosten /Einheit", "KostenProEinheitVariante3", 12, 101);
	result.addColumn("Kosten /Einheit", "KostenProEinheitVariante4", 12, 101);
	result.addColumn("Kosten /Einheit", "KostenProEinheitVariante5", 12, 101);
	return result;
}

public void initComponents() {
	setLayout(null);
	variantenname = new MsInfoField();
	variantennameEins = new MsInfoField();
	variantennameZwei = new MsInfoField();
	variantennameDrei = new MsInfoField();
	variantennameVier = new MsInfoField();
	setColumnPixelWidth(new int[] {550, 150, 100, 100, 100, 100});
	setColumn (0);
	kostenanalyse = newTable(1, 20, initColumns());
	// A contiguous-range selection is what lets getFromTo treat the first and last selected rows
	// as the range ends.
	kostenanalyse.singleIntervalSelection();
	kostenanalyse.getTheTable().setDefaultRenderer(MsString.class,
	                                          new ColorRenderer());
	fill();
}

public void initKosten() {
	kostenanalyse.contents(new NamedObjectIds());
}

public static void main(String[] args) {
	MsFrame msFrame = new MsFrame();
	VariantenanalysePanel dialog = new VariantenanalysePanel(msFrame);
	System.out.println("Dummy: " + dialog.toString());
	msFrame.addPanel(dialog);
	msFrame.start();
}

void newMethod() {
}

public int topGap() {
	return 0;
}

}
