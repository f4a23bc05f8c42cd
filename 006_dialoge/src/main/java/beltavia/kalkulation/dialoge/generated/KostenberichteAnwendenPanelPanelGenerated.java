/*
 * Builds a form with a report drop-down, an integer Auflage field, six radio buttons, one check
 * box and an anwenden button, and moves its values to and from ParameterHashtable objects. The
 * frame-taking constructor stores the parent and sets the size, then calls initComponents, which
 * creates every widget before calling fill. fillWith loads the drop-down choices and all values
 * from a hashtable. getInput reads the widgets back into a new hashtable built from the store
 * description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class KostenberichteAnwendenPanelPanelGenerated extends MsPanel
{
	protected MsDropDownList bericht;
	protected IntTextField auflage;
	protected MsRadioButton ersterStundensatz;
	protected MsRadioButton zweiterStundensatz;
	protected MsRadioButton materialTagespreis;
	protected MsRadioButton materialListenpreis;
	protected MsRadioButton materialMitAufschlag;
	protected MsRadioButton materialOhneAufschlag;
	protected MsCheckBox queryMindestmenge;
	protected MsButton anwenden;

	/**
	 * Leaves every widget field null because initComponents is not called here, so calling
	 * fillWith or getInput on such an instance throws NullPointerException.
	 */
	public KostenberichteAnwendenPanelPanelGenerated ()
	{
	}

	public KostenberichteAnwendenPanelPanelGenerated (MsFrame parent)
	{
		this();

		// Parent and size are set before initComponents, so both are already in place when the
		// widgets are created and fill runs.
		super.parent=parent;
		setInitialSize (396,240);
		initComponents ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KostenberichteAnwendenPanelPanelGenerated dummy=new KostenberichteAnwendenPanelPanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}

	public void initComponents ()
	{
		setLayout (null);

	newBorder ("");
	// Six column widths that together span 650 pixels (100 + 150 + 4 × 100).
	setColumnPixelWidth( new int[]{100,150,100,100,100,100});
		bericht=(MsDropDownList) newDropDownList ("name: not found");
		auflage=(IntTextField) newIntegerField ("Auflage");
		ersterStundensatz=(MsRadioButton) newRadioButton ("1. Stundensatz");
		zweiterStundensatz=(MsRadioButton) newRadioButton ("2. Stundensatz");
		materialTagespreis=(MsRadioButton) newRadioButton ("Material Tagespreis");
		materialListenpreis=(MsRadioButton) newRadioButton ("Material Listenpreis");
		materialMitAufschlag=(MsRadioButton) newRadioButton ("Material mit Aufschlag");
		materialOhneAufschlag=(MsRadioButton) newRadioButton ("Material ohne Aufschlag");
		queryMindestmenge=(MsCheckBox) newCheckBox ("Papier Mindestmenge");
		anwenden=(MsButton) newButton ("anwenden","anwenden");
		// Runs only after every field above is assigned; fillWith dereferences all of them, so
		// reaching it any earlier would throw NullPointerException.
		fill ();
	}


	/**
	 * Entries are read as pairs of type name and key, so 20 strings give 10 pairs. Unlike the
	 * store description, this one also lists alleBerichte, the drop-down's set of choices, which
	 * is loaded but never written back.
	 */
	public String[] getFillDataDescription ()
	{
		return new String[] {
			"NamedObjectId","bericht",
			"NamedObjectIds","alleBerichte",
			"Integer","auflage",
			"Boolean","ersterStundensatz",
			"Boolean","zweiterStundensatz",
			"Boolean","materialTagespreis",
			"Boolean","materialListenpreis",
			"Boolean","materialMitAufschlag",
			"Boolean","materialOhneAufschlag",
			"Boolean","queryMindestmenge",

		};
	}

	/**
	 * Holds the same pairs as the fill description without alleBerichte, leaving 9 pairs in 18
	 * strings; the trailing comma adds no element.
	 */
	public String[] getStoreDataDescription ()
	{
		return new String[] {
			"NamedObjectId","bericht",
			"Integer","auflage",
			"Boolean","ersterStundensatz",
			"Boolean","zweiterStundensatz",
			"Boolean","materialTagespreis",
			"Boolean","materialListenpreis",
			"Boolean","materialMitAufschlag",
			"Boolean","materialOhneAufschlag",
			"Boolean","queryMindestmenge",

		};
	}


	public void fillWith (ParameterHashtable hash)
	{


		// The drop-down gets its choices first, so the selection set on the next line is applied
		// to a filled list rather than an empty one.
		bericht.contents (hash.getNamedObjectIds("alleBerichte"));
		bericht.setValue (hash.getNamedObjectId("Bericht"));
		auflage.setValue (hash.getInteger("Auflage"));
		ersterStundensatz.setValue (hash.getBoolean("ErsterStundensatz"));
		zweiterStundensatz.setValue (hash.getBoolean("ZweiterStundensatz"));
		materialTagespreis.setValue (hash.getBoolean("MaterialTagespreis"));
		materialListenpreis.setValue (hash.getBoolean("MaterialListenpreis"));
		materialMitAufschlag.setValue (hash.getBoolean("MaterialMitAufschlag"));
		materialOhneAufschlag.setValue (hash.getBoolean("MaterialOhneAufschlag"));
		queryMindestmenge.setValue (hash.getBoolean("QueryMindestmenge"));
	}


	public ParameterHashtable getInput ()
	{

		// Every put below uses a key from the store description this hashtable is built with, so
		// the two match one for one.
		ParameterHashtable tmpHash=new ParameterHashtable (getStoreDataDescription());
		tmpHash.putNamedObjectId ("bericht",bericht.getValue());
		tmpHash.putInteger ("auflage",auflage.getValue());
		tmpHash.putBoolean ("ersterStundensatz",ersterStundensatz.getValue());
		tmpHash.putBoolean ("zweiterStundensatz",zweiterStundensatz.getValue());
		tmpHash.putBoolean ("materialTagespreis",materialTagespreis.getValue());
		tmpHash.putBoolean ("materialListenpreis",materialListenpreis.getValue());
		tmpHash.putBoolean ("materialMitAufschlag",materialMitAufschlag.getValue());
		tmpHash.putBoolean ("materialOhneAufschlag",materialOhneAufschlag.getValue());
		tmpHash.putBoolean ("queryMindestmenge",queryMindestmenge.getValue());
		return tmpHash;
	}
 }
