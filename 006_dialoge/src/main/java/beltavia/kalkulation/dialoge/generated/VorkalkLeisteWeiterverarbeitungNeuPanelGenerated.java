/*
 * Builds a panel of nine checkboxes and moves their boolean values between the controls and
 * ParameterHashtable records. The MsFrame constructor stores the parent, sets a 396 by 240 size
 * and calls initComponents, which creates the boxes and ends with fill(). fillWith copies values
 * from a record into the boxes. getInput builds a new record from the store description and puts
 * each box's value into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteWeiterverarbeitungNeuPanelGenerated extends beltavia.system.MsPanel {
	protected beltavia.system.MsCheckBox queryNuten;
	protected beltavia.system.MsCheckBox queryPerforieren;
	protected beltavia.system.MsCheckBox queryPraegen;
	protected beltavia.system.MsCheckBox queryAnstanzen;
	protected beltavia.system.MsCheckBox queryAusstanzen;
	protected beltavia.system.MsCheckBox queryNummerieren;
	protected beltavia.system.MsCheckBox queryKaschieren;
	protected beltavia.system.MsCheckBox queryLackieren;
	protected beltavia.system.MsCheckBox traegerband;
	/**
	 * Leaves every checkbox field null; only the MsFrame constructor creates them, through
	 * initComponents.
	 */
	public VorkalkLeisteWeiterverarbeitungNeuPanelGenerated()
	{}

/**
 * Chains to the empty constructor, then assigns parent before initComponents, so the parent is
 * already set when the components are created and fill() runs.
 */
public VorkalkLeisteWeiterverarbeitungNeuPanelGenerated(MsFrame parent)
{
	this();
	super.parent = parent;

	setInitialSize( 396, 240);

	initComponents();
}

public static void main(String[] args)
{
	// Test entry: shows the panel in a plain frame
	MsFrame mf = new MsFrame();
	VorkalkLeisteWeiterverarbeitungNeuPanelGenerated panel = new VorkalkLeisteWeiterverarbeitungNeuPanelGenerated( mf );
	System.out.println( "Dummy: " + panel.toString());
	mf.addPanel( panel);
	mf.start();
}
	public void initComponents()
	{	
		setLayout( null );

		newBorder("");
		// Six column widths are given, but unlike the button panels, newCheckBox gets no column or
		// row arguments here.
		setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );
		queryNuten = newCheckBox("Nuten" );
		queryPerforieren = newCheckBox("Perforieren" );
		queryPraegen = newCheckBox("Praegen" );
		queryAnstanzen = newCheckBox("Anstanzen" );
		queryAusstanzen = newCheckBox("Ausstanzen" );
		queryNummerieren = newCheckBox("Nummerieren" );
		queryKaschieren = newCheckBox("Kaschieren" );
		queryLackieren = newCheckBox("Lackieren" );
		traegerband = newCheckBox("Traegerband" );
		fill();
	}	
	public String[] getFillDataDescription()
	{
		// Each pair is a type followed by a field name, in the same nine-entry order as the
		// checkboxes; getStoreDataDescription returns an identical list.
		return new String[] {		"Boolean","queryNuten",		"Boolean","queryPerforieren",		"Boolean","queryPraegen",		"Boolean","queryAnstanzen",		"Boolean","queryAusstanzen",		"Boolean","queryNummerieren",		"Boolean","queryKaschieren",		"Boolean","queryLackieren",		"Boolean","traegerband",};
	}	
	public String[] getStoreDataDescription()
	{
		return new String[] {		"Boolean","queryNuten",		"Boolean","queryPerforieren",		"Boolean","queryPraegen",		"Boolean","queryAnstanzen",		"Boolean","queryAusstanzen",		"Boolean","queryNummerieren",		"Boolean","queryKaschieren",		"Boolean","queryLackieren",		"Boolean","traegerband",};
	}	
	public void fillWith( ParameterHashtable r )
	{
	
		// The keys read here start with a capital letter ("QueryNuten", "Traegerband"), whereas
		// the description arrays and getInput use the lower-case field names.
		queryNuten.setValue(	r.getBoolean("QueryNuten"));

		queryPerforieren.setValue(	r.getBoolean("QueryPerforieren"));

		queryPraegen.setValue(	r.getBoolean("QueryPraegen"));

		queryAnstanzen.setValue(	r.getBoolean("QueryAnstanzen"));

		queryAusstanzen.setValue(	r.getBoolean("QueryAusstanzen"));

		queryNummerieren.setValue(	r.getBoolean("QueryNummerieren"));

		queryKaschieren.setValue(	r.getBoolean("QueryKaschieren"));

		queryLackieren.setValue(	r.getBoolean("QueryLackieren"));

		traegerband.setValue(	r.getBoolean("Traegerband"));

	}
	public ParameterHashtable getInput()
	{
		// The record is created from the store description before any value is put, and each
		// putBoolean key below is spelled as one name in that list.
		ParameterHashtable r = new ParameterHashtable( getStoreDataDescription());

		r.putBoolean("queryNuten" , queryNuten.getValue());
		r.putBoolean("queryPerforieren" , queryPerforieren.getValue());
		r.putBoolean("queryPraegen" , queryPraegen.getValue());
		r.putBoolean("queryAnstanzen" , queryAnstanzen.getValue());
		r.putBoolean("queryAusstanzen" , queryAusstanzen.getValue());
		r.putBoolean("queryNummerieren" , queryNummerieren.getValue());
		r.putBoolean("queryKaschieren" , queryKaschieren.getValue());
		r.putBoolean("queryLackieren" , queryLackieren.getValue());
		r.putBoolean("traegerband" , traegerband.getValue());
		return r;
	}
}
