package beltavia.kalkulation.dialoge;

import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Filter parameters for the sample order search: a range and a product group, each chosen as "any"
 * or as a specific value.
 */
public class ProduktionsvariantenAuswahlParameterMusterkalkulationPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated
{

	public ProduktionsvariantenAuswahlParameterMusterkalkulationPanel()
	{
		super();
	}
	
	
	public ProduktionsvariantenAuswahlParameterMusterkalkulationPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		parent = f;
		setInitialSize(780,100);
		initComponents();
	}		
	

	/** 
	* Um diesen Panel autonom starten zu können.
	*/
	
	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvariantenAuswahlParameterMusterkalkulationPanel dummy = new ProduktionsvariantenAuswahlParameterMusterkalkulationPanel(f);
		System.out.println("Dummy: " + dummy.toString());
		f.addPanel(dummy);		
		f.start();
	}
	
	
/**
* (ENTWICKLUNG) Initialisiert die Komponenten dieses Panels durch "einfügen" ihrer Gröse und Position im Raster.
*/	
	
	public void initComponents()
	{
		setLayout( null );
		int zeile = 0;
		newBorder( "" );
		setColumnPixelWidth( new int[]{ 200 , 200 , 150 , 80 , 100 , 150 , 100 , 100 , 100 , 100 } );
		// No column or row is passed here, unlike the radio buttons that follow.
		queryBereich = newRadioButton( "beliebiger Bereich" );
		queryBereich1 = newRadioButton( "bestimmter Bereich" , 1 , zeile );
		// Dropdown in column 2 of the row, spanning one column.
		bereich = newDropDownListBasic( 2, zeile , 1);
		
		anwenden = newButton( "anwenden" , "anwenden" , 4 , zeile );
		
		// The product group row is row 2, which leaves row 1 empty as spacing.
		zeile = 2;
		queryProduktgruppe = newRadioButton( "beliebige Produktgruppen" , 0 , zeile );
		queryProduktgruppe1 = newRadioButton("bestimmte Produktgruppe" , 1 , zeile);
		produktgruppe = newDropDownListBasic(2, zeile, 1);

		// The groups make each pair of radio buttons mutually exclusive, so only "any" or
		// "specific" can be chosen at a time.
		MsButtonGroup bg = new MsButtonGroup() ;
		bg.add( queryBereich );
		bg.add( queryBereich1 );

		MsButtonGroup bg2 = new MsButtonGroup() ;
		bg2.add( queryProduktgruppe );
		bg2.add( queryProduktgruppe1 );


		fill();
	}


/** 
* Deaktiviert die "bereich" Kombinationsbox (Dropdown).
*/		


	public void disableBereich()
	{
		bereich.setEnabled( false );
	}
	
	
/** 
* Deaktiviert die Drop Down Liste, um die gewünschte Produktgruppe auszuwählen.
*/		
	public void disableProduktgruppe()
	{
		produktgruppe.setEnabled( false );		
	}


/** 
* Aktiviert die "bereich" Kombinationsbox (Dropdown).
*/		


	public void enableBereich()
	{
		bereich.setEnabled( true );
	}
	
	
/** 
* Aktiviert die Drop Down Liste, um die gewünschte Produktgruppe auszuwählen.
*/		
	public void enableProduktgruppe()
	{
		produktgruppe.setEnabled( true );		
	}
	
	
/** 
* Belegt die Daten dieses Panels mit den Startdaten aus der Hashtable getdata.
* Danach sind "beliebiger Bereich" und "beliebige Produktgruppen" gewählt und beide Drop Down Listen deaktiviert.
* @param getdata Hashtable mit den einzusetzenden Daten
*/



 	public void fillWith( ParameterHashtable getdata )
	{
		// The defaults are set after super.fillWith so that they are not overwritten by the data
		// that was loaded.
		super.fillWith( getdata );
 		queryBereich.setSelected( true );
 		disableBereich();
 		queryProduktgruppe.setSelected( true );
 		disableProduktgruppe();
	}
	




	/**
	 * Handles clicks by comparing the source with the underlying Swing component of each control.
	 */
	public void actionPerformed( Object component )
	{
		// Sends this panel's input to the owning frame, which reloads the table; this only works
		// when the frame is a ProduktionsvariantenAuswahlMusterkalkulationFrame.
		if ( component == anwenden.getJComponent() )
		{
			((ProduktionsvariantenAuswahlMusterkalkulationFrame) getFrame() ).getNewData( getInput() );
		}

		// Choosing "any" disables the matching dropdown and choosing "specific" enables it, just
		// as fillWith leaves them at the start.
		if ( component == queryBereich.getJComponent() )
		{
			disableBereich();
		}
		
		if ( component == queryBereich1.getJComponent() )
		{
			enableBereich();
		}

		if ( component == queryProduktgruppe.getJComponent() )
		{
			disableProduktgruppe();
		}
		
		if ( component == queryProduktgruppe1.getJComponent() )
		{
			enableProduktgruppe();
		}		
	
	}	

}
