package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsGraphicsArea;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FalzbogenInfoPanelGenerated extends MsPanel
{

	protected MsGraphicsArea falzbogenInfo;
	
	/**
	 * Erzeuge ein Panel ohne Break und ohne jegliche Vorbelegung
	 */
	public FalzbogenInfoPanelGenerated()
	{
		super();
	}
	
	public FalzbogenInfoPanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		this.setInitialSize(396,240);
		initComponents();
	}
	/**
	 * Anzuzeigende Daten uebergeben.
	 */
	public void fillWith (ParameterHashtable input)
 	{
 	}
	
	/**
	 * Beschreiben des Formates der Daten, die dem Panel
	 * beim Anzeigen uebergeben werden.
	 */
	public String[] getFillDataDescription()
	{
		return new String[] {"String","falzbogenInfo"};
	}
	/**
 	 * Eine Hashtable mit den im Panel bzw. an der Struktur 
 	 * veraenderten Daten herausgeben.
 	 */
 	public ParameterHashtable getInput()
 	{
 		// The output is built from the store description, but no value is put into it, so it stays
 		// empty.
 		return new ParameterHashtable(getStoreDataDescription());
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
	 * Diese Routine wurde durch einen Generator nach BeltaVia aufgerufen/erzeugt. Bitte Aenderungen nicht hier, sondern im Generator vornehmen.
	 */
	public void initComponents()
	{
		this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth( new int[] {100,150,100,100,100,100});
		// ================ Beginn des generierten Quelltextes	
		falzbogenInfo = newGraphicsAreaBasic(0,0,1,1);	
		this.fill();		
		// ================ Ende des generierten Quelltextes
	}
	
	/**
	 * Wird nur zu Testzwecken im Designer benoetigt
	 */
	public static void main(String[] arg)
	{
		MsFrame frame = new MsFrame();
	  MsPanel antwort = new  FalzbogenInfoPanelGenerated(frame);
		System.out.println("Dummy: "+antwort.toString());
		frame.addPanel(antwort);
	  frame.start();
	}
}
