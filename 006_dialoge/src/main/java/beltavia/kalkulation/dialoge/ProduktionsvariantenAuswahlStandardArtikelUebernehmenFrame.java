package beltavia.kalkulation.dialoge;

/**
 * Frame for adopting a standard article, with the article list above and the selection parameters
 * below.
 */
public class ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrame extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameGenerated
{
	public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrame() 
	{
		super();
		setInitialSize(798, 400);	
	}
	
	/** 
	* Setzt den Titel dieses MsFrames. 
	*/
	
	public void setTitle()
	{
		title = "Standardartikel übernehmen";
	}





/** 
* Main um den ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrame für Testzwecke alleine lauffähig zu machen.
*/
	public static void main(String[] args)
	{
		ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrame dummy = new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrame();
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
		// The article panel goes at the top left and the parameter panel at the bottom left, in
		// that order.
		addPanel( new StandardartikelPanel( this ) , "NW" );
		addPanel( new AuswahlparameterStandardartikelPanel( this ) , "SW" );
		
		// Both panels must be added before the positions are calculated.
		addFrameButtonPanel( new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel(this) );
		calcPanelPositions();
		getTheData();
	}

}
