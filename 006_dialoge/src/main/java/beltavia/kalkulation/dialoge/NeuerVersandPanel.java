/*
 * Main panel of the new-shipment dialog: a read-only table listing work steps with their product
 * parts, plus three buttons. The "neuer Arbeitsvorgang" button is left to the superclass handler
 * with action "NeuerVersandAvg". The two delete buttons are caught in actionPerformed and become a
 * getNewData request whose two boolean flags go to the frame's getNewData; the reply then refills
 * the panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyPanel" gebildet.
 * @see beltavia.system.MsFrame#calcPanelPositions
 */
public class NeuerVersandPanel extends NeuerVersandPanelGenerated {
	public NeuerVersandPanel() {
	}
	
	public NeuerVersandPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(776, 260);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuerVersandPanel dummy = new NeuerVersandPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		
		setColumnPixelWidth(new int[]{250, 500, 100, 100, 100, 100});
		
		produktteile = newTable(2, 5, initColumns());
		skipLine();
		
		neuerAvg = newButton("neuer Arbeitsvorgang", "NeuerVersandAvg");
		skipLine();
		deleteLastAvg = newButton("letzten Arbeitsvorgang l\u00f6schen", "deleteLastAvg");
		skipLine();
		deleteAllAvgs = newButton("alle Arbeitsvorg\u00e4nge l\u00f6schen", "deleteAllAvgs");
	}
	
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		
		columns.addColumn("Arbeitsvorgang", "arbeitsvorgang", 16, "left");
		columns.addColumn("Produktteile", "produktteile", 40, "left");
		
		return columns;
	}

	public void actionPerformed(Object object) {
		// Sources are matched by identity against each button's underlying Swing component, and
		// any other source falls through to the superclass.
		if (object == deleteLastAvg.getJComponent()) {
			getNewData(true, false);
		}
		else if (object == deleteAllAvgs.getJComponent()) {
			getNewData(false, true);
		}
		else super.actionPerformed(object);
	}
	
	public void fillWith(ParameterHashtable data) {
		super.fillWith(data);
		// The table is disabled after every fill, whatever super.fillWith set, so it stays
		// display-only.
		produktteile.setEnabled(false);
	}
	
	public void getNewData(boolean deleteLastAvg, boolean deleteAllAvgs) {	
		// The descriptor lists type and key pairs. Both keys are always set below, and from
		// actionPerformed exactly one of them is true.
		ParameterHashtable todo = new ParameterHashtable(
			new String[]{"Boolean", "deleteAllAvgs",
						 "Boolean", "deleteLastAvg"});

		todo.putBoolean("deleteLastAvg", deleteLastAvg);
		todo.putBoolean("deleteAllAvgs", deleteAllAvgs);
		
		// The frame's reply goes through this class's fillWith, so the table is disabled again
		// after the refresh.
		fillWith(getFrame().getNewData(todo));
	}
}
