/*
 * Builds the button row of the dialog that takes over a standard article, on a 270 by 40 panel. It
 * holds an übernehmen button with the action name MusterUebernehmen in grid column 0 and an
 * abbrechen button in column 1, both in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanelGenerated
{

	public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel()
	{
		super();
	}

	
	public ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		// parent is set before initComponents, so the owning frame is known when the buttons are
		// made.
		parent = f;
		setInitialSize(270,40);
		initComponents();
	}	
	

/** 
* Um diesen Panel autonom starten zu können.
*/
	public static void main(String[] args)
	{
		// main shows the panel alone inside a bare MsFrame so it can be tried out on its own.
		MsFrame f	= new MsFrame();
		ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel dummy = new ProduktionsvariantenAuswahlStandardArtikelUebernehmenFrameButtonsPanel(f);
		System.out.println("Dummy: " + dummy.toString());
		f.addPanel(dummy);		
		f.start();
	}
	
	
/** 
* (ENTWICKLUNG) Fügt nach und nach die Komponenten dieses Panels ein.
*/
	public void initComponents()
	{
		setLayout( null );
		setColumnPixelWidth( new int[]{ 120, 120, 120, 120, 120, 120} );
		int zeile = 0;
		übernehmen = newButton( "übernehmen" , "MusterUebernehmen" , 0 , zeile );
		abbrechen = newButton( "abbrechen" , "abbrechen" , 1 , zeile );
	}

}
