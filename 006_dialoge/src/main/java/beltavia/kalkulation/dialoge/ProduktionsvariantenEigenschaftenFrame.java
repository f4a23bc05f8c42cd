package beltavia.kalkulation.dialoge;

/**
 * Frame showing the current components of a production variant together with info about its
 * network plan.
 */
public class ProduktionsvariantenEigenschaftenFrame extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenEigenschaftenFrameGenerated
{
	public ProduktionsvariantenEigenschaftenFrame() 
	{
		super();
		setInitialSize(798, 580);	
	}
	
	/** 
	* Setzt den Titel dieses MsFrames. 
	*/
	
	public void setTitle()
	{
		title = "Eigenschaften der Produktionsvariante";
	}





/** 
* Main um den ProduktionsvariantenEigenschaftenFrame für Testzwecke alleine lauffähig zu machen.
*/
	public static void main(String[] args)
	{
		ProduktionsvariantenEigenschaftenFrame dummy = new ProduktionsvariantenEigenschaftenFrame();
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
		// The components panel goes at the top left and the network plan info at the bottom left.
		addPanel( new AktuelleKomponentenDerVariantePanel( this ) , "NW" );
		addPanel( new InfoNetzplanPanel( this ) , "SW" );
		addFrameButtonPanel( new ProduktionsvariantenEigenschaftenFrameButtonsPanel(this) );
		calcPanelPositions();
		getTheData();
	}

}
