/*
 * Ties one order position to a series as a numbered member. The constructors set the parent,
 * register the object with the database, and optionally set the position and its Serienposition.
 * The parent is expected to be a VerkSerie, since getSerie casts it. Ordering uses the
 * Serienposition, and the XML, table and frame methods build their output from the linked
 * position.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkPositionEinerSerieGenerated;

public class VerkPositionEinerSerie extends VerkPositionEinerSerieGenerated {

    /**
     * Standardkonstruktor fuer die VerkPositionEinerSerie.
     * Erzeugt ein Objekt vom Typ VerkPositionEinerSerie ohne weitere Initialisierungen
     */
    public VerkPositionEinerSerie() {
        super();
    }
    public VerkPositionEinerSerie(Integer id) {
        super(id);
    }
    public VerkPositionEinerSerie( MsObject parent ) {
        super( ) ;
        this.setParent( parent );
        // The object is added to the database only after the parent is set, so it is registered
        // with its parent in place.
        MsSystem.getDatabase().addObject(this);
    }
    public VerkPositionEinerSerie( MsObject parent, VerkAbstractAuftragsPosition initialPos ) {
        super() ;
        this.setParent( parent );
        MsSystem.getDatabase().addObject(this);
        this.setPosition( initialPos );
        // A position created this way starts as member 1 of the series; the three-argument
        // constructor takes the number from the caller instead.
        this.setSerienPosition( 1 );
    }
    public VerkPositionEinerSerie( MsObject parent, VerkAbstractAuftragsPosition initialPos, int counter ) {
        super() ;
        this.setParent( parent );
        MsSystem.getDatabase().addObject(this);
        this.setPosition( initialPos );
        this.setSerienPosition( counter );
    }
    public void appendAsXmlTo(XmlElement xmlTree, String register) {
        // Only the "auftragTree" register, compared case-insensitively, produces output; for any
        // other register nothing is appended. The label holds the Serienposition, then the
        // position number and text in brackets, then the object id. The superclass content is
        // nested under this label.
        if ( register.equalsIgnoreCase( "auftragTree" ) )  {
            XmlElement sub = new XmlElement( "Position",
                this.getSerienPosition().toString() + " - [" + this.getPosition().getNummerAsString() + " - " + this.getPosition().toString() +"] " + this.createObjectId().toString() );
            xmlTree.addXmlElement( sub );
            super.appendAsXmlTo(sub, register);
        }
    }
    public int compareTo( Object other ) {
        int result = 1;
        // Objects of any other type rank after this one, with result 1.
        if ( !( other instanceof VerkPositionEinerSerie ) ) return result;
        VerkPositionEinerSerie otherPosition = (VerkPositionEinerSerie) other;
        // otherPosition has the static type VerkPositionEinerSerie, so this call resolves to the
        // typed overload below and does not recurse.
        result = this.compareTo( otherPosition );
        return result;
    }
    public int compareTo( VerkPositionEinerSerie other ) {
        return this.getSerienPosition().compareTo( other.getSerienPosition() );
    }
    public VerkSerie getSerie() {
        // Throws ClassCastException if the parent is not a VerkSerie.
        return (VerkSerie) this.parent();
    }
    /*
     *  Zum implementieren von ToSql die Oberklassen - Methode ueberlagen                                            
     */
    public MsObject getSqlParent() {
        return parent();
    }
    public ParameterHashtable getTheDataFor( String frameName) {
        MsSystem.println("VerkPositionEinerSerie getTheDataFor: "+frameName);
        // For this frame the data comes from the position's order, which is given the position
        // itself so the frame edits that position's order data. Any other frame name gets the
        // superclass data.
        if (frameName.equals("VerkaufAuftragsdatenFrame")) {
            // Für das Ändern der Auftragsdaten der Serienposition
            return getPosition().getAuftrag().getTheDataForVerkaufAuftragsdaten(getPosition());
        }
        // sonst: Voreinstellung, 'this'
        return super.getTheDataFor(frameName);
    }
    /**
     * Rueckgabe des infoString von VerkPositionEinerSerie.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPositionEinerSerie
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }
	public void initPosition() {
	}
    /**
     * Methode zur abfrage, ob diese Position die Default-Position einer Serie ist,
     * z.b. in der SerienPositionenTable
     */
    public boolean isDefaultPosEinerSerie(){
    	boolean retour= false;
    	// True only for the object whose id is 13000.
    	if (this.getIdAsInt()==13000){
    		retour = true;
    	}
    	return retour;
    }
    public static void main(String[] args) {
        MsObject x = new VerkPositionEinerSerie();
        System.out.println("Dummy: "+x.toString());
    }

    void newMethod() {

    }
    public String tableName( String forWhat ) {
        if ( forWhat.equals( "EigenschaftenSerieninformation" ) ) {
            // Builds "number|date|short name|price" from the linked position, the same text
            // tableNamePreis returns. Unknown keys are reported through printError and fall back
            // to infoString.
            return this.getPosition().getNummerAsString() + "|" +
                this.getPosition().getDatum() + "|" +
                this.getPosition().tableShortName() + "|" +
                this.getPosition().getPreis().toString();
        } else if ( forWhat.equals( "Wiederholauftr\u00e4ge" ) ){
            return this.tableNamePreis();
        } else {
            MsSystem.printError( "VerkPositionEinerSerie - tableName: " + forWhat );
            return super.infoString();
        }
    }
    public String tableNamePreis() {
        return this.getPosition().getNummerAsString() + "|" +
        this.getPosition().getDatum() + "|" +
        this.getPosition().tableShortName() + "|" +
        this.getPosition().getPreis().toString();
    }
}
