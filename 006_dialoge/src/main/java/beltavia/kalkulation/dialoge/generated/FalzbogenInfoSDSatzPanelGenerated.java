package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FalzbogenInfoSDSatzPanelGenerated extends MsPanel
{

	protected MsInfoArea falzbogenInfo;
	
	/**
	 * Erzeuge ein Panel ohne Break und ohne jegliche Vorbelegung
	 */
	public FalzbogenInfoSDSatzPanelGenerated()
	{
		super();
	}
	
	public FalzbogenInfoSDSatzPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(396,240);
		initComponents();
	}
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  FalzbogenInfoSDSatzPanelGenerated(frame);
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
		this.newBorder("");
		this.setColumnPixelWidth( new int[] {100,150,100,100,100,100});
		// ================ Beginn des generierten Quelltextes	
						 
		falzbogenInfo = newInfoArea("name: not found",16);	
		this.fill();		
		// ================ Ende des generierten Quelltextes
	}
	
	

  /////////////////////////////////////////////////////////
	//////////   Basisklasse ueberladene Methoden  ///////////  
	
	/**
	 * Beschreiben des Formates der Daten, die dem Panel
	 * beim Anzeigen uebergeben werden.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {"String","falzbogenInfo"};
	}
	/**
	 * Beschreiben des Formates der Daten, die das Panel
	 * beim ODeGets des virtuellen Leaf abgibt
	 */
	public String[] getStoreDataDescription()
	{
		return new String[] {"String","falzbogenInfo"};
	}
	/**
	 * Anzuzeigende Daten uebergeben.
	 */
	public void fillWith (ParameterHashtable input)
 	{
 		// The value is read with the key FalzbogenInfo, while the descriptions use falzbogenInfo.
 		falzbogenInfo.setValue(input.getString("FalzbogenInfo"));
 	}
 	/**
 	 * Eine Hashtable mit den im Panel bzw. an der Struktur 
 	 * veraenderten Daten herausgeben.
 	 */
 	public ParameterHashtable getInput()
 	{
 		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());
 		// The displayed text is returned under the same key that is declared for storing.
 		output.putString("falzbogenInfo", falzbogenInfo.getValue());
 		return output;
 	} // getInput
}
