package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Button bar of the variant properties frame.
 */
public class ProduktionsvariantenEigenschaftenFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenEigenschaftenFrameButtonsPanelGenerated
{

	public ProduktionsvariantenEigenschaftenFrameButtonsPanel()
	{
		super();
	}

	
	public ProduktionsvariantenEigenschaftenFrameButtonsPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		parent = f;
		setInitialSize(115,40);
		initComponents();
	}	
	

/** 
* Um diesen Panel autonom starten zu können.
*/
	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvariantenEigenschaftenFrameButtonsPanel dummy = new ProduktionsvariantenEigenschaftenFrameButtonsPanel(f);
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
		// The first column is only 90 pixels wide so that the close button fits within the 115
		// pixel bar.
		setColumnPixelWidth( new int[]{ 90, 120, 120, 120, 120, 120} );
		int zeile = 0;
		beenden = newButton( "beenden" , "beenden" , 0 , zeile );
	}

}
