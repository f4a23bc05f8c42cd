/*
 * Holds the positions of one series and keeps their Serienpositionen numbered. getNewSeriePosition
 * yields one more than the highest number present. newItem uses it to number new members, and
 * correctSerienPositionen uses it to reverse the numbering and store each change.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkPositionenEinerSerieGenerated;

public class VerkPositionenEinerSerie extends VerkPositionenEinerSerieGenerated {

    /**
     * Standardkonstruktor fuer die VerkPositionenEinerSerie.
     * Erzeugt ein Objekt vom Typ VerkPositionenEinerSerie ohne weitere Initialisierungen
     */
    public VerkPositionenEinerSerie() {
        super();
    }
    public VerkPositionenEinerSerie(Integer id) {
        super(id);
    }
    public VerkPositionenEinerSerie( MsObject parent ) {
        super( parent );
    }

    public MsInteger getNewSeriePosition( ) {
        MsInteger counter = new MsInteger();
        for ( int i = 0; i < size(); i++ ) {
            // For Serienpositionen 1, 3 and 2, the counter reaches 3 and the method returns 4.
            counter.max( this.get(i).getSerienPosition() );
        }
        counter.increment();
        return counter;
    }

    public static void main(String[] args) {
        MsObject x = new VerkPositionenEinerSerie();
        System.out.println("Dummy: "+x.toString());
    }

    public VerkPositionEinerSerie newItem( VerkAbstractAuftragsPosition initialPos ) {
        VerkPositionEinerSerie pos = new VerkPositionEinerSerie( this.parent(), initialPos );
        this.add( pos );
        // The new position is added before it is numbered, so its starting value of 1 takes part
        // in the maximum: with members 1 and 2, it receives 3.
        pos.setSerienPosition( getNewSeriePosition() );
        return pos;
    }
    /**
     * Rueckgabe des infoString von VerkPositionenEinerSerie.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPositionenEinerSerie
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }

    void newMethod() {

    }
    public boolean searchAuftragsPosition( VerkAbstractAuftragsPosition pos ) {
        for ( int i = 0; i < size(); i++ ) {
            // Matches only members after the first, so a position held only at Serienposition 1
            // yields false.
            if ( this.get( i ).getPosition().equals( pos ) &&
                 this.get( i ).getSerienPosition().get() > 1 ) return true;
        }
        return false;
    }

    public String tableName( ) {
        return "";
    }
    /**
     * Sets each Serienposition to (highest position + 1) minus its current value.
     */
    public void correctSerienPositionen() {
        MsInteger max = getNewSeriePosition();
        for ( int i = 0; i < size(); i++ ) {
            // With members 1, 2 and 3, max is 4 and they become 3, 2 and 1; each change is written
            // to the database right away.
            this.get( i ).setSerienPosition( max.get() - this.get( i ).getSerienPosition().get() );
            this.get( i ).updateDatabase();
        }
    }
}
