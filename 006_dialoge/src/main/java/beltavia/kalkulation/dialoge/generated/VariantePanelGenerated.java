/*
 * Builds a form for one variant: a title text field, an integer Auflage field, two checkboxes each
 * next to a button, and two more buttons. Values come in through fillWith and go out through
 * getInput, both using a ParameterHashtable whose layout is given by type/name pairs in the two
 * description methods. initComponents must run first, because fillWith and getInput dereference
 * every field it creates. The constructor that takes a parent does this; the no-argument one does
 * not.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class VariantePanelGenerated extends MsPanel
{
 /**
  * Only the title, the Auflage field and the two checkboxes appear in the descriptions, fillWith
  * and getInput; the four buttons carry no data.
  */
 protected MsTextField variantentitel;
 protected IntTextField variantenAuflage;
 protected MsCheckBox queryKompHinzufuegen;
 protected MsButton kompHinzufuegen;
 protected MsCheckBox queryKompLoeschen;
 protected MsButton kompLoeschen;
 protected MsButton netzplan;
 protected MsButton fremdkosten;
 
	public VariantePanelGenerated()
		{
		super();
		}

	/**
		Erzeuge mein Panel mit und inizialisiere es.
	*/
	public VariantePanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
		}
	
	/**
	 * Standalone preview: it puts the panel into a fresh frame, prints its toString and starts the
	 * frame without ever calling fillWith.
	 */
	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VariantePanelGenerated dummy = new VariantePanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}
		
	public void initComponents()
		{
		setLayout(null);
		newBorder("");
		// Six column widths, 650 pixels in total; the calls below pass no positions themselves.
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		variantentitel = newText("Titel");
		variantenAuflage = newIntegerField("Auflage");
		queryKompHinzufuegen = newCheckBox("queryKompHinzufuegen");	
		kompHinzufuegen = newButton("KompHinzufuegen", "kompHinzufuegen");		
		queryKompLoeschen = newCheckBox("queryKompLoeschen");		
		kompLoeschen = newButton("KompLoeschen", "kompLoeschen");		
		netzplan = newButton("Netzplan", "ProduktionsvarianteNetzplan");
		fremdkosten = newButton("Fremdkosten", "FremdarbeitenVariante");
		// fill runs only after the last field has been assigned, so any fillWith call it leads to
		// finds no null field.
		fill();
		}	
	
	public String[] getFillDataDescription()
		{
		// Entries come in type/name pairs, four pairs here, in the same order that getInput puts
		// them; the store description below is identical.
		return new String[] 
			{"String", "variantentitel", "Integer", "variantenAuflage", "Boolean", "queryKompHinzufuegen", "Boolean", "queryKompLoeschen"};
		}
	
	public String[] getStoreDataDescription()
		{
		return new String[] 
			{"String", "variantentitel", "Integer", "variantenAuflage", "Boolean", "queryKompHinzufuegen", "Boolean", "queryKompLoeschen"};
		}
		
	public void fillWith(ParameterHashtable data)
		{
		// Keys read here start with a capital letter, such as Variantentitel, while the
		// descriptions and getInput use the lower-case variantentitel. Keep both spellings in step
		// when renaming.
		variantentitel.setValue(data.getString("Variantentitel"));
		variantenAuflage.setValue(data.getInteger("VariantenAuflage"));
		queryKompHinzufuegen.setValue(data.getBoolean("QueryKompHinzufuegen"));
		queryKompLoeschen.setValue(data.getBoolean("QueryKompLoeschen"));
		}
	
	public ParameterHashtable getInput()
		{
		ParameterHashtable hash = new ParameterHashtable(getStoreDataDescription());
		hash.putString("variantentitel", variantentitel.getValue());
		hash.putInteger("variantenAuflage", variantenAuflage.getValue());
		hash.putBoolean("queryKompHinzufuegen", queryKompHinzufuegen.getValue());
		hash.putBoolean("queryKompLoeschen", queryKompLoeschen.getValue());
		return hash;
		}
		
	// this are the functions to get and store the description of the page
	public ParameterHashtable getThePageDataFor(String pageName)
		{
		// pageName is ignored: every call returns a fresh table built from the same four pairs as
		// the descriptions.
		return new ParameterHashtable(new String[] {"String", "variantentitel", "Integer", "variantenAuflage", "Boolean", "queryKompHinzufuegen", "Boolean", "queryKompLoeschen"});
		}
		
	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable data)
		{
		// Returns the given object unchanged, so this class itself stores nothing.
		return data;
		}
	}
