/*
 * Operations tab of the folding settings. It shows a multi-select table listing each operation
 * with its execution time, the quantity that time refers to, and its quality-level setting.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzenLeistungen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FalzenLeistungen1Panel extends FalzenLeistungen1PanelGenerated{
/**
 * FalzenLeistungen1Panel Konstruktor
 */
public FalzenLeistungen1Panel() {
}
/**
 * FalzenLeistungen1Panel Konstruktor
 */
public FalzenLeistungen1Panel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(760, 330);
	initComponents();
}
/**
	* Mainprogramm zum Testen.
	*/
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzenLeistungen1Panel p  = new FalzenLeistungen1Panel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
	/**
	 * Neu zeichnen.
	 */
	public void initComponents() {
	    this.setLayout(null);
	    this.newBorder("");
	    this.setColumnPixelWidth(new int[] {740,150,100,100,100,100});
	  // The 740 px first column width stays inside the panel's 760 px initial width.
	  arbeitsvorgang = newTable(1,10,initColumns());
	  arbeitsvorgang.multipleSelection();
	    this.fill();
		}
//---------------------------------------------------------------------------------
public MsTableColumns initColumns() {
  MsTableColumns tableColumns = new MsTableColumns();
  // Each column pairs a header with a key, such as arbeitsvorgang or
  // bezugsgroesseAusfuehrungszeit. The widths are 24, 6, 6 and 12, and every column is
  // left-aligned.
  tableColumns.addColumn("Bezeichnung","arbeitsvorgang",24, "left");
  tableColumns.addColumn("Ausführungszeit","ausfuehrungszeit",6, "left");
    tableColumns.addColumn("für Anzahl AVG","bezugsgroesseAusfuehrungszeit",6, "left");
  tableColumns.addColumn("Qualitätsstufen","queryGewichtet",12, "left");
  return(tableColumns);
}
}
