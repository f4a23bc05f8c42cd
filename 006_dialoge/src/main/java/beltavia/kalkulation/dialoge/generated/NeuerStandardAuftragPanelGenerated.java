/*
 * A form for a new standard order. The frame constructor sets the parent and size and then builds
 * the components through initComponents. fillWith loads every drop-down's choice list and current
 * value, plus the integer and format fields, from a ParameterHashtable. getInput copies the
 * current values into a new hashtable shaped by getStoreDataDescription. The four buttons are
 * created alongside the fields, but none of them is read or written by fillWith or getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboInfoBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Panel für einen neuen Standardauftrag.
 */
public class NeuerStandardAuftragPanelGenerated extends MsPanel
{
   /**
    * Every component field stays null until initComponents runs, so fillWith and getInput need the
    * frame constructor.
    */
   protected MsComboInfoBox kunde;
   protected IntTextField auflage;
   protected MsDropDownList druckverfahren;
   protected MsDropDownList produktgruppe;
   protected IntTextField umfang;
   protected MsDropDownList modellFormerstellung;
   protected MsDropDownList vorprodukt;
   protected MsFormatFieldComboBox format;
   protected MsDropDownList papier;
   /**
    * The button fields are laid out with the inputs but carry no data in either hashtable.
    */
   protected MsButton papierSuchen;
   protected MsDropDownList farbigkeit;
   protected MsButton weitereFarben;
   protected MsDropDownList druckmaschine;
   protected MsButton maschinenBogen;
   protected MsDropDownList liefernutzen;
   protected MsButton rohBogen;


   /**
    * Creates no components, so a panel built only this way throws NullPointerException in fillWith
    * or getInput.
    */
   public NeuerStandardAuftragPanelGenerated()
   {
   }

   public NeuerStandardAuftragPanelGenerated(MsFrame frame)
   {
      // The chain sets the parent frame and initial size before initComponents creates and places
      // the components.
      this();
      parent = frame;
      setInitialSize(396,240);
      initComponents();
   }

 /**
  * Füllt die Daten des Panels aus einem ParameterHashtable.
  *
  * Erwartet System.Strings:
  *		kunden	Liste aller Kunden
  *		Kunde
  *		Auflage
  *		alleDruckverfahren
  *		Druckverfahren
  *		produktgruppen
  *		Produktgruppe
  *		Umfang
  *		ModellFormerstellung
  *		ModelleFormerstellung
  *		Vorprodukt
  *		Vorprodukte
  *		Format
  *		papiere
  *		Papier
  *		farbigkeiten
  *		Farbigkeit
  *		druckmaschinen
  *		Druckmaschine
  *		alleLiefernutzen
  *		Liefernutzen
  */
   public void fillWith(ParameterHashtable parameter)
   {
   	// Each drop-down gets its list of choices first and then its current value from a separate
   	// key, so the value is set against the list just loaded.
   	kunde.contents(parameter.getNamedObjectIds("kunden"));
   	kunde.setValue(parameter.getNamedObjectId("Kunde"));
   	// Auflage and Umfang are plain integers with no choice list, so only a value is set.
   	auflage.setValue(parameter.getInteger("Auflage"));
   	druckverfahren.contents(parameter.getNamedObjectIds("alleDruckverfahren"));
   	druckverfahren.setValue(parameter.getNamedObjectId("Druckverfahren"));
   	produktgruppe.contents(parameter.getNamedObjectIds("produktgruppen"));
   	produktgruppe.setValue(parameter.getNamedObjectId("Produktgruppe"));
   	umfang.setValue(parameter.getInteger("Umfang"));
   	// The list key here is the plural "ModelleFormerstellung" and the value key is the singular
   	// "ModellFormerstellung"; they differ only by that letter pair.
   	modellFormerstellung.contents(parameter.getNamedObjectIds("ModelleFormerstellung"));
   	modellFormerstellung.setValue(parameter.getNamedObjectId("ModellFormerstellung"));
   	vorprodukt.contents(parameter.getNamedObjectIds("Vorprodukte"));
   	vorprodukt.setValue(parameter.getNamedObjectId("Vorprodukt"));
   	// The format combo box gets only a value; no list of formats is loaded.
   	format.setValue(parameter.getFormat("Format"));
   	papier.contents(parameter.getNamedObjectIds("papiere"));
   	papier.setValue(parameter.getNamedObjectId("Papier"));
   	farbigkeit.contents(parameter.getNamedObjectIds("farbigkeiten"));
   	farbigkeit.setValue(parameter.getNamedObjectId("Farbigkeit"));
   	druckmaschine.contents(parameter.getNamedObjectIds("druckmaschinen"));
   	druckmaschine.setValue(parameter.getNamedObjectId("Druckmaschine"));
   	liefernutzen.contents(parameter.getNamedObjectIds("alleLiefernutzen"));
   	liefernutzen.setValue(parameter.getNamedObjectId("Liefernutzen"));
   }


