/*
 * Builds a bordered panel holding one info area, grobNetzplanDerVariante, 18 rows high. The
 * constructor that takes a frame sets the parent, the size and the components. main shows the
 * panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class ProduktionsvarianteNetzplanPPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvarianteNetzplanPPanelGenerated
{
	public ProduktionsvarianteNetzplanPPanel()
	{
		super();
	}

	
	public ProduktionsvarianteNetzplanPPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		parent = f;
		setInitialSize(780,420);
		initComponents();
	}		
	

	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvarianteNetzplanPPanel dummy = new ProduktionsvarianteNetzplanPPanel(f);
		System.out.println("Dummy: " + dummy.toString());
		f.addPanel(dummy);		
		f.start();
	}
	
	
	
	public void initComponents()
	{
		setLayout( null );
		newBorder( "" );
		setColumnPixelWidth( new int[]{ 10 , 730 , 100 , 100 , 100 , 100 } );
		grobNetzplanDerVariante = newInfoArea( "" , 18 );
		// fill is called last, after every component has been created.
		fill();
	}

}
