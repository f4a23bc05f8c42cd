/*
 * Table panel listing printing plates. The constructor sets the parent and size, initComponents
 * creates a control box, and initColumns defines three table columns. getInput returns a
 * ParameterHashtable built from the store data description.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckplattenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckplattenPanel extends DruckplattenPanelGenerated {


	public DruckplattenPanel() {
		super();
	}

	public DruckplattenPanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(800,140);
		initComponents();
	}
	
	/**
	 * Builds a fresh ParameterHashtable from the store data description on each call instead of
	 * reading field values.
	 */
	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}


	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DruckplattenPanel dp = new DruckplattenPanel(frame); 
		System.out.println("Dummy: " + dp.toString());
		frame.addPanel(dp);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		initControlBox(5);
	}
	
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung","druckplattenbezeichnung",24,"left");
		columns.addColumn("Typ","druckplattenbezeichnung",24,"left");
		columns.addColumn("Formate","druckplattenbezeichnung",48,"left");
		return columns;
	}

}
