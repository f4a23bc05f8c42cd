/*
 * An a-conto payment entry of a holding, parented to a person account. It matches a movement only
 * when that movement is its own Bewegung, and it supplies its own row text for the a-conto view.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandAcontozahlungGenerated;
import beltavia.system.MsObject;

public class BestandAcontozahlung extends BestandAcontozahlungGenerated
{
    public BestandAcontozahlung()
    {
        super();
        
        // The payments list is created here; the person-account constructor gets it through
        // this().
        _zahlungen = new Zahlungen();
    }
    public boolean hasAbstraktBewegung( AbstractBewegung f )
    {
        // Reference comparison, so a distinct but equal movement object does not match.
        if( getBewegung() == f ) {
            return true;
        }
        return false;
    }
	public BestandAcontozahlung ( Integer id )
	{
		super( id );
	}
	public BestandAcontozahlung( MsObject object )
	{
		super( object );
		Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}

    public static void main( String args[] )
	{
		MsObject object = new BestandAcontozahlung();
		System.out.println( "Dummy: " + object.toString() );
	}
	public MsObject getSqlParent()
	{
		return parent();
	}
	public String infoString()
	{
		return super.infoString();
	}
	public BestandAcontozahlung( AbstractPersonenKonto konto )
	{
	    this();
	    setParent( konto );
	    Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}
    public void initBewegung()
    {
    }
    public String tableName( String fuer )
    {
        // Row for the "AcontozahlungenVorgänge" view: account name, date, currency name, amount;
        // other views fall back to the superclass.
        if( fuer.equalsIgnoreCase( "AcontozahlungenVorgänge" ) ) {
            return getAbstractPersonenKonto().getName() + "|" +
                   getDatum().toString() + "|" +
                   getBetrag().getWährung().getName() + "|" +
                   getBetrag();
        }
        return super.tableName( fuer );
    }
}
