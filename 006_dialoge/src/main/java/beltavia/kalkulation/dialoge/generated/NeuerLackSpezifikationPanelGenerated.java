package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Panel zum Spezifizieren eines neuen Lackes.
 */
public class NeuerLackSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel
{
   /**
    * Fields stay null until initComponents() runs, so fillWith() and getInput() fail on an
    * instance built with the no-argument constructor.
    */
   protected MsComboBox lieferant;
   protected MsTextField lieferantenbezeichnung;
   protected MsTextField kurzname;
   protected MsTextField bezeichnung;
   protected MsDropDownList statusLogischesMaterial;
   protected MsDropDownList prioritaetVorbelegungKalkulation;


   public NeuerLackSpezifikationPanelGenerated()
   {
   }

   public NeuerLackSpezifikationPanelGenerated(MsFrame frame)
   {
      // The frame constructor is the only path that sets parent and builds the components, and
      // main() uses it for that reason.
      this();
      parent = frame;
      setInitialSize(396,240);
      initComponents();
   }


 /**
  * Füllt die Daten des Panels aus einem ParameterHashtable.
  *
  * Erwartet System.Strings:
  *		alleLieferanten	System.NamedObjectId(n)
  *				Liste aller Lieferanten
  *		Lieferant
  *				System.NamedObjectId des eigentlichen Lieferanten
  *		Lieferantenbezeichnung	System.String
  *				Bezeichnung beim Lieferanten
  *		Kurzname	System.String
  *				Kurzbezeichnung intern
  *		Bezeichnung	System.String
  *				Bezeichnung intern
  *		statiLogischesMaterial	System.NamedObjectId(n)
  *				Liste aller möglichen Stati für logisches Material
  *		StatusLogischesMaterial	System.NamedObjectId
  *				aktuelle Einstellung
  *		prioritaeten	System.NamedObjectId(n)
  *				Liste aller möglichen Prioritäten für logisches Material
  *		PrioritaetVorbelegungKalkulation	System.NamedObjectId
  *				aktuelle Einstellung
  *
  */
   public void fillWith(ParameterHashtable parameter)
   {
   	// Each list gets its contents before its setValue, so the selected id can be looked up among
   	// the loaded entries.
   	lieferant.contents(parameter.getNamedObjectIds("alleLieferanten"));
   	// The keys read here are capitalised, for example "Lieferant", while getInput() writes
   	// lowercase keys such as "lieferant", so a filled table and an exported table do not share key
   	// names.
   	lieferant.setValue(parameter.getNamedObjectId("Lieferant"));
   	lieferantenbezeichnung.setValue(parameter.getString("Lieferantenbezeichnung"));
   	kurzname.setValue(parameter.getString("Kurzname"));
   	bezeichnung.setValue(parameter.getString("Bezeichnung"));
   	statusLogischesMaterial.contents(parameter.getNamedObjectIds("statiLogischesMaterial"));
   	statusLogischesMaterial.setValue(parameter.getNamedObjectId("StatusLogischesMaterial"));
   	prioritaetVorbelegungKalkulation.contents(parameter.getNamedObjectIds("prioritaeten"));
   	prioritaetVorbelegungKalkulation.setValue(parameter.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
   }

 /**
  * Beschreibt Inhalte eines ParameterHashtables für das fillWith()-Befehl.
  */
   public String[] getFillDataDescription()
   {
   	// Entries come in pairs of type name and key, so the array length must stay even: nine pairs
   	// give eighteen strings.
   	return new String[]
   	{
   	    "NamedObjectId",		"lieferant",
   		"NamedObjectIds",	"alleLieferanten",
   		"String",			"lieferantenbezeichnung",
   		"String",			"kurzname",
   		"String",			"bezeichnung",
   		"NamedObjectId",	"statusLogischesMaterial",
   		"NamedObjectIds",	"statiLogischesMaterial",
   		"NamedObjectId",	"prioritaetVorbelegungKalkulation",
   		"NamedObjectIds",	"prioritaeten"  		
   	};
   }

 /**
  * Exportiert die Inhalte des Panels in einem ParameterHashtable
  *
  * Liefert System.Strings:
  *		lieferant System.NamedObjectId
  *				Lieferant-ID
  *		lieferantenbezeichnung	System.String
  *				neu verwendeter oder bearbeiteter Lieferantenname
  *		kurzname	System.String
  *				neue oder bearbeitete Kurzbezeichnung intern
  *		bezeichnung	System.String
  *				neue oder bearbeitete Bezeichnung intern
  *		statusLogischesMaterial	System.NamedObjectId
  *				gewählter Status
  *		prioritaetVorbelegungKalkulation	System.NamedObjectId
  *				gewählte Priorität
  *
  */
   public ParameterHashtable getInput()
   {
   	// The table is built from getStoreDataDescription(), so every key put below must appear there
   	// with the same type.
   	ParameterHashtable parameter
   		= new ParameterHashtable(getStoreDataDescription());
   	parameter.putNamedObjectId("lieferant",lieferant.getValue());
   	parameter.putString("lieferantenbezeichnung",lieferantenbezeichnung.getValue());
   	parameter.putString("kurzname",kurzname.getValue());
   	parameter.putString("bezeichnung",bezeichnung.getValue());
   	parameter.putNamedObjectId("statusLogischesMaterial",statusLogischesMaterial.getValue());
   	parameter.putNamedObjectId("prioritaetVorbelegungKalkulation",prioritaetVorbelegungKalkulation.getValue());
   	return parameter;
   }



 /**
  * Beschreibt Inhalte des von getInput gelieferten Parameter-Hashtables
  */
   public String[] getStoreDataDescription()
   {
   	return new String[] 
   	{
   	    "NamedObjectId",	"lieferant",
   		"String",			"lieferantenbezeichnung",
   		"String",			"kurzname",
   		"String",			"bezeichnung",
   		"NamedObjectId",	"statusLogischesMaterial",
   		"NamedObjectId",	"prioritaetVorbelegungKalkulation"
   	};
   }


 /**
  *  Ordnet, initialisiert und bestückt die Komponenten.
  */
   public void initComponents()
   {
   	setLayout(null);
   	newBorder("");
   	// Six column widths are given even though the panel creates only six single-column components.
   	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
   	lieferant=(MsComboBox)newComboBox("Lieferant");
   	lieferantenbezeichnung=(MsTextField)newText("Lief.Bezeichnung");
   	kurzname=(MsTextField)newText("Kurzname");
   	bezeichnung=(MsTextField)newText("Bezeichnung");
   	statusLogischesMaterial=(MsDropDownList)newDropDownList("Status");
   	prioritaetVorbelegungKalkulation=(MsDropDownList)newDropDownList("Priorität");
   	// fill() runs after all components exist, so the fields must be assigned before it is called.
   	fill();
   }


 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	MsFrame frame = new MsFrame();
   	NeuerLackSpezifikationPanelGenerated dummy = new NeuerLackSpezifikationPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }







}
