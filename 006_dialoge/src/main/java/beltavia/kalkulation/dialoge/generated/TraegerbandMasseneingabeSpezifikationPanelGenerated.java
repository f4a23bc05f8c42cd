/*
 * Collects the Lieferant and naming fields for Traegerband mass entry: a combo box filled from
 * "alleLieferanten" and three text fields. fillWith loads the Lieferant choices, selects one and
 * sets the three texts. getInput returns the chosen id and the three strings. The fill description
 * has five pairs and the store description has four, because the list of choices is only loaded
 * and never stored.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class TraegerbandMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {
	protected MsComboBox lieferant;
	protected MsTextField lieferantenbezeichnung;
	protected MsTextField kurzname;
	protected MsTextField bezeichnung;
	public TraegerbandMasseneingabeSpezifikationPanelGenerated() {
		super();
	}
	public TraegerbandMasseneingabeSpezifikationPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 396, 240 );
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		TraegerbandMasseneingabeSpezifikationPanelGenerated c = new TraegerbandMasseneingabeSpezifikationPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(  new int[] { 100,150,100,100,100,100 }  );
		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");
		// fill runs only after all four components exist.
		fill();
	}
	public String[] getFillDataDescription() {
		// The pairs are type then name, in the same order that the fields are created.
		return new String[] {
			"NamedObjectId", "lieferant", 
			"NamedObjectIds", "alleLieferanten", 
			"String", "lieferantenbezeichnung", 
			"String", "kurzname", 
			"String", "bezeichnung"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "lieferant", 
			"String", "lieferantenbezeichnung", 
			"String", "kurzname", 
			"String", "bezeichnung"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		// The choices are loaded before setValue, so that the selected id can be found among them.
		lieferant.contents( hashtable.getNamedObjectIds( "alleLieferanten" ) );
		lieferant.setValue( hashtable.getNamedObjectId( "Lieferant" ) );
		lieferantenbezeichnung.setValue( hashtable.getString( "Lieferantenbezeichnung" ) );
		kurzname.setValue( hashtable.getString( "Kurzname" ) );
		bezeichnung.setValue( hashtable.getString( "Bezeichnung" ) );
	}
	public ParameterHashtable getInput() {
		// The hashtable is built from the store description, and the four keys put below are the
		// same four names as in that description.
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		hashtable.putNamedObjectId( "lieferant", lieferant.getValue() );
		hashtable.putString( "lieferantenbezeichnung", lieferantenbezeichnung.getValue() );
		hashtable.putString( "kurzname", kurzname.getValue() );
		hashtable.putString( "bezeichnung", bezeichnung.getValue() );
		return hashtable;
	}
}
