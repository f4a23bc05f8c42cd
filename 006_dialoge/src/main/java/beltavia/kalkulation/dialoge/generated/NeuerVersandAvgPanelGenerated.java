package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Panel zum Erzeugen eines neuen Versand-AVG's
 */

public class NeuerVersandAvgPanelGenerated extends MsPanel
{
   protected MsDropDownList arbeitsvorgang;
   protected MsList produktteile;


   public NeuerVersandAvgPanelGenerated()
   {
   }

   public NeuerVersandAvgPanelGenerated(MsFrame frame)
   {
      this();
      parent = frame;
      setInitialSize(396,240);
      initComponents();
   }


 /**
  * Dummy-Hauptroutine
  */
   public static void main(String[] a)
   {
   	MsFrame frame = new MsFrame();
   	NeuerVersandAvgPanelGenerated dummy = new NeuerVersandAvgPanelGenerated(frame); // muß mit Parameter, damit beim Dummy gleicher Konstruktor wie beim "Orginal" genutzt wird (sonst initComponents() nicht durchdurchlaufen)
   	System.out.println("Dummy: "+dummy.toString());
   	frame.addPanel(dummy);
   	frame.start();
   }


 /**
  *  Ordnet, initialisiert und bestückt die Komponenten.
  */
   public void initComponents()
   {
   	setLayout(null);
   	newBorder("");
   	setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
   	arbeitsvorgang = (MsDropDownList)newDropDownList("Arbeitsvorgang");
   	// The second argument is passed as 5 to the list box; produktteile is exported as a
   	// multi-selection list.
   	produktteile = (MsList)newListBox("Produktteile", 5);
   	fill();
   }

   /**
    * This returns an empty column set because the panel has no table.
    */
   public MsTableColumns initColumns() // hier gibt es keine Spalten
   {
   	return new MsTableColumns();
   }


 /**
  * Beschreibt Inhalte eines ParameterHashtables für das fillWith()-Befehl.
  */
   public String[] getFillDataDescription()
   {
   	return new String[] 
   	{
   	    "NamedObjectId",		"arbeitsvorgang",
   	    "NamedObjectIds",	 "alleArbeitsvorgaenge",
       "NamedObjectId",	  "produktteile",
      	"NamedObjectIds",	"alleProduktteile"
    };
   }


 /**
  * Beschreibt Inhalte des von getInput() gelieferten Parameter-Hashtables 
  */
   public String[] getStoreDataDescription()
   {
   	return new String[]
   	{
   		"NamedObjectId",	"arbeitsvorgang",
   		"NamedObjectIds",	"produktteile"
   	};
   }

 /**
  * Füllt die Daten des Panels aus einem ParameterHashtable.
  *
  * Erwartet System.Strings:
  *		alleArbeitsvorgaenge
  *		arbeitsvorgang
  *		alleProduktteile
  *		produktteile
  */
   public void fillWith(ParameterHashtable parameter)
   {
		arbeitsvorgang.contents(parameter.getNamedObjectIds("alleArbeitsvorgaenge"));
		arbeitsvorgang.setValue(parameter.getNamedObjectId("arbeitsvorgang"));
		produktteile.contents(parameter.getNamedObjectIds("alleProduktteile"));
		produktteile.setValue(parameter.getNamedObjectId("produktteile"));
   }

 /**
  * Exportiert die Inhalte des Panels in einem ParameterHashtable
  *
  * Liefert System.Strings:
  *		arbeitsvorgang	System.NamedObjectId
  *		produktteile	System.NamedObjectId(n) der markierten Produktteile
  */
   public ParameterHashtable getInput()
   {
   	ParameterHashtable parameter
   		= new ParameterHashtable(getStoreDataDescription());
		parameter.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());
		// getSelection() exports all marked entries, so an empty selection exports no ids.
		parameter.putNamedObjectIds("produktteile", produktteile.getSelection()); 		
   	return parameter;
   }
   
   
}
