package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Falzbogen3PanelGenerated extends MsPanel
{

	protected MsTable falzbogen;
	
	/**
	 * Erzeuge ein Panel ohne Break und ohne jegliche Vorbelegung
	 */
	public Falzbogen3PanelGenerated()
	{
		super();
	}
	
	public Falzbogen3PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		// The size must be set before initComponents lays out the 10-row table.
		this.setInitialSize(396,240);
		initComponents();
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  Falzbogen3PanelGenerated(frame);
		System.out.println("Dummy: "+antwort.toString());
		frame.addPanel(antwort);
	  frame.start();
	}
	
	/**
	 * Diese Routine wurde durch einen Generator nach BeltaVia aufgerufen/erzeugt. Bitte Aenderungen nicht hier, sondern im Generator vornehmen.
	 */
	
	
	public void initComponents()
	{
		this.setLayout(null);
		// An empty border title frames the panel without a caption.
		this.newBorder("");
		this.setColumnPixelWidth( new int[] {100,150,100,100,100,100});
		// ================ Beginn des generierten Quelltextes	
						 
		falzbogen = newTable( 1,10, initColumns());
		falzbogen.singleSelection();	
		// fill() runs after the table is created, so that the table is included in it.
		this.fill();		
		// ================ Ende des generierten Quelltextes
	}
	
	

  public MsTableColumns initColumns()
  {
  	MsTableColumns  columnInfos = new MsTableColumns();
		columnInfos.addColumn("Bogen", "falzbogennummer",6,"left");
  	columnInfos.addColumn("Farben", "falzbogenFarben",20,"left");
  	columnInfos.addColumn("Seiten", "falzbogenPaginierung",24,"left");
		return columnInfos;
  }
  /////////////////////////////////////////////////////////
	//////////   Basisklasse ueberladene Methoden  ///////////  
	
	/**
	 * Beschreiben des Formates der Daten, die dem Panel
	 * beim Anzeigen uebergeben werden.
	 */
	public String[] getFillDataDescription()
	{
		// The rows come from falzbogenDerAktuellenGruppe, which holds only the sheets of the
		// current group. The selection comes from the falzbogen key.
		return new String[] {"NamedObjectId","falzbogen","NamedObjectIds","falzbogenDerAktuellenGruppe"};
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
		// Load the rows first, so that the following setValue can select one of them.
		falzbogen.contents( input.getNamedObjectIds( "falzbogenDerAktuellenGruppe" ));   // Tabelle fuellen
 		falzbogen.setValue(input.getNamedObjectId("Falzbogen" ) );
 	}
 	/**
 	 * Eine Hashtable mit den im Panel bzw. an der Struktur 
 	 * veraenderten Daten herausgeben.
 	 */
 	public ParameterHashtable getInput()
 	{
 		// The stored data is only the selected sheet, under the key falzbogen.
 		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());
 		output.putNamedObjectId("falzbogen", falzbogen.getValue());
 		return output;
 	} // getInput
}
