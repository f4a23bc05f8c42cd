/*
 * Shows a single-selection table of sample orders (Musterauftraege) and moves the chosen entry in
 * and out as a ParameterHashtable. The parent constructor sizes the panel, builds the table from
 * initColumns and then calls fill. fillWith loads the row list from key alleMusterauftraege and
 * then sets the selection. getInput returns the selected id under musterauftraege in a table built
 * from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated extends MsPanel {
    protected MsTable musterauftraege;
    
    public ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated() {
        super();
    }
    
    /**
     * The parent is stored before initComponents runs, so building the table and the fill() call
     * at its end already see it.
     */
    public ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(396, 240);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100,  100, 100, 100});
        // The table is created from the seven column definitions of initColumns and set to single
        // selection before fill() runs.
        musterauftraege = newTable(1, 10, initColumns());
        musterauftraege.singleSelection();
        fill();
    }
    
    /**
     * Entries come in type/key pairs: the selected order id, then the full list of orders the
     * table shows.
     */
    public String[] getFillDataDescription() {
        return new String[] {"NamedObjectId", "musterauftraege", "NamedObjectIds", "alleMusterauftraege"};
    }
    
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "musterauftraege"};
    }
    
    public void fillWith(ParameterHashtable theContents) {
    	// The rows are loaded before the selection is set, so the selected value refers to rows
    	// that are already present.
    	musterauftraege.contents(theContents.getNamedObjectIds("alleMusterauftraege"));
        musterauftraege.setValue(theContents.getNamedObjectId("Musterauftraege"));
    }
    
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
        theData.putNamedObjectId("musterauftraege", musterauftraege.getValue());
        return theData;
    }
    
    public MsTableColumns initColumns() {
        // Each column pairs a header with an attribute name, a number and an alignment; the number
        // differs per column, for example 12 for Datum and 40 for Titel.
        MsTableColumns theColumns = new MsTableColumns();
        theColumns.addColumn("Nummer", "musterauftragsNummer", 16, "left");
        theColumns.addColumn("Datum", "datumDesAuftrag", 12, "left");
        theColumns.addColumn("Titel", "musterauftragsTitel", 40, "left"); 
        theColumns.addColumn("Produktgruppe", "produktgruppe", 20, "left");
        theColumns.addColumn("Umfang", "seitenumfang", 16, "left");
        theColumns.addColumn("Endformat", "endformat", 16, "left");
        theColumns.addColumn("Farben", "farben", 16, "left");
        
        return theColumns;
    }
}
