/*
 * A repayment entry of a holding, parented to a person account. It reports itself as a repayment,
 * matches a movement only when that movement is its own Bewegung, and supplies its own row text
 * for the repayment view.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandRufcckzahlungGenerated;
import beltavia.system.MsObject;

public class BestandRufcckzahlung extends BestandRufcckzahlungGenerated
{
    public BestandRufcckzahlung()
    {
        super();
        
        // The payments list is created here; the person-account constructor gets it through
        // this().
        _zahlungen = new Zahlungen();
    }
    public BestandRufcckzahlung( Integer id )
    {
        super( id );
    }

    public BestandRufcckzahlung( MsObject object )
    {
        super( object );
        Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
    }

    public static void main( String args[] )
    {
        MsObject object = new BestandRufcckzahlung();
        System.out.println( "Dummy: " + object.toString() );
    }
    public MsObject getSqlParent()
    {
        return parent();
    }
    public void initBewegung()
    {
    }
    public String infoString()
    {
        return super.infoString();
    }
    public BestandRufcckzahlung( AbstractPersonenKonto konto )
    {
        this();
        setParent( konto );
        Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
    }
    public boolean isBestandRückzahlung()
    {
        // Always true here, so callers can tell repayments apart from other entries without a type
        // check.
        return true;
    }
    public boolean hasAbstraktBewegung( AbstractBewegung f )
    {
        // Reference comparison, so a distinct but equal movement object does not match.
        if( getBewegung() == f ) {
            return true;
        }
        return false;
    }
    public String tableName( String fuer )
    {
        // Row for the "RückzahlungenVorgänge" view: account name, date, currency name, amount;
        // other views fall back to the superclass.
        if( fuer.equalsIgnoreCase( "RückzahlungenVorgänge" ) ) {
            return getAbstractPersonenKonto().getName() + "|" +
                   getDatum().toString() + "|" +
                   getBetrag().getWährung().getName() + "|" +
                   getBetrag();
        }
        return super.tableName( fuer );
    }
}
