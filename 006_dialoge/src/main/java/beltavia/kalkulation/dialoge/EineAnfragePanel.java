/*
 * Lays out an inquiry form. It has a supplier drop-down with a supplier button beside it, clerk,
 * contact mode, date and contact person. Below come a current/outdated radio pair, a free label, a
 * unit with three requested quantities, price unit, currency and three read-only prices. Two
 * buttons mark the entry as not used or used.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineAnfragePanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;

public class EineAnfragePanel extends EineAnfragePanelGenerated {
	public EineAnfragePanel() {
		super();
	}
	public EineAnfragePanel( MsFrame parent ) {
		this();
		this.parent = parent;
		setInitialSize( 780, 340 );
		initComponents();
	}
	public static void main( String[] args ) {
		MsFrame frame = new MsFrame();
		EineAnfragePanel dummy = new EineAnfragePanel( frame );
		System.out.println( "Dummy: " + dummy.toString() );
		frame.addPanel( (MsPanel)dummy );
		frame.start();
	}
	public void initComponents() {
		setLayout( null );
		newBorder( "" );
		setColumnPixelWidth( new int[] {100,150,100,100,100,100, 10, 10, 10, 10, 10, 10, 10} );
		lieferant = newDropDownList( "Lieferant" );
		// The supplier button is appended beside the drop-down, then restorePosition resumes the
		// regular placement for the next field.
		appendNextField();
		lieferant1 = newButton( "Lieferant", "EinkaufLieferantenstamm" );
		restorePosition();		
		mitarbeiter = newDropDownList( "Sachbearbeiter" );
		kommunikationsmodus = newDropDownList( "Kontakt" );

		setColumnPixelWidth( new int[] {100,90,100,100,100,100, 10, 10, 10, 10, 10, 10, 10} );
		angebotsdatum = newDate( "am" );
		setColumnPixelWidth( new int[] {100,150,100,100,100,100, 10, 10, 10, 10, 10, 10, 10, 10, 10} );
		ansprechpartner = newDropDownList( "Ansprechpartner" );
		skipLine();
		MsButtonGroup buttongroup = new MsButtonGroup();
		gueltigkeit = newRadioButton( "aktuell gültig" );
		buttongroup.add( gueltigkeit );
		setColumn( 1 );
		// The outdated option gets explicit position arguments after setColumn(1); current
		// validity is preselected below.
		gueltigkeit1 = newRadioButton( "veraltet", 1, 6, 1 );
		buttongroup.add( gueltigkeit1 );
		gueltigkeit.setSelected( true );
		setColumnPixelWidth( new int[] {100,200,100,100,100,100, 10, 10, 10, 10, 10, 10, 10, 10, 10} );
		skipLine();
		freieBezeichnung = newText( "freie Bezeichn.", 0, 8, 1 );
		setColumnPixelWidth( new int[] {100, 100, 80, 100, 20, 100, 20, 100, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10} );
		mengeneinheit = newDropDownList( "angefragt" );
		appendNextField();
		anfrageposAngefragteMenge1 = newIntegerBasic( 3, 9 );
		anfrageposAngefragteMenge2 = newIntegerBasic( 5, 9 );
		anfrageposAngefragteMenge3 = newIntegerBasic( 7, 9 );
		preiseinheit = newDropDownList( "Tagespreis", 0, 10 );
		waehrungen = newDropDownList( "Waehrung", 1, 10 );
		nextColumn();
		preis1 = newInfoBasic( 3, 10 );
		preis2 = newInfoBasic( 5, 10 );
		preis3 = newInfoBasic( 7, 10 );
		setColumnPixelWidth( new int[] {100,160, 80, 80, 20, 80, 20, 130, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10} );
		skipLine();
		nicht_verwenden = newButton( "nicht verwenden", "anfrageNichtFuerKalkulationVerwenden" );
		verwenden = newButton( "verwenden", "anfrageFuerKalkulationVerwenden" );
		// Starts disabled, so a new entry offers only "nicht verwenden" until that is pressed.
		verwenden.setEnabled( false );
		fill();
	}
	// the two buttons toggle each other: only the opposite action stays available
	public void actionPerformed( Object object ) {
		if( object == nicht_verwenden.getJComponent() ) {
			nicht_verwenden.setEnabled( false );
			verwenden.setEnabled( true );			
		}
		if( object == verwenden.getJComponent() ) {
			verwenden.setEnabled( false );
			nicht_verwenden.setEnabled( true );
		}
		// Runs after the toggle for every source, so the event is always passed on to the
		// superclass.
		super.actionPerformed( object );
	}
}
