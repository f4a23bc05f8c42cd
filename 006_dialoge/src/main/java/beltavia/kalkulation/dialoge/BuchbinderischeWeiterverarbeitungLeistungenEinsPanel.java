/*
 * Builds a panel holding one single-selection table of work steps with four columns: designation,
 * execution time, the count that time refers to, and quality levels. The MsFrame constructor runs
 * the no-argument constructor, stores the parent, sets a 760x450 size and only then calls
 * initComponents, so the table is built once parent and size are in place.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class BuchbinderischeWeiterverarbeitungLeistungenEinsPanel extends BuchbinderischeWeiterverarbeitungLeistungenEinsPanelGenerated {
	public BuchbinderischeWeiterverarbeitungLeistungenEinsPanel() {
		super();
	}

	public BuchbinderischeWeiterverarbeitungLeistungenEinsPanel( MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(760,450);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		BuchbinderischeWeiterverarbeitungLeistungenEinsPanel panel = new BuchbinderischeWeiterverarbeitungLeistungenEinsPanel(frame);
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

	/**
	 * Only this label sets the panel apart from the Leistungen II panel, whose table is built the
	 * same way.
	 */
	public String getName(){
		return "Leistungen I";
	}

}
