/*
 * Symbol that tells film and paper apart by comparing its numeric id with fixed constants. When
 * built with a parent, it registers itself in the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AusgabeAufTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class AusgabeAufTyp extends AusgabeAufTypGenerated {

    /**
     * These are the ids compared in isFilm and isPapier; any id other than 1 or 2 makes both
     * return false.
     */
    protected static final int FILM=1;
    protected static final int PAPIER=2;

    /**
     * Creates new AusgabeAufTyp
     */
    public AusgabeAufTyp() {
        super();    
    }

    public AusgabeAufTyp( Integer id ) {
        super( id );
    }
    
    public AusgabeAufTyp( MsObject parent )
    {
        super( parent );
        Kalkulation.getKalkulation().getDatabase().addObject( this );
    }
    
    
    //==========================================
    
    public MsObject getSqlParent() {
        return (MsObject)parent();
    }
    
    public String infoString() {
        return super.infoString();
    }
    
    /**
     * True only for id 1. For example, an object created with id 2 gives false here and true in
     * isPapier.
     */
    public boolean isFilm() {
        if ( getIdAsInt() == FILM ) {
            return( true );
        }
        else {
            return( false );
        }
    }
    
    public boolean isPapier() {
        if ( getIdAsInt() == PAPIER ) {
            return( true );
        }
        else {
            return( false );
        }
    }
    
    /**
     * Methode main fuer Testzwecke.
     */
    public static void main( String[] args ) {
        MsSymbol symbol = new AusgabeAufTyp();
        System.out.println("Dummy: "+symbol.toString());
    }
}
