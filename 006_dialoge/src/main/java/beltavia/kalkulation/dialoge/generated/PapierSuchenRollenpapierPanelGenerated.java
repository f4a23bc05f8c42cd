/*
 * Panel that lets the user pick from five selection widgets and a six-entry list, then hands the
 * picks back as a ParameterHashtable. The frame constructor gives it a fixed initial size and
 * builds every widget in initComponents, which ends by calling fill. fillWith loads each widget's
 * choice list and current selection from a ParameterHashtable. getInput reads the current
 * selections into a new ParameterHashtable, using the keys listed in getStoreDataDescription. main
 * shows the panel alone inside a bare MsFrame for a quick look.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PapierSuchenRollenpapierPanelGenerated extends MsPanel {
    /**
     * These widget fields are assigned only in initComponents, which only the frame constructor
     * calls, so they stay null after the no-argument constructor and fillWith or getInput would
     * then fail.
     */
    protected MsComboBox papierkategorie;
    protected MsComboBox papiersorte;
    protected MsDropDownList grammatur;
    protected MsDropDownList papierfarbe;
    protected MsDropDownList papierkurzname;
    protected MsList papierinfo; 

    /**
     * Builds no widgets; initComponents must be called before the panel is filled or read.
     */
    public PapierSuchenRollenpapierPanelGenerated() {
        super();
    }

    public PapierSuchenRollenpapierPanelGenerated(final MsFrame parent) {
        super();
        this.parent = parent;
        // The size is set before initComponents, so it is in place before any widget is created.
        setInitialSize(396, 240);
        initComponents();
    }

    /**
     * Standalone preview: wraps the panel in a new MsFrame, prints its toString and starts the
     * frame.
     */
    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new PapierSuchenRollenpapierPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        // Six column widths of 100 or 150 pixels each, set before any widget is created so the
        // widgets are placed with them.
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        papierkategorie = newComboBox("Papierkategorie");
        papiersorte = newComboBox("Papiersorte");
        grammatur = newDropDownList("Grammatur");
        papierfarbe = newDropDownList("Papierfarbe");
        papierkurzname = newDropDownList("Kurzname");
        papierinfo = newListBox("Papierinfo", 6);
        // fill runs only after all six widget fields have been assigned.
        fill();

    }

	/**
	 * Alternating type tag and key, 24 strings in all: each widget gets a NamedObjectId pair for
	 * its selection and a NamedObjectIds pair for its choices. The choices for papierinfo come
	 * under the key formate rather than a name built from the widget.
	 */
	public String[] getFillDataDescription() {
		return new String[] { "NamedObjectId",
                "papierkategorie",
                "NamedObjectIds",
                "allePapierkategorien",
                "NamedObjectId",
                "papiersorte",
                "NamedObjectIds",
                "allePapiersorten",
                "NamedObjectId",
                "grammatur",
                "NamedObjectIds",
                "alleGrammaturen",
                "NamedObjectId",
                "papierfarbe",
                "NamedObjectIds",
                "allePapierfarben",
                "NamedObjectId",
                "papierkurzname",
                "NamedObjectIds",
                "allePapierkurznamen",
                "NamedObjectId",
                "papierinfo",
                "NamedObjectIds",
                "formate" }; 	
    }

    /**
     * Only the six NamedObjectId selection pairs, 12 strings. getInput builds its result from this
     * array and then writes under exactly these six keys.
     */
    public String[] getStoreDataDescription() {
    	return new String[] { 	"NamedObjectId",
                "papierkategorie",
                "NamedObjectId",
                "papiersorte",
                "NamedObjectId",
                "grammatur",
                "NamedObjectId",
                "papierfarbe",
                "NamedObjectId",
                "papierkurzname",
                "NamedObjectId",
                "papierinfo" }; 
    }    
    
    /**
	 * Fuellt die Anzeige mit Daten. Die Daten werden hier aufbereitet und
	 * dargestellt.
	 * 
	 * @param data
	 */
	public void fillWith(ParameterHashtable data) {
		// For each widget the choices are loaded first and the selection second; the selection is
		// read from a capitalised key such as Papierkategorie, not from the lowercase names used
		// in the descriptions.
		papierkategorie.contents(data.getNamedObjectIds("allePapierkategorien"));
		papierkategorie.setValue(data.getNamedObjectId("Papierkategorie"));
		papiersorte.contents(data.getNamedObjectIds("allePapiersorten"));
		papiersorte.setValue(data.getNamedObjectId("Papiersorte"));
		grammatur.contents(data.getNamedObjectIds("alleGrammaturen"));
		grammatur.setValue(data.getNamedObjectId("Grammatur"));
		papierfarbe.contents(data.getNamedObjectIds("allePapierfarben"));
		papierfarbe.setValue(data.getNamedObjectId("Papierfarbe"));
		papierkurzname.contents(data.getNamedObjectIds("allePapierkurznamen"));
		papierkurzname.setValue(data.getNamedObjectId("Papierkurzname"));

		// The list's choices come from formate, the last pair in getFillDataDescription.
		papierinfo.contents(data.getNamedObjectIds("formate"));
		papierinfo.setValue(data.getNamedObjectId("Papierinfo"));
	}
	
	/**
	 * Returns a new table on every call, holding the current value of each of the six widgets
	 * under its lowercase field name.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable value = new ParameterHashtable(getStoreDataDescription());
		value.putNamedObjectId("papierkategorie", papierkategorie.getValue());
		value.putNamedObjectId("papiersorte", papiersorte.getValue());
		value.putNamedObjectId("grammatur", grammatur.getValue());
		value.putNamedObjectId("papierfarbe", papierfarbe.getValue());
		value.putNamedObjectId("papierkurzname", papierkurzname.getValue());
		value.putNamedObjectId("papierinfo", papierinfo.getValue());
		return value;
	}
	
    /**
     * Spalten mit der Rollenbreite
     * 
     * @return MsTableColumns
     */
    public MsTableColumns initColumns() {
        // A single column headed Rollenbreite, bound to the key rollenbreite, with size 20 and
        // left alignment.
        MsTableColumns columns = new MsTableColumns();
        columns.addColumn("Rollenbreite", "rollenbreite", 20, "left");
        return columns;
    }
}
