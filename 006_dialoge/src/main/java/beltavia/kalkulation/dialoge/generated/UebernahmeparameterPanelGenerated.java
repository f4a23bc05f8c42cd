/*
 * Offers three radio buttons for how an Uebernahme is applied: replace an existing variant, take
 * it into a new variant, or add it to an existing variant. Each button maps to its own Boolean,
 * which fillWith loads and getInput returns. For that reason the fill and store descriptions list
 * the same three pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class UebernahmeparameterPanelGenerated extends MsPanel {
	protected MsRadioButton queryArtDerUebernahme;
	protected MsRadioButton queryArtDerUebernahme1;
	protected MsRadioButton queryArtDerUebernahme2;
	public UebernahmeparameterPanelGenerated() {
		super();
	}
	public UebernahmeparameterPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 396, 240 );
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		UebernahmeparameterPanelGenerated c = new UebernahmeparameterPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(  new int[] { 100,150,100,100,100,100 }  );
		// This class adds no grouping between the three buttons, so each state is read and written
		// on its own.
		queryArtDerUebernahme = newRadioButton("bestehende Variante ersetzen");
		queryArtDerUebernahme1 = newRadioButton("in neue Variante übernehmen");
		queryArtDerUebernahme2 = newRadioButton("zu bestehender Variante hinzufügen");
		fill();
	}
	public String[] getFillDataDescription() {
		return new String[] {
			"Boolean", "queryArtDerUebernahme", 
			"Boolean", "queryArtDerUebernahme1", 
			"Boolean", "queryArtDerUebernahme2"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"Boolean", "queryArtDerUebernahme"
			,"Boolean", "queryArtDerUebernahme1"
			,"Boolean", "queryArtDerUebernahme2"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		queryArtDerUebernahme.setValue( hashtable.getBoolean( "QueryArtDerUebernahme" ) );
		queryArtDerUebernahme1.setValue( hashtable.getBoolean( "QueryArtDerUebernahme1" ) );
		queryArtDerUebernahme2.setValue( hashtable.getBoolean( "QueryArtDerUebernahme2" ) );
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		// All three states are returned. For example, if only the first button is on, the result
		// is true, false, false.
		hashtable.putBoolean( "queryArtDerUebernahme", queryArtDerUebernahme.getValue() );
		hashtable.putBoolean( "queryArtDerUebernahme1", queryArtDerUebernahme1.getValue() );
		hashtable.putBoolean( "queryArtDerUebernahme2", queryArtDerUebernahme2.getValue() );
		return hashtable;
	}
}
