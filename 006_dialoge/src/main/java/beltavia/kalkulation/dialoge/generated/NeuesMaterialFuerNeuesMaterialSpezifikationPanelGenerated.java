/*
 * Extends MaterialMasseneingabeSpezifikationPanel with six inputs for a material entry: a combo
 * box, three text fields and two drop-down lists. fillWith first loads each list's choices from a
 * NamedObjectIds entry and then selects the current NamedObjectId; it sets the text fields from
 * string entries. getInput gathers the six current values into a new ParameterHashtable. The fill
 * description lists three choice lists that the store description leaves out, so getInput returns
 * only the selections and texts.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated extends beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel {
	
	// Panel Attribute
	protected beltavia.system.MsComboBox			lieferant;
	protected beltavia.system.MsTextField			lieferantenbezeichnung;
	protected beltavia.system.MsTextField			kurzname;
	protected beltavia.system.MsTextField			name;
	/**
	 * Both drop-down lists get their choices in fillWith, from "statiLogischesMaterial" and from
	 * "prioritaeten".
	 */
	protected beltavia.system.MsDropDownList		statusLogischesMaterial;
	protected beltavia.system.MsDropDownList		prioritaetVorbelegungKalkulation;
	
	/**
	 * Leaves all six inputs null, so fillWith and getInput throw NullPointerException unless
	 * initComponents has run.
	 */
	public NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * The parent frame is assigned before initComponents creates the six inputs.
	 */
	public NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(396, 240);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		super.newBorder("");
		// Six column widths, 650 pixels in total, are set before any input is created.
		super.setColumnPixelWidth(new int[] { 100,150, 100, 100, 100, 100 });
		this.lieferant = super.newComboBox("Lieferant");
		this.lieferantenbezeichnung = super.newText("Lief.Bezeichnung");
		this.kurzname = super.newText("Kurzname");
		this.name = super.newText("Name");
		this.statusLogischesMaterial = super.newDropDownList("Status");
		this.prioritaetVorbelegungKalkulation = super.newDropDownList("Priorität");
		super.fill();
	}
	
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesMaterialFuerNeuesMaterialSpezifikationPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
	/**
	 * Nine type and key pairs in eighteen entries: each NamedObjectId selection is followed by the
	 * NamedObjectIds list that supplies its choices, and the three String keys stand alone.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "lieferant", 
			"NamedObjectIds", "alleLieferanten", 
			"String", "lieferantenbezeichnung", 
			"String", "kurzname", 
			"String", "name",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "statiLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "prioritaeten"
		};
	}
	
	/**
	 * Six pairs: the fill keys without the three choice lists, in the same order in which getInput
	 * writes them.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "lieferant", 
			"String", "lieferantenbezeichnung", 
			"String", "kurzname", 
			"String", "name",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation"
		};
	}
	
	public void fillWith(beltavia.system.ParameterHashtable h) {
		// contents is called before setValue on each list, so the choices are already loaded when
		// the selection is applied.
		this.lieferant.contents( h.getNamedObjectIds( "alleLieferanten"));
		this.lieferant.setValue(  h.getNamedObjectId( "Lieferant"));
		
		h.getString( "lieferantenbezeichnung");
		this.lieferantenbezeichnung.setValue( h.getString( "lieferantenbezeichnung"));
		this.kurzname.setValue(  h.getString( "Kurzname"));
		this.name.setValue(  h.getString( "Name"));
		
		// Same order as for lieferant: the choices first, then the selected id.
		this.statusLogischesMaterial.contents(h.getNamedObjectIds("statiLogischesMaterial"));
		this.statusLogischesMaterial.setValue(h.getNamedObjectId("StatusLogischesMaterial"));
		this.prioritaetVorbelegungKalkulation.contents(h.getNamedObjectIds("prioritaeten"));
		this.prioritaetVorbelegungKalkulation.setValue(h.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
				
		lieferantenbezeichnung.setValue(h.getString( "lieferantenbezeichnung"));
	}
	
	/**
	 * A new table is built on the six-pair store description, and each input's current value is
	 * put under its key from that description.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable h = new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
		h.putNamedObjectId( "lieferant", this.lieferant.getValue());
		h.putString( "lieferantenbezeichnung", this.lieferantenbezeichnung.getValue());
		h.putString( "kurzname", this.kurzname.getValue());
		h.putString( "name", this.name.getValue());
		h.putNamedObjectId( "statusLogischesMaterial", this.statusLogischesMaterial.getValue());
		h.putNamedObjectId( "prioritaetVorbelegungKalkulation", this.prioritaetVorbelegungKalkulation.getValue());
		return h;
	}
	
}
