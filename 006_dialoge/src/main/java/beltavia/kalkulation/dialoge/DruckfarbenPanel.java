/*
 * Shows the ink table for the ink dialog. The parent constructor sizes the panel, and
 * initComponents sets up a control box whose columns come from initColumns. getInput and
 * getStoreDataDescription contribute no fields, so the ParameterHashtable returned is built from
 * an empty description.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckfarbenPanel extends DruckfarbenPanelGenerated {

	public DruckfarbenPanel() {
		super();
	}

	public DruckfarbenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(790,140);
		initComponents();
					
	}
	

	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckfarbenPanel panel = new DruckfarbenPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}

	public void initComponents() {
		setLayout(null);
		initControlBox(5);
	}
	public MsTableColumns initColumns() {	
		MsTableColumns cds = new MsTableColumns();
		// Each column gives a heading, a data key and a width; the last three pass 100 where the
		// first three pass "left".
		cds.addColumn("Farbnummer","farbnummer", 		            16, "left");
		cds.addColumn("Bezeichnung", "farbbezeichnung" , 	        24, "left");
		cds.addColumn("Status", "status", 	                        16, "left");
		cds.addColumn("Verbrauch", "verbrauch", 		            16, 100);
		cds.addColumn("Waschen", "Waschen",	    	                16, 100);
		cds.addColumn("Farbwechsel", "Farbwechsel",                 16, 100);
		return cds;
	}
	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}
	public String[] getStoreDataDescription() {
		return new String[]{};
	}
}
