/*
 * Control panel above the hit list page. It opens a control box and defines a two-column table of
 * product groups and maximum counts. getPapierHitlistenFrame gives typed access to the owning
 * frame, which must be a PapierHitlistenFrame or the cast fails.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierHitlistenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class PapierHitlistenPanel extends PapierHitlistenPanelGenerated {

	public PapierHitlistenPanel() {
		super();
	}
	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent	Der Parent
	 */
	public PapierHitlistenPanel(MsFrame TheParent) {
		this();
		parent = TheParent;
		setInitialSize(683, 120);
		initComponents();
	}
	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		PapierHitlistenPanel dummy = new PapierHitlistenPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents()  {
		setLayout(null);
		initControlBox(5);
	}
	public MsTableColumns initColumns() {
		MsTableColumns ret = new MsTableColumns();
		// Widths 40 and 10 make the group column four times as wide as the count column.
		ret.addColumn("Produktgruppen", "PapierHitlistenName", 40, 103);
		ret.addColumn("Max.Anzahl", "PapierHitlistenName", 10, 101);
		return ret;
	}
	
	public PapierHitlistenFrame getPapierHitlistenFrame() {
		return (PapierHitlistenFrame) getFrame();
	}
}
