/*
 * Shows eight read-only shipping figures for one product part and moves them into and out of a
 * ParameterHashtable. The MsFrame constructor stores the parent, sets the initial size and builds
 * the widgets in initComponents. initComponents must run before fillWith or getInput, because both
 * dereference the fields it assigns. fillWith copies string values into the info fields, and
 * getInput reads them back into a new table under the field names.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VersandinformationEinesProduktteilsPanelGenerated extends MsPanel 

{

	/**
	 * Info fields assigned only in initComponents; after the no-argument constructor alone they
	 * stay null.
	 */
	protected MsInfoField produktgewicht;
	protected MsInfoField produktstaerke;
	protected MsInfoField versandformat;
	protected MsInfoField stueckzahl;
	protected MsInfoField gesamtgewicht;
	protected MsInfoField mengeProVersandeinheit;
	protected MsInfoField packformat;
	protected MsInfoField gewichtVerpackungseinheit;
	
	public VersandinformationEinesProduktteilsPanelGenerated(){
	}

	/**
	 * The parent is assigned before initComponents, so anything that reads parent while the
	 * widgets are built sees the frame.
	 */
	public VersandinformationEinesProduktteilsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396,240);
		this.initComponents();
	}

	/**
	 * Standalone preview: wraps the panel in a fresh MsFrame, prints it and starts the frame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VersandinformationEinesProduktteilsPanelGenerated panel = new VersandinformationEinesProduktteilsPanelGenerated(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

    public void initComponents()
    {
     	this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		produktgewicht = this.newInfo("Produktgewicht");
		produktstaerke = this.newInfo("Produktstärke");
		versandformat = this.newInfo("Versandformat");
		stueckzahl = this.newInfo("Stückzahl");
		gesamtgewicht = this.newInfo("Gesamtgewicht");
		mengeProVersandeinheit = this.newInfo("verpackt a");
		packformat = this.newInfo("Verpackungseinh.");
		gewichtVerpackungseinheit = this.newInfo("Gewicht Verpack.einh.");
		this.fill();
    }

	/**
	 * Alternating type and field-name pairs: eight String entries, sixteen array elements in all.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String","produktgewicht",
			"String","produktstaerke",
			"String","versandformat",
			"String","stueckzahl",
			"String","gesamtgewicht",
			"String","mengeProVersandeinheit", 
			"String","packformat",
			"String","gewichtVerpackungseinheit",
		};
	}

	/**
	 * Returns an empty array; getInput passes this to the ParameterHashtable constructor before
	 * putting its eight strings.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
		};
	}
	
	/**
	 * Reads keys starting with a capital letter, such as 'Produktstaerke', whereas getInput writes
	 * the lower-case field names.
	 */
	public void fillWith(ParameterHashtable h) {
		produktgewicht.setValue(h.getString("Produktgewicht"));
		produktstaerke.setValue(h.getString("Produktstaerke"));
		versandformat.setValue(h.getString("Versandformat"));
		stueckzahl.setValue(h.getString("Stueckzahl"));
		gesamtgewicht.setValue(h.getString("Gesamtgewicht"));
		mengeProVersandeinheit.setValue(h.getString("MengeProVersandeinheit"));
		packformat.setValue(h.getString("Packformat"));
		gewichtVerpackungseinheit.setValue(h.getString("GewichtVerpackungseinheit"));
	}
	
	public ParameterHashtable getInput() {
		ParameterHashtable pH = new ParameterHashtable(getStoreDataDescription());
		pH.putString("produktgewicht",produktgewicht.getValue());
		pH.putString("produktstaerke",produktstaerke.getValue());
		pH.putString("versandformat",versandformat.getValue());
		pH.putString("stueckzahl",stueckzahl.getValue());
		pH.putString("gesamtgewicht",gesamtgewicht.getValue());
		pH.putString("mengeProVersandeinheit",mengeProVersandeinheit.getValue());
		pH.putString("packformat",packformat.getValue());
		pH.putString("gewichtVerpackungseinheit",gewichtVerpackungseinheit.getValue());
		return pH;
	}


}
