package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Unlike the Falzbogen2 panel, this one extends LeistePageControlPanel and creates no table
 * itself.
 */
public class FalzbogenPanelGenerated extends LeistePageControlPanel
{

	protected MsTable falzbogen;
	
	/**
	 * Erzeuge ein Panel ohne Break und ohne jegliche Vorbelegung
	 */
	public FalzbogenPanelGenerated()
	{
		super();
	}
	
	
	public FalzbogenPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(360,140);
		initComponents();
		// The table is the controlBox that LeistePageControlPanel.initComponents creates.
		falzbogen = controlBox;
	}
	
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  FalzbogenPanelGenerated(frame);
		System.out.println("Dummy: "+antwort.toString());
		frame.addPanel(antwort);
	  frame.start();
	}
	
	/**
	 * Diese Routine wurde durch einen Generator nach BeltaVia aufgerufen/erzeugt. Bitte Aenderungen nicht hier, sondern im Generator vornehmen.
	 */
	
	// ================ Beginn des generierten Quelltextes

  public MsTableColumns initColumns()
  {
  	MsTableColumns  columnInfos = new MsTableColumns();
		// Five columns, with widths 6, 24, 20, 20 and 12 adding up to 82. The field names must
		// match the properties of the group objects.
		columnInfos.addColumn("Typ","falzbogengruppenTyp",6,"left");
		columnInfos.addColumn("Falzbogen", "falzbogengruppenNummer",24,"left");
  	columnInfos.addColumn("Farben", "falzbogengruppenFarben",20,"left");
  	columnInfos.addColumn("Falzschema", "falzbogengruppenFalzschema",20,"left");
		columnInfos.addColumn("Format", "falzbogenformat",12,"left");
		return columnInfos;
  }
	
	
	// ================ Ende des generierten Quelltextes
	
  /////////////////////////////////////////////////////////
	//////////   Basisklasse ueberladene Methoden  ///////////  
	
	/**
	 * Beschreiben des Formates der Daten, die dem Panel
	 * beim Anzeigen uebergeben werden.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {"NamedObjectId","falzbogen","NamedObjectIds","falzbogengruppen"};
	}
	/**
	 * Beschreiben des Formates der Daten, die das Panel
	 * beim ODeGets des virtuellen Leaf abgibt
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] {"NamedObjectId","falzbogen"};
	}
	/**
	 * Anzuzeigende Daten uebergeben.
	 */
	public void fillWith (ParameterHashtable input)
 	{
 		// The table must be filled before setValue, so the selection matches an existing row.
 		falzbogen.contents( input.getNamedObjectIds( "falzbogengruppen" ));   // Tabelle fuellen
 		falzbogen.setValue(input.getNamedObjectId("Falzbogen" ) );
 	}
 	/**
 	 * Eine Hashtable mit den im Panel bzw. an der Struktur 
 	 * veraenderten Daten herausgeben.
 	 */
 	public ParameterHashtable getInput()
 	{
 		// Only the selected group is returned under falzbogen. The table rows are not written
 		// back.
 		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());
 		output.putNamedObjectId("falzbogen", falzbogen.getValue());
 		return output;
 	} // getInput
	
}
