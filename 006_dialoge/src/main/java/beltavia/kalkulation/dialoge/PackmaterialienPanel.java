/*
 * List panel for packing materials. It opens a control box and defines a two-column table with a
 * designation and the formats that belong to it; it sends no input parameters of its own.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PackmaterialienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PackmaterialienPanel extends PackmaterialienPanelGenerated {
	public PackmaterialienPanel(){
		super();
	}
	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent
	 */
	public PackmaterialienPanel(MsFrame TheParent) {
		this();
		parent = TheParent;
		setInitialSize(800, 140);
		initComponents();
	}
	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		PackmaterialienPanel dummy = new PackmaterialienPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		this.initControlBox(5);
		
	}

	@Override
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		// Each column pairs a header, a data key, a width and an alignment; the formats column is
		// twice as wide as the designation column (48 against 24).
		columns.addColumn("Bezeichnung", "packmaterialienbezeichnung", 24, "left");
		columns.addColumn("Formate", "formate", 48, "left");
		return columns;
	}

	@Override
	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}
}
