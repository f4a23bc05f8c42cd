/*
 * Builds the control box for the Fremdarbeiten variant frame: a two-column table with single
 * selection. The constructor sets the parent and a 360 by 140 size before initComponents builds
 * the table from initColumns. getInput wraps the empty store description, so the hashtable it
 * returns carries no keys. The fill description still names the fremdarbeitenItem and
 * fremdarbeitenItems keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenVariantePanelGenerated extends MsPageControlPanel {

	public FremdarbeitenVariantePanelGenerated() {
	}

	public FremdarbeitenVariantePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] argv) {
		MsFrame frame = new MsFrame();
		FremdarbeitenVariantePanelGenerated dummy = new FremdarbeitenVariantePanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);
		// This line reads getInitialWidth, so setInitialSize must come first in the constructor;
		// 360 - 12 gives 348 pixels.
		setColumnPixelWidth(new int[] { this.getInitialWidth() - 12 });
		// No field of this class keeps the table; only the inherited controlBox holds it.
		controlBox = newTable(1, 4, initColumns());
		controlBox.singleSelection();
	}

	public void fillWith(ParameterHashtable input) {
	}

	public String[] getFillDataDescription() {
		String[] result = {
			"NamedObjectId", "fremdarbeitenItem",
			"NamedObjectIds", "fremdarbeitenItems"};
		return result;
	}

	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}

	public String[] getStoreDataDescription() {
		String[] result = {
			};
		return result;
	}

	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("zugeordnet", "fremdarbeitenBezugsobjekte", 40, "left");
		result.addColumn("Arbeitstitel", "titelFremdkostenItem", 40, "left");
		return result;
	}
}
