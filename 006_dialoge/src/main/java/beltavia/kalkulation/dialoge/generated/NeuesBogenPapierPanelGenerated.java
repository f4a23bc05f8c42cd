/*
 * Builds the content panel for a new sheet paper entry. It holds three combo boxes (grammatur,
 * papierfarbe, format) and two groups of four radio buttons, each group headed by an info field.
 * fillWith loads each combo box's list and selection, then sets both titles and all eight radio
 * buttons from a ParameterHashtable. getInput reads the same widgets back in the same order. The
 * fill and store descriptions list the fields as pairs of type tag and key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class NeuesBogenPapierPanelGenerated extends MsPanel
{
    protected MsComboBox grammatur;
    protected MsComboBox papierfarbe;
    protected MsComboBox format;
    protected MsInfoField titelLaufrichtung;
    /**
     * The four buttons of each group are separate fields, and each one is filled and stored as its
     * own Boolean rather than as one selected index.
     */
    protected MsRadioButton queryLaufrichtung;
    protected MsRadioButton queryLaufrichtung1;
    protected MsRadioButton queryLaufrichtung2;
    protected MsRadioButton queryLaufrichtung3;
    protected MsInfoField titelFaserrichtung;
    protected MsRadioButton queryFaserrichtung;
    protected MsRadioButton queryFaserrichtung1;
    protected MsRadioButton queryFaserrichtung2;
    protected MsRadioButton queryFaserrichtung3;

    public NeuesBogenPapierPanelGenerated()
    {}

    /**
     * Sets the size before initComponents, which ends by calling fill.
     */
    public NeuesBogenPapierPanelGenerated( MsFrame parent )
    {
        this();
        super.parent = parent;
        setInitialSize( 396, 240 );
        initComponents();
    }

    public static void main( String[] args )
    {
        MsFrame mf = new MsFrame();
        MsPanel dialog = new NeuesBogenPapierPanelGenerated( mf );
        System.out.println( "Dummy: " + dialog.toString() );
        mf.addPanel( dialog );
        mf.start();
    }

    public void initComponents()
    {
        setLayout( null );
        newBorder( "" );
        setColumnPixelWidth( new int[] { 100, 150, 100, 100, 100, 100 } );
        grammatur = newComboBox( "Grammatur g/qm" );
        papierfarbe = newComboBox( "Papierfarbe" );
        format = newComboBox( "Format" );
        titelLaufrichtung = newInfo( "Laufrichtung" );
        // appendNextField follows each group title, and restorePosition follows the first radio
        // button of that group, while the other three buttons of a group use neither call; keep
        // this pairing when buttons are added to a group or reordered.
        appendNextField();
        
        queryLaufrichtung = newRadioButton( "SB u. BB" );
        restorePosition();

        queryLaufrichtung1 = newRadioButton( "BB" );
        queryLaufrichtung2 = newRadioButton( "SB" );
        queryLaufrichtung3 = newRadioButton( "unbestimmt" );

        // The Faserrichtung group repeats the same sequence: title, appendNextField, first button,
        // restorePosition, then three more buttons.
        titelFaserrichtung = newInfo( "Faserrichtung" );
        appendNextField();
        queryFaserrichtung = newRadioButton( "senkrecht zur breiten Seite" );
        restorePosition();
        queryFaserrichtung1 = newRadioButton( "parallel zur breiten Seite" );
        queryFaserrichtung2 = newRadioButton(
                "parallel zur schmalen oder breiten Seite" );
        queryFaserrichtung3 = newRadioButton(
                "keine faserstrukturierte Oberfl\u00e4che" );
        fill();
    }

    public String[] getFillDataDescription()
    {
        // Uses the type tags NamedObjectId, NamedObjectIds, String and Boolean. Each combo box has
        // one NamedObjectId entry for its value and one NamedObjectIds entry for its list, and the
        // list for format is lieferformate.
        return new String[] {
            "NamedObjectId", "grammatur",
            "NamedObjectIds", "grammaturen",
            "NamedObjectId", "papierfarbe",
            "NamedObjectIds", "papierfarben",
            "NamedObjectId", "format",
            "NamedObjectIds", "lieferformate",
            "String", "titelLaufrichtung",
            "Boolean", "queryLaufrichtung",
            "Boolean", "queryLaufrichtung1",
            "Boolean", "queryLaufrichtung2",
            "Boolean", "queryLaufrichtung3",
            "String", "titelFaserrichtung",
            "Boolean", "queryFaserrichtung",
            "Boolean", "queryFaserrichtung1",
            "Boolean", "queryFaserrichtung2",
            "Boolean", "queryFaserrichtung3"
        };
    }

    public String[] getStoreDataDescription()
    {
        // Lists eleven pairs: the three combo box ids and the eight radio button flags, without
        // the two title strings.
        return new String[] {
            "NamedObjectId", "grammatur",
            "NamedObjectId", "papierfarbe",
            "NamedObjectId", "format",
            "Boolean", "queryLaufrichtung",
            "Boolean", "queryLaufrichtung1",
            "Boolean", "queryLaufrichtung2",
            "Boolean", "queryLaufrichtung3",
            "Boolean", "queryFaserrichtung",
            "Boolean", "queryFaserrichtung1",
            "Boolean", "queryFaserrichtung2",
            "Boolean", "queryFaserrichtung3"
        };
    }

    public void fillWith( ParameterHashtable p )
    {
        // Each combo box gets its id list first and its selected id second; the selection keys
        // start with a capital letter, for example Grammatur.
        grammatur.contents( p.getNamedObjectIds( "grammaturen" ) );
        grammatur.setValue( p.getNamedObjectId( "Grammatur" ) );
        papierfarbe.contents( p.getNamedObjectIds( "papierfarben" ) );
        papierfarbe.setValue( p.getNamedObjectId( "Papierfarbe" ) );
        format.contents( p.getNamedObjectIds( "lieferformate" ) );
        format.setValue( p.getNamedObjectId( "Format" ) );
        // Titles and radio flags are read through getString and getBoolean under keys named like
        // the fields with a leading capital, for example QueryLaufrichtung1.
        titelLaufrichtung.setValue( p.getString( "TitelLaufrichtung" ) );
        queryLaufrichtung.setValue( p.getBoolean( "QueryLaufrichtung" ) );
        queryLaufrichtung1.setValue( p.getBoolean( "QueryLaufrichtung1" ) );
        queryLaufrichtung2.setValue( p.getBoolean( "QueryLaufrichtung2" ) );
        queryLaufrichtung3.setValue( p.getBoolean( "QueryLaufrichtung3" ) );
        titelFaserrichtung.setValue( p.getString( "TitelFaserrichtung" ) );
        queryFaserrichtung.setValue( p.getBoolean( "QueryFaserrichtung" ) );
        queryFaserrichtung1.setValue( p.getBoolean( "QueryFaserrichtung1" ) );
        queryFaserrichtung2.setValue( p.getBoolean( "QueryFaserrichtung2" ) );
        queryFaserrichtung3.setValue( p.getBoolean( "QueryFaserrichtung3" ) );
    }

    public ParameterHashtable getInput()
    {
        // Starts from the store description and then adds one put per widget, in the same order as
        // fillWith.
        ParameterHashtable retvalue = new ParameterHashtable(
                getStoreDataDescription() );
        retvalue.putNamedObjectId( "grammatur", grammatur.getValue() );
        retvalue.putNamedObjectId( "papierfarbe", papierfarbe.getValue() );
        retvalue.putNamedObjectId( "format", format.getValue() );
        // The info field is cast to MsLabel to read its text, which is put as a String under
        // titelLaufrichtung; titelFaserrichtung is handled the same way below.
        retvalue.putString( "titelLaufrichtung",  ((MsLabel)titelLaufrichtung).getValue() );
        // Each radio button's current state is stored as a Boolean under its own field name, so
        // all four flags of a group reach the caller.
        retvalue.putBoolean( "queryLaufrichtung", queryLaufrichtung.getValue() );
        retvalue.putBoolean( "queryLaufrichtung1", queryLaufrichtung1.getValue() );
        retvalue.putBoolean( "queryLaufrichtung2", queryLaufrichtung2.getValue() );
        retvalue.putBoolean( "queryLaufrichtung3", queryLaufrichtung3.getValue() );
        retvalue.putString( "titelFaserrichtung", ((MsLabel)titelFaserrichtung).getValue() );
        retvalue.putBoolean( "queryFaserrichtung", queryFaserrichtung.getValue() );
        retvalue.putBoolean( "queryFaserrichtung1", queryFaserrichtung1.getValue() );
        retvalue.putBoolean( "queryFaserrichtung2", queryFaserrichtung2.getValue() );
        retvalue.putBoolean( "queryFaserrichtung3", queryFaserrichtung3.getValue() );
        
        return retvalue;
    }

}