 /**
  * Beschreibt Inhalte eines ParameterHashtables für das fillWith()-Befehl.
  */
   public String[] getFillDataDescription()
   {
   	// Holds type/name pairs: 21 pairs for the 21 values fillWith reads, with the list kinds marked
   	// "NamedObjectIds".
   	return new String[] 
   	{
   		"NamedObjectId",	"kunde",
   		"NamedObjectIds",	"kunden",
   		"Integer",			"auflage",
   		"NamedObjectId",	"druckverfahren",
   		"NamedObjectIds",	"alleDruckverfahren",
   		"NamedObjectId",	"produktgruppe",
   		"NamedObjectIds",	"produktgruppen",
   		"Integer",			"umfang",
   		"NamedObjectId",	"modellFormerstellung",
   		"NamedObjectIds",	"ModelleFormerstellung",
   		"NamedObjectId",	"vorprodukt",
   		"NamedObjectIds",	"Vorprodukte",
   		"Format",			"format",
   		"NamedObjectId",	"papier",
   		"NamedObjectIds",	"papiere",
   		"NamedObjectId",	"farbigkeit",
   		"NamedObjectIds",	"farbigkeiten",
   		"NamedObjectId",	"druckmaschine",
   		"NamedObjectIds",	"druckmaschinen",
   		"NamedObjectId",	"liefernutzen",
   		"NamedObjectIds",	"alleLiefernutzen"
   	};
   }


 /**
  * Exportiert die Inhalte des Panels in einem ParameterHashtable
  *
  * Liefert die Inhalte der Komponenten.
  */
   public ParameterHashtable getInput()
   {
   	// The hashtable is created from the store description, so each key put below should have a
   	// matching pair there.
   	ParameterHashtable parameter
   		= new ParameterHashtable(getStoreDataDescription());
   	parameter.putNamedObjectId("kunde", kunde.getValue());	
   	parameter.putInteger("auflage", auflage.getValue());
   	parameter.putNamedObjectId("druckverfahren", druckverfahren.getValue());    	
   	parameter.putNamedObjectId("produktgruppe", produktgruppe.getValue());
		// Each component's getValue is stored under its field name, giving twelve entries: ten
		// NamedObjectIds, two Integers and one Format.
		parameter.putInteger("umfang", umfang.getValue());
		parameter.putNamedObjectId("modellFormerstellung", modellFormerstellung.getValue());
		parameter.putNamedObjectId("vorprodukt", vorprodukt.getValue());
		// The format is stored with putFormat rather than as a string, matching the "Format" type
		// in the description.
		parameter.putFormat("format", format.getValue());
		parameter.putNamedObjectId("papier", papier.getValue());
		parameter.putNamedObjectId("farbigkeit", farbigkeit.getValue());
		parameter.putNamedObjectId("druckmaschine", druckmaschine.getValue());
		parameter.putNamedObjectId("liefernutzen", liefernutzen.getValue());
   	return parameter;
   }


 /**
  * Beschreibt Inhalte des von getInput() gelieferten Parameter-Hashtables
  */
   public String[] getStoreDataDescription()
   {
   	// Twelve type/name pairs in the same order as the puts in getInput. The trailing comma after
   	// the last pair is legal Java and adds no element.
   	return new String[] 
   	{
   		"NamedObjectId",	"kunde",
   		"Integer",			"auflage",
   		"NamedObjectId",	"druckverfahren",
   		"NamedObjectId",	"produktgruppe",
   		"Integer",			"umfang",
   		"NamedObjectId",	"modellFormerstellung",
   		"NamedObjectId",	"vorprodukt",
   		"Format",			"format",
   		"NamedObjectId",	"papier",
   		"NamedObjectId",	"farbigkeit",
   		"NamedObjectId",	"druckmaschine",		
   		"NamedObjectId",	"liefernutzen",
   	};
   }


 /**
  *  Ordnet, initialisiert und bestückt die Komponenten.
  */
   public void initComponents()
   {
   	// A null layout turns off the layout manager, so the components are placed by the panel's own
   	// column scheme.
   	setLayout(null);
   	newBorder("");
   	// Six column widths in pixels; the first is 100 and the second, 150, is the widest.
   	setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
   	// Components are created in reading order, so changing this order changes their position on
   	// the panel.
   	kunde=(MsComboInfoBox)newComboInfoBox("Kunde");
   	auflage=(IntTextField)newIntegerField("Auflage");
   	druckverfahren=(MsDropDownList)newDropDownList("Druckverfahren");
   	produktgruppe=(MsDropDownList)newDropDownList("Produktgruppe");
   	umfang=(IntTextField)newIntegerField("Umfang");
   	modellFormerstellung=(MsDropDownList)newDropDownList("ModellFormerstellung");
   	vorprodukt=(MsDropDownList)newDropDownList("Vorprodukt");
   	format=(MsFormatFieldComboBox)newFormatComboBox("Format");
   	papier=(MsDropDownList)newDropDownList("Papier");
   	papierSuchen=(MsButton)newButton("PapierSuchen","action: not found");
   	farbigkeit=(MsDropDownList)newDropDownList("Farbigkeit");
   	weitereFarben=(MsButton)newButton("WeitereFarben","action: not found");
   	druckmaschine=(MsDropDownList)newDropDownList("Druckmaschine");
   	maschinenBogen=(MsButton)newButton("maschinenBogen","action: not found");
		liefernutzen=(MsDropDownList)newDropDownList("Liefernutzen");
		rohBogen = (MsButton)newButton("rohBogen", "action: not found");
   	// fill runs last, after every component exists.
   	fill();
   }

 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	// Standalone entry point that shows the panel in a plain frame, built with the frame
   	// constructor so that the components exist.
   	MsFrame frame = new MsFrame();
   	NeuerStandardAuftragPanelGenerated dummy = new NeuerStandardAuftragPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }

}
