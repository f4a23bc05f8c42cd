/*
 * Edit panel for a pack format with three fields: a format field, a fixed-decimal fill height and
 * an integer weight. The parent-taking constructor builds the widgets through initComponents.
 * fillWith copies values from a ParameterHashtable into those widgets, and getInput reads them
 * back into a new table built from getStoreDataDescription. The fill and store descriptions hold
 * the same three type/key pairs, because every field is both shown and written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class PackformatBearbeitenPanelGenerated extends MsPanel {
		protected MsFormatField format;
		protected MsFixedDecimalField fuellhoehe;
		protected IntTextField gewichtpackmaterial;
    public PackformatBearbeitenPanelGenerated() {
        super();
    }

    public PackformatBearbeitenPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        initComponents();
	setInitialSize(396, 240);
    }
   /**
    * Launches the panel on its own inside a new MsFrame and starts it, after printing its
    * toString.
    */
   public static void main(String[] args) {
	MsFrame myParent = new MsFrame();
	PackformatBearbeitenPanelGenerated dummy = new PackformatBearbeitenPanelGenerated(myParent);
        System.out.println("Dummy: " + dummy.toString());
	myParent.addPanel(dummy);
	myParent.start();
    }
    public void initComponents(){
       		this.setLayout(null);	
		this.newBorder("");
		// Six pixel widths, one per layout column, are passed to setColumnPixelWidth before any
		// widget is created.
		int[] columnDefinition = {100, 150, 100, 100, 100, 100};
		this.setColumnPixelWidth(columnDefinition);
		this.format = this.newFormat("Format cm");
		this.fuellhoehe = this.newFixedDecimal("Füllhöhe cm");
		this.gewichtpackmaterial = this.newIntegerField("Gewicht");
		this.fill();
    }
    /**
     * The array alternates type name and key, so entry 2k is the type of the key at 2k+1; here
     * there are three pairs.
     */
    public String[] getFillDataDescription() {
        return new String[] {"Format", "format", "FixedDecimal", "fuellhoehe", "Integer", "gewichtpackmaterial"};
    }
    public String[] getStoreDataDescription() {
        return new String[] {"Format", "format", "FixedDecimal", "fuellhoehe", "Integer", "gewichtpackmaterial"};
    }
    public void fillWith(ParameterHashtable hash) {
		this.format.setValue(hash.getFormat("Format"));
		this.fuellhoehe.setValue(hash.getFixedDecimal("Fuellhoehe"));
		this.gewichtpackmaterial.setValue(hash.getInteger("Gewichtpackmaterial"));
    }
    public ParameterHashtable getInput() {
        ParameterHashtable hash = new ParameterHashtable(this.getStoreDataDescription());
		hash.putFormat("format", this.format.getValue());
		hash.putFixedDecimal("fuellhoehe", this.fuellhoehe.getValue());
		hash.putInteger("gewichtpackmaterial", this.gewichtpackmaterial.getValue());
        return hash;
    }
    
}
