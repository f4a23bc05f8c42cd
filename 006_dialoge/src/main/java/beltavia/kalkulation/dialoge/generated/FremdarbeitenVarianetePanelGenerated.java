/*
 * Builds a two-column Fremdarbeiten table with single selection and uses it as the control box of
 * a page frame. The constructor sets the parent and the size and then builds the table. fillWith
 * loads the item list and the current item from a ParameterHashtable. getFillDataDescription lists
 * the matching two keys with their types. main shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenVarianetePanelGenerated extends MsPageControlPanel {
	protected MsTable fremdarbeitenItem;

	public FremdarbeitenVarianetePanelGenerated() {
	}

	public FremdarbeitenVarianetePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] argv) {
		MsFrame frame = new MsFrame();
		FremdarbeitenVarianetePanelGenerated dummy = new FremdarbeitenVarianetePanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);
		// This line reads getInitialWidth, so setInitialSize must run first in the constructor;
		// with a width of 360 the one width given is 360 - 12 = 348 pixels.
		setColumnPixelWidth(new int[] { this.getInitialWidth() - 12 });
		// controlBox and fremdarbeitenItem hold the same table, so fillWith fills the very table
		// on which singleSelection is set.
		controlBox = fremdarbeitenItem = newTable(1, 4, initColumns());
		controlBox.singleSelection();
	}

	public void fillWith(ParameterHashtable input) {
		// The list is loaded before the selection is set, so the chosen id can be matched against
		// rows that are already there.
		fremdarbeitenItem.contents(input.getNamedObjectIds("fremdarbeitenItems"));
		fremdarbeitenItem.setValue(input.getNamedObjectId("FremdarbeitenItem"));
	}

	public String[] getFillDataDescription() {
		String[] result = {
			"NamedObjectId", "fremdarbeitenItem",
			"NamedObjectIds", "fremdarbeitenItems"};
		return result;
	}

	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("zugeordnet", "fremdarbeitenBezugsobjekte", 40, "left");
		result.addColumn("Arbeitstitel", "titelFremdkostenItem", 40, "left");
		return result;
	}
}
