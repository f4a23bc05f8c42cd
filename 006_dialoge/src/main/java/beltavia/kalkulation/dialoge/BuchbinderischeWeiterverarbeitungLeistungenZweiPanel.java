/*
 * Builds a panel holding one single-selection table of work steps with designation, execution
 * time, the count that time refers to, and quality levels. The MsFrame constructor runs the
 * no-argument constructor, stores the parent, sets a 760x450 size and only then calls
 * initComponents, so the table is built once parent and size are in place.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class BuchbinderischeWeiterverarbeitungLeistungenZweiPanel extends BuchbinderischeWeiterverarbeitungLeistungenZweiPanelGenerated {
	public BuchbinderischeWeiterverarbeitungLeistungenZweiPanel() {
		super();
	}

	public BuchbinderischeWeiterverarbeitungLeistungenZweiPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(760,450);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		BuchbinderischeWeiterverarbeitungLeistungenZweiPanel panel = new BuchbinderischeWeiterverarbeitungLeistungenZweiPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
	
		//          Tabellenteil
		skipLine();
		// The first width, 760, matches the panel's initial width.
		setColumnPixelWidth (new int[]{760,150,100,100,100,100});
		arbeitsvorgang = newTable(1,13,initColumns());
		arbeitsvorgang.singleSelection();
		fill();
	}

	public MsTableColumns initColumns(){
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		columns.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		columns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return columns;
	}

	public String getName(){
		return "Leistungen II";
	}

}
