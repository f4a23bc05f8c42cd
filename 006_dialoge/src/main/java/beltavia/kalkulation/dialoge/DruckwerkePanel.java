/*
 * Table panel listing print units. The constructor sets the parent and a 410×140 size,
 * initComponents creates a control box, and initColumns defines four columns: unit number, base
 * colour, perfecting device and wash loss in grams.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckwerkePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class DruckwerkePanel extends DruckwerkePanelGenerated {


	public DruckwerkePanel() {
		super();
	}

	public DruckwerkePanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(410,140);
		initComponents();
	}
	
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DruckwerkePanel dp = new DruckwerkePanel(frame); 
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
		columns.addColumn("Druckwerk","druckwerknummer",7,"left");
		columns.addColumn("Stammfarbe","stammfarbe",20,"left");
		// Unlike the other columns, this one is bound to the query-prefixed field
		// queryWendeeinrichtung.
		columns.addColumn("Wendeeinrichtung","queryWendeeinrichtung",10,"left");
		columns.addColumn("Waschverlust in g","waschverlust",10,"left");
		return columns;
	}

}
