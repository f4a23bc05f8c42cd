/*
 * Identifies the kind of sales document a text block belongs to, judged by its numeric id alone.
 * The is… predicates map ids onto kinds: 1 Angebot, 2 Auftrag, 3 Lieferschein, 4 Rechnung, 5
 * Gutschrift, 6 to 8 the three Mahnung levels, and 9 Kontoauszug. VerkTextbaustein uses these
 * checks to pick which list of text blocks to offer.
 */
package beltavia.verkauf.komponente;

public class VerkTextbausteinDokument extends beltavia.verkauf.komponente.generated.VerkTextbausteinDokumentGenerated {


    public VerkTextbausteinDokument()
    {
        super();
    }

    public VerkTextbausteinDokument( java.lang.Integer id )
    {
        super(id);
    }
    

    private int ANGEBOT;
    private int AUFTRAG;
    private int LIEFERSCHEIN;
    private int RECHNUNG;
    private int GUTSCHRIFT;
    private int MAHNSTUFE1;
    private int MAHNSTUFE2;
    private int MAHNSTUFE3;
    private int KONTOAUSZUG;




    /**
     * Sets the parent after the no-argument constructor has run, then registers the object with
     * the database.
     */
    public VerkTextbausteinDokument( beltavia.system.MsObject parent )
    {
        this();
        this.setParent(parent);
        beltavia.system.MsSystem.getDatabase().addObject( this );
    }



public beltavia.system.MsObject getSqlParent()
{
return super.parent();
}

public java.lang.String infoString()
{
return super.infoString();
}



public boolean isAngebot()
{
if ( this.getIdAsInt() == 1 ) {
return true;
}
return false;
}

public boolean isAuftrag()
{
if ( this.getIdAsInt() == 2 ) {
return true;
}
return false;
}
    
    
public boolean isGutschrift()
{
if ( this.getIdAsInt() == 5 ) {
return true;
}
return false;
}

public boolean isKontoauszug()
{
if ( this.getIdAsInt() == 9 ) {
return true;
}
return false;
}

public boolean isLieferschein()
{
if ( this.getIdAsInt() == 3 ) {
return true;
}
return false;
}

// Mahnstufen 1 bis 3 haben die Ids 6 bis 8
public boolean isMahnung()
{
if ( ( this.getIdAsInt() >= 6 )
&& ( this.getIdAsInt() <= 8 ) ) {
return true;
}
return false;
}

/**
 * Level 1 matches id 6 and level 2 matches id 7. Every other value falls to the default case and
 * matches id 8, so isMahnung(0) and isMahnung(5) both test for id 8.
 */
public boolean isMahnung( int stufe )
{
switch ( stufe ) {
case 1:
if ( this.getIdAsInt() == 6 ) {
return true;
} else {
return false;
}
case 2:
if ( this.getIdAsInt() == 7 ) {
return true;
} else {
return false;
}
default:
if ( this.getIdAsInt() == 8 ) {
return true;
} else {
return false;
}
}
}

public boolean isRechnung()
{
if ( this.getIdAsInt() == 4 ) {
return true;
}
return false;
}

    public static void main( String[] args )
    {

        beltavia.system.MsObject dummy = new VerkTextbausteinDokument();
        System.out.println("Dummy: " + dummy.toString() );


    }

    void newMethod()
    {
    }

    /**
     * The display name is this document's own text value.
     */
    public java.lang.String objectName()
    {
    return ( ( beltavia.verkauf.komponente.generated.VerkTextbausteinDokumentGenerated )this ).getString().get();
    }

}
