package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Falzbogen2PanelGenerated extends MsPageControlPanel
{

	protected MsTable falzbogen;
	
	/**
	 * Erzeuge ein Panel ohne Break und ohne jegliche Vorbelegung
	 */
	public Falzbogen2PanelGenerated()
	{
		super();
	}
	
	
	/**
	 * Set parent and size before initComponents, because the first column width is derived from
	 * getInitialWidth().
	 */
	public Falzbogen2PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(360,140);
		initComponents();
	}
	
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  Falzbogen2PanelGenerated(frame);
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
		// A single column fills the panel minus 12 pixels. For example, an initial width of 360
		// gives a column of 348 pixels.
		this.setColumnPixelWidth(new int[] {getInitialWidth()-12 } );
		
		// ================ Beginn des generierten Quelltextes	
						
		controlBox = newTable( 1,5, initColumns());
		falzbogen = (MsTable) controlBox;
		controlBox.singleSelection();			
		// ================ Ende des generierten Quelltextes
	}

  public MsTableColumns initColumns()
  {
  	MsTableColumns  columnInfos = new MsTableColumns();
		// Each addColumn call takes a header, a data field name, a width and an alignment. The
		// column widths 24, 16 and 40 add up to 80.
		columnInfos.addColumn("Falzbogen", "falzbogengruppenNummer",24,"left");
  	columnInfos.addColumn("Seite", "falzbogenseite",16,"left");
		columnInfos.addColumn("Farben", "farben",40,"left");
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
		// The entries alternate between type and key. The falzbogen key carries the selected entry
		// and falzbogengruppen carries the table rows.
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
 		// Fill the rows before setting the value, so the selection can refer to a row that already
 		// exists.
 		falzbogen.contents( input.getNamedObjectIds( "falzbogengruppen" ));   // Tabelle fuellen
 		falzbogen.setValue(input.getNamedObjectId("falzbogen" ) );
 	}
 	/**
 	 * Eine Hashtable mit den im Panel bzw. an der Struktur 
 	 * veraenderten Daten herausgeben.
 	 */
 	public ParameterHashtable getInput()
 	{
 		// The output holds only the falzbogen key named in getStoreDataDescription.
 		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());
 		output.putNamedObjectId("falzbogen", falzbogen.getValue());
 		return output;
 	} // getInput
}
