/*
 * Collects the settings for a variant analysis run: a from/to range, a step count, six rate and
 * price radio buttons, a minimum-paper checkbox, two drop-down lists and an anwenden button.
 * fillWith copies values from a ParameterHashtable into the controls. getInput reads them back
 * into a new table laid out by getStoreDataDescription. The two descriptions differ only in the
 * drop-down option lists, which are loaded but never returned. initComponents must run before
 * either method, since both dereference every field.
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

public class VariantenanalyseAnwendenPanelPanelGenerated extends MsPanel
{
 /**
  * The fields are labelled von and bis; nothing here checks that the start is at most the end or
  * that schrittzahl is positive.
  */
 protected IntTextField startauflage;
 protected IntTextField endauflage;
 protected IntTextField schrittzahl;
 /**
  * The six radio buttons are created one by one, and each is filled and read as its own Boolean.
  * This class sets up no grouping between them, so getInput reports each state separately.
  */
 protected MsRadioButton ersterStundensatz;
 protected MsRadioButton zweiterStundensatz;
 protected MsRadioButton materialTagespreis;
 protected MsRadioButton materialListenpreis;
 protected MsRadioButton materialMitAufschlag;
 protected MsRadioButton materialOhneAufschlag;
 protected MsCheckBox queryMindestmenge;
 /**
  * Each drop-down has a selection pair and an options pair in the fill description, but only the
  * selection pair in the store description.
  */
 protected MsDropDownList queryKomponenten;
 protected MsDropDownList kostendarstellung;
 protected MsButton anwenden;
 
	public VariantenanalyseAnwendenPanelPanelGenerated()
		{
		super();
		}

	/**
		Erzeuge mein Panel mit und inizialisiere es.
	*/
	public VariantenanalyseAnwendenPanelPanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
		}
	
	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VariantenanalyseAnwendenPanelPanelGenerated dummy = new VariantenanalyseAnwendenPanelPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}
		
	public void initComponents()
		{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		startauflage = newIntegerField("von");
		endauflage = newIntegerField("bis");
		schrittzahl = newIntegerField("Schrittzahl");
		ersterStundensatz = newRadioButton("1. Stundensatz");
		zweiterStundensatz = newRadioButton("2. Stundensatz");
		materialTagespreis = newRadioButton("Material Tagespreis");
		materialListenpreis = newRadioButton("Material Listenpreis");
		materialMitAufschlag = newRadioButton("Material mit Aufschlag");
		materialOhneAufschlag = newRadioButton("Material ohne Aufschlag");
		queryMindestmenge = newCheckBox("Papier Mindestmenge");
		// Both drop-downs get the same label text; they are told apart only by their fields and
		// keys.
		queryKomponenten = newDropDownList("name: not found");
		kostendarstellung = newDropDownList("name: not found");
		anwenden = newButton("anwenden", "anwenden");
		fill();
		}	
	
	public String[] getFillDataDescription()
		{
		// Fourteen type/name pairs: the twelve values the panel edits, plus komponenten and
		// moeglicheKostendarstellungen, the option lists for the two drop-downs.
		return new String[] 
			{"Integer", "startauflage", "Integer", "endauflage", "Integer", "schrittzahl", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "queryKomponenten", "NamedObjectIds", "komponenten", "NamedObjectId", "kostendarstellung", "NamedObjectIds", "moeglicheKostendarstellungen"};
		}
	
	public String[] getStoreDataDescription()
		{
		// Twelve pairs: the fill description without the two option lists, in the same order as
		// the puts in getInput.
		return new String[] 
			{"Integer", "startauflage", "Integer", "endauflage", "Integer", "schrittzahl", "Boolean", "ersterStundensatz", "Boolean", "zweiterStundensatz", "Boolean", "materialTagespreis", "Boolean", "materialListenpreis", "Boolean", "materialMitAufschlag", "Boolean", "materialOhneAufschlag", "Boolean", "queryMindestmenge", "NamedObjectId", "queryKomponenten", "NamedObjectId", "kostendarstellung"};
		}
		
	public void fillWith(ParameterHashtable data)
		{
		// Every key read here starts with a capital letter, such as Startauflage, except the two
		// option lists komponenten and moeglicheKostendarstellungen, which match the description
		// spelling.
		startauflage.setValue(data.getInteger("Startauflage"));
		endauflage.setValue(data.getInteger("Endauflage"));
		schrittzahl.setValue(data.getInteger("Schrittzahl"));
		ersterStundensatz.setValue(data.getBoolean("ErsterStundensatz"));
		zweiterStundensatz.setValue(data.getBoolean("ZweiterStundensatz"));
		materialTagespreis.setValue(data.getBoolean("MaterialTagespreis"));
		materialListenpreis.setValue(data.getBoolean("MaterialListenpreis"));
		materialMitAufschlag.setValue(data.getBoolean("MaterialMitAufschlag"));
		materialOhneAufschlag.setValue(data.getBoolean("MaterialOhneAufschlag"));
		queryMindestmenge.setValue(data.getBoolean("QueryMindestmenge"));
		// The options are loaded before the selection is applied; swapping the two calls would set
		// a value while the list still holds its old entries.
		queryKomponenten.contents(data.getNamedObjectIds("komponenten"));
		queryKomponenten.setValue(data.getNamedObjectId("QueryKomponenten"));
		kostendarstellung.contents(data.getNamedObjectIds("moeglicheKostendarstellungen"));
		kostendarstellung.setValue(data.getNamedObjectId("Kostendarstellung"));
		}
	
	public ParameterHashtable getInput()
		{
		ParameterHashtable hash = new ParameterHashtable(getStoreDataDescription());
		// Each value is put under its lower-case description name. A field added to the panel
		// needs both a pair in getStoreDataDescription and a put here, or it is not returned.
		hash.putInteger("startauflage", startauflage.getValue());
		hash.putInteger("endauflage", endauflage.getValue());
		hash.putInteger("schrittzahl", schrittzahl.getValue());
		hash.putBoolean("ersterStundensatz", ersterStundensatz.getValue());
		hash.putBoolean("zweiterStundensatz", zweiterStundensatz.getValue());
		hash.putBoolean("materialTagespreis", materialTagespreis.getValue());
		hash.putBoolean("materialListenpreis", materialListenpreis.getValue());
		hash.putBoolean("materialMitAufschlag", materialMitAufschlag.getValue());
		hash.putBoolean("materialOhneAufschlag", materialOhneAufschlag.getValue());
		hash.putBoolean("queryMindestmenge", queryMindestmenge.getValue());
		hash.putNamedObjectId("queryKomponenten", queryKomponenten.getValue());
		hash.putNamedObjectId("kostendarstellung", kostendarstellung.getValue());
		return hash;
		}
		
	}
