package beltavia.kalkulation.dialoge;

/**
 * Frame showing the network plan of a production variant; one info panel at the top left and a
 * button bar below it.
 */
public class ProduktionsvarianteNetzplanFrame extends beltavia.kalkulation.dialoge.generated.ProduktionsvarianteNetzplanFrameGenerated
{
	public ProduktionsvarianteNetzplanFrame() 
	{
		super();
		setInitialSize(798, 570);	
	}
	
	/** 
	* Setzt den Titel dieses MsFrames. 
	*/
	
	public void setTitle()
	{
		title = "Netzplan";
	}





/** 
* Main um den ProduktionsvarianteNetzplanFrame für Testzwecke alleine lauffähig zu machen.
*/
	public static void main(String[] args)
	{
		ProduktionsvarianteNetzplanFrame dummy = new ProduktionsvarianteNetzplanFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

/** 
* Fügt zunächst Panel in diesen Frame ein.
* Danach werden die Panels ausgerichtet und die Daten geholt.
*/
	public void initPanels()
	{
		addPanel( new ProduktionsvarianteNetzplanPPanel(this) , "NW" );
		addFrameButtonPanel( new ProduktionsvarianteNetzplanFrameButtonsPanel(this) );
		// Positions are computed only after every panel is added, and the data is fetched last so
		// it lands in panels that already exist.
		calcPanelPositions();
		getTheData();
	}

}
