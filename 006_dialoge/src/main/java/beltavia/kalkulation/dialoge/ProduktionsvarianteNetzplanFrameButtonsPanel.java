package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

/**
 * Button bar of the network plan frame, holding only the button that closes it.
 */
public class ProduktionsvarianteNetzplanFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvarianteNetzplanFrameButtonsPanelGenerated
{

	public ProduktionsvarianteNetzplanFrameButtonsPanel()
	{
		super();
	}

	
	public ProduktionsvarianteNetzplanFrameButtonsPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		// this() runs first, so parent and size are set on a fully constructed panel before its
		// components are created.
		this();
		parent = f;
		setInitialSize(145,40);
		initComponents();
	}	
	

/** 
* Um diesen Panel autonom starten zu können.
*/
	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvarianteNetzplanFrameButtonsPanel dummy = new ProduktionsvarianteNetzplanFrameButtonsPanel(f);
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
		// Six columns of 120 pixels; the single button sits in column 0 of row 0.
		setColumnPixelWidth( new int[]{ 120, 120, 120, 120, 120, 120} );
		int zeile = 0;
		beenden = newButton( "beenden" , "beenden" , 0 , zeile );
	}





}
