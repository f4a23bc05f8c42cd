/*
 * Shows a machine's work steps in the "Leistungen" tab as a four-column table that allows one
 * selected row at a time. The frame constructor sets the parent and the size, then initComponents
 * builds the table from the column definitions that initColumns returns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class KonventionelleVorstufeLeistungen1Panel extends beltavia.kalkulation.dialoge.generated.KonventionelleVorstufeLeistungen1PanelGenerated {
public KonventionelleVorstufeLeistungen1Panel() {
	super();
}

public KonventionelleVorstufeLeistungen1Panel(MsFrame frame) {
	this();
	parent = frame;
	setInitialSize(760,450);
	initComponents();
}
/**
 *              Shows the panel in a simple test frame.
 */
public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	KonventionelleVorstufeLeistungen1Panel panel=new KonventionelleVorstufeLeistungen1Panel(frame);
	System.out.println("Dummy: "+panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	setLayout(null);
  skipLine();
  // The first column is set to 740 pixels just before the table is created.
  setColumnPixelWidth(new int[]{740, 150, 100, 100, 100, 100});
  arbeitsvorgang = newTable(1,19,initColumns());
  arbeitsvorgang.singleSelection();
  fill();
}
/**
 *              Columns of the work step table.
 */
public MsTableColumns initColumns() {
  MsTableColumns columns = new MsTableColumns();
  // The second argument is the key for each column, which can differ from its header; for example,
  // "Qualitätsstufen" is shown for the key "queryGewichtet". The third arguments add up to 60: 24
  // each for the name and the quality levels, and 6 each for the time and the count.
  columns.addColumn("Bezeichnung", "arbeitsvorgang",24, "left");
  columns.addColumn("Ausführungszeit", "ausfuehrungszeit",6, "left");
  columns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit",6, "left");
  columns.addColumn("Qualitätsstufen", "queryGewichtet",24, "left");
  return columns;

}

public String getName() {
return "Leistungen";
}
}
