/*
 * Shows a sortable single-selection table titled Alle Farben with twelve columns, from Fächer
 * through pro. Every column has an empty second argument. The first four columns are left-aligned,
 * and the rest pass the numeric code 101. MsString cells are drawn by a
 * TableCellRendererudcbersicht built with the argument 7.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.MsTableColumns;
import beltavia.system.TableDataPanel;

public class FarbenudcbersichtTableDataPanel extends TableDataPanel {

  public FarbenudcbersichtTableDataPanel() {}

  public FarbenudcbersichtTableDataPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(780, 420);
    initComponents();
  }

  public MsTableColumns initColumns(){
    MsTableColumns c = new MsTableColumns();
   
    c.addColumn("F\u00E4cher","",6,"left");
    c.addColumn("Nummer","",4,"left");
    c.addColumn("Bezeichnung","",12,"left");
    c.addColumn("Status","",6,"left");
    c.addColumn("Verbrauch","",8,101);
    c.addColumn("Farbwechsel","",8,101);
    c.addColumn("Waschen","",8,101);
    c.addColumn("Lieferant","",12,101);   
    c.addColumn("Typ","",3,101);
    c.addColumn("Menge","",6,101);
    c.addColumn("Preis","",8,101);
    c.addColumn("pro","",3,101);

    return c;
  }
  
  public void initComponents(){
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {760,150,100,100,100,100});

    newStaticText("Alle Farben",0,0);
    // The table takes its columns from initColumns, so any column added there appears here;
    // singleSelection is applied straight after creation.
    table = newTableSortable(0,1,1,17,initColumns());
    table.singleSelection();
	
		// The renderer is registered for the MsString class only, so cells of other classes keep
		// whatever renderer the table already uses.
		table.getTheTable().setDefaultRenderer(MsString.class, new TableCellRendererudcbersicht(7));
	    fill();
	}
}
