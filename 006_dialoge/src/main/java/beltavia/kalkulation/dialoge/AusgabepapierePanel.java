/*
 * Shows a table of output papers with a name column and a formats column. initControlBox(5) sets
 * up controlBox, which getAusgabepapiereTable returns. getInput returns an empty
 * ParameterHashtable, so this panel adds no input parameters.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabepapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class AusgabepapierePanel extends AusgabepapierePanelGenerated {

	public AusgabepapierePanel() {
		super();
	}

	public AusgabepapierePanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(800,140);
		initComponents();
	}

	public static void main (String[] args) {
		MsFrame f = new MsFrame();
		AusgabepapierePanel p = new AusgabepapierePanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		initControlBox(5);
	}

	public MsTableColumns initColumns() {
		MsTableColumns c = new MsTableColumns();
		// Arguments are the header, the data key, a width of 24 (48 for formats) and left
		// alignment.
		c.addColumn("Bezeichnung", "Ausgabepapierebezeichnung", 24, "left");
		c.addColumn("Formate", "formate", 48, "left");
		return c;
	}

	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}

	public MsTable getAusgabepapiereTable() {
		return controlBox;
	}
}
