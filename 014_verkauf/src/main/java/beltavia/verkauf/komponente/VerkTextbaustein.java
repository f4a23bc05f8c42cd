/*
 * Represents a text block with a header text (Kopf) and a footer text (Fuss), identified by a
 * document kind and a variant. Dialogs reach it by page name: the getTheData… and getThePageData…
 * methods fill a ParameterHashtable for a page, and the store… methods read one back. The tables
 * are declared up front with type and key pairs. Several edit paths do not change this object:
 * they work on the default text block from Verkauf's Textbausteine, or on a deviating text block
 * held per position frame. Header and footer can also be exported as XML, one element per line.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;

public class VerkTextbaustein extends beltavia.verkauf.komponente.generated.VerkTextbausteinGenerated
{


    public VerkTextbaustein()
    {
        super();

    }

    public VerkTextbaustein( java.lang.Integer id )
    {
        super(id);

    }

    /**
     * Only this constructor registers the new object with the database at once; the id-based and
     * no-argument constructors do not.
     */
    public VerkTextbaustein( beltavia.system.MsObject parent )
    {
        super(parent);
        beltavia.system.MsSystem.getDatabase().addObject( this );
    }

    /**
     * The footer text gets a trailing newline and is split by MsSystem.asSubstringsFrom; each
     * resulting piece becomes one "zeile" child of "fusstext". getKopfAsXml does the same for the
     * header under "kopftext".
     */
    public beltavia.system.xmlmessages.XmlElement getFussAsXml()
    {
    beltavia.system.xmlmessages.XmlElement ele = new beltavia.system.xmlmessages.XmlElement("fusstext");

    String text = getFuss().get() + "\n";
    String[] lines = beltavia.system.MsSystem.asSubstringsFrom( text );

    for ( int i = 0; i < lines.length; i++ ) {
    ele.addXmlElement("zeile",lines[i]);
    }
    return ele;
    }

    public beltavia.system.xmlmessages.XmlElement getKopfAsXml()
    {
    beltavia.system.xmlmessages.XmlElement ele = new beltavia.system.xmlmessages.XmlElement("kopftext");

    String text = getKopf().get() + "\n";
    String[] lines = beltavia.system.MsSystem.asSubstringsFrom( text );

    for ( int i = 0; i < lines.length; i++ ) {
    ele.addXmlElement("zeile",lines[i]);
    }
    return ele;
    }

/**
 * Only the "VerkTextbausteineBearbeitenFrame" page is handled; any other name is logged as an
 * error and gets an empty table.
 */
public beltavia.system.ParameterHashtable getNewDataFor( String pageName, beltavia.system.ParameterHashtable theData )
{
beltavia.system.MsSystem.println( "VerkTextbaustein getNewDataFor:: " + pageName);
if ( pageName.equals( "VerkTextbausteineBearbeitenFrame" ) ) 
{
return getNewDataForTextbausteinBearbeiten( theData );
}
beltavia.system.MsSystem.printError( "VerkkTextbaustein getNewDataFor: Unknown Dialog:: " + pageName );
return new beltavia.system.ParameterHashtable();
}

/**
 * The edit lands on the default text block, not on this one. This block's Dokument is copied onto
 * the default block first, so the data stored next is saved under that document kind. The answer
 * carries the default block's ObjectId under "textbaustein".
 */
public beltavia.system.ParameterHashtable getNewDataForTextbausteinBearbeiten( beltavia.system.ParameterHashtable theData )
{
beltavia.system.ParameterHashtable table = new beltavia.system.ParameterHashtable(
    new String[] {
    "ObjectId", "textbaustein"
    });

beltavia.verkauf.komponente.VerkTextbaustein akt = Verkauf.getVerkauf().getTextbausteine().getDefaultTextbaustein();
akt.setDokument(this.getDokument());

akt.storeThePageDataForTextbausteineBearbeiten(theData);
table.putObjectId( "textbaustein", akt.getObjectId() );

return table;
}

public beltavia.system.MsObject getSqlParent()
{
return super.parent();
}

/**
 * Three pages are answered here; every other page name is passed to the superclass.
 */
public beltavia.system.ParameterHashtable getTheDataFor( String pageName )
{
beltavia.system.MsSystem.println("VerkTextbaustein getTheDataFor: " + pageName );
if ( pageName.equals( "VerkTextbausteineBearbeitenFrame" ) ) 
{
return getTheDataForTextbausteineBearbeiten();
}
if ( pageName.equals( "VerkTextbausteinSpeichernUnterFrame" ) ) 
{
return getTheDataForTextbaustein();
}
if ( pageName.equals( "VerkNeuerTextbausteinFrame" ) ) 
{
return Verkauf.getVerkauf().getTheDataForNeuerTextbaustein();
}
return super.getTheDataFor( pageName );
}

/**
 * Supplies the list of selectable documents, this block's document as the current choice, and its
 * variant text, for the "save as" and new text block dialogs.
 */
public beltavia.system.ParameterHashtable getTheDataForTextbaustein()
{
beltavia.system.ParameterHashtable table = new beltavia.system.ParameterHashtable(
    new String[] {
    "NamedObjectIds", "dokumente",
    "NamedObjectId", "dokument",
    "String", "variante"
    });

table.putNamedObjectIds( "dokumente", ((beltavia.system.MsAbstractCollection) Verkauf.getVerkauf().getTextbausteinDokumente()).asNamedObjectIds() );
table.putNamedObjectId( "dokument", this.getDokument().asNamedObjectId() );
table.putString( "variante", this.getVariante().getString() );

return table;
}

/**
 * The normal edit page and the deviation edit page both show the same four strings: document,
 * variant, header and footer.
 */
public beltavia.system.ParameterHashtable getThePageDataFor( String pageName )
{
beltavia.system.MsSystem.println("VerkTextbaustein getThePageDataFor: " + pageName );
if ( pageName.equals( "VerkTextbausteineBearbeitenFrame" ) ) 
{
return getThePageDataForTextbausteineBearbeiten();
}
if ( pageName.equals( "VerkTextbausteineAbweichungBearbeitenFrame" ) ) 
{
return getThePageDataForTextbausteineBearbeiten();
}
beltavia.system.MsSystem.printError( "VerkTextbaustein getThePageDataFor: Unknown Dialog: " + pageName );
return new beltavia.system.ParameterHashtable();
}

public beltavia.system.ParameterHashtable getThePageDataForTextbausteineBearbeiten()
{
beltavia.system.ParameterHashtable table = new beltavia.system.ParameterHashtable(
    new String[] {
    "String", "dokument",
    "String", "variante",
    "String", "kopftext",
    "String", "fusstext"
    });

table.putString( "dokument", this.getDokument().getString() );
table.putString( "variante", this.getVariante().getString() );
table.putString( "kopftext", this.getKopf() );
table.putString( "fusstext", this.getFuss() );
return table;
}

/**
 * Looks up a variant by name and creates it only when no variant has that name. So the first call
 * with "abweichender Text" creates the variant, and later calls return that same object.
 */
public beltavia.verkauf.komponente.VerkTextbausteinVariante getVariante( beltavia.system.MsString info )
{
beltavia.verkauf.komponente.VerkTextbausteinVarianten varianten = Verkauf.getVerkauf().getTextbausteinVarianten();
beltavia.system.MsFound suche = varianten.detectName(info.get());
if ( suche.notNil() ) 
{
return (VerkTextbausteinVariante) suche.result();
} else {
return varianten.newItem( info );
}
}

public java.lang.String infoString()
{
return super.infoString();
}

    /**
     * The new document is registered with the database by its parent constructor.
     */
    public void initDokument()
    {
        _dokument = new VerkTextbausteinDokument(this);
    }

    public void initVariante()
    {
        _variante = new VerkTextbausteinVariante(this);
    }

    public static void main( String[] args )
    {

        beltavia.system.MsObject dummy = new VerkTextbaustein();
        System.out.println("Dummy: " + dummy.toString() );


    }

    void newMethod()
    {
    }

    /**
     * The display name is the variant's text alone, without the document.
     */
    public java.lang.String objectName()
    {
    return ( ( beltavia.verkauf.komponente.generated.VerkTextbausteinVarianteGenerated )this.getVariante() ).getString().get();
    }

/**
 * Both handled pages end in Verkauf.storeTheDataForTextbaustein; the "save as" path also copies
 * the texts. Other pages go to the superclass.
 */
public void storeTheDataFor( String pageName, beltavia.system.ParameterHashtable theData )
{
beltavia.system.MsSystem.println( "VerkTextbaustein storeTheData: " + pageName );

if ( pageName.equals( "VerkTextbausteinSpeichernUnterFrame" ) ) 
{
this.storeTheDataForTextbausteinSpeichernUnter( theData );
return;
}
if ( pageName.equals( "VerkNeuerTextbausteinFrame" ) ) 
{
Verkauf.getVerkauf().storeTheDataForTextbaustein( theData );
return;
}
super.storeTheDataFor(  pageName,  theData );
}

/**
 * The document comes from the named id the user selected. The variant is resolved by name through
 * getVariante, so a new name creates a new variant.
 */
public void storeTheDataForTextbaustein( beltavia.system.ParameterHashtable theData )
{
this.setDokument ( (VerkTextbausteinDokument) theData.getTheObjectFromNamedObjectId( "dokument" ) );
this.setVariante( this.getVariante( theData.getString( "variante" ) ) );
}


/**
 * Saving under a new name: Verkauf creates the new block from the dialog data. The new block then
 * takes over the header and footer of the default block, which is where
 * getNewDataForTextbausteinBearbeiten stores edited texts.
 */
public void storeTheDataForTextbausteinSpeichernUnter( beltavia.system.ParameterHashtable theData )
{
beltavia.verkauf.komponente.generated.VerkTextbausteinGenerated neuer = Verkauf.getVerkauf().storeTheDataForTextbaustein( theData );

VerkTextbaustein akt = Verkauf.getVerkauf().getTextbausteine().getDefaultTextbaustein();
neuer.setKopf( akt.getKopf() );
neuer.setFuss( akt.getFuss() );
}

/**
 * Dispatches the two edit pages. An unknown page is logged as an error and gets an empty table.
 */
public beltavia.system.ParameterHashtable storeThePageDataFor( String pageName, beltavia.system.ParameterHashtable theData )
{
beltavia.system.MsSystem.println("VerkTextbaustein storeThePageDataFor: " + pageName );
if ( pageName.equals( "VerkTextbausteineBearbeitenFrame" ) ) 
{
return this.storeThePageDataForTextbausteineBearbeiten( theData );
}
if ( pageName.equals( "VerkTextbausteineAbweichungBearbeitenFrame" ) ) 
{
return this.storeThePageDataForTextbausteineAbweichungBearbeiten( theData );
}
beltavia.system.MsSystem.printError( "VerkTextbaustein storeThePageDataFor: Unknown Dialog :" + pageName );
return new beltavia.system.ParameterHashtable();
}

/**
 * Header and footer are both set before the single updateDatabase call, so they are saved
 * together.
 */
public beltavia.system.ParameterHashtable storeThePageDataForTextbausteineBearbeiten( beltavia.system.ParameterHashtable theData )
{
this.setKopf ( theData.getString( "kopftext" ) );
this.setFuss( theData.getString( "fusstext" ) );
this.updateDatabase();
return this.createAnswerForStoreThePageDataFor();
}

/**
 * Key built from the document text and the variant text joined by "|"; for example, document "A"
 * and variant "B" give "A|B".
 */
public java.lang.String tableName()
{
return ( ( beltavia.verkauf.komponente.generated.VerkTextbausteinDokumentGenerated )this.getDokument() ).getString()
+ "|" + ( ( beltavia.verkauf.komponente.generated.VerkTextbausteinVarianteGenerated )this.getVariante() ).getString();
}

/**
 * On the edit page, the object with the given id is removed from Verkauf's text block collection
 * before the superclass handles the deletion.
 */
public beltavia.system.ParameterHashtable deleteObject( String pageName, ObjectId oId )
{

if ( pageName.equals( "VerkTextbausteineBearbeitenFrame" ) ) 
{
Verkauf.getVerkauf().getTextbausteine().removeFromDatabase( (VerkTextbaustein) Verkauf.getVerkauf().getTheObject(oId) );
}
return super.deleteObject(pageName, oId);
}

/**
 * Starts from the normal edit data. If a deviating text block exists for the page, its id is
 * placed first in "alleTextbausteine", ahead of the regular blocks; otherwise the data is returned
 * unchanged. The MsObject overload below does the same.
 */
public beltavia.system.ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten( beltavia.verkauf.komponente.TwPositionenFrame page )
{
beltavia.system.ParameterHashtable daten = getTheDataForTextbausteineBearbeiten();
MsObject suche = Verkauf.getVerkauf().getAbweichendeTextbausteine().search( page );
if ( suche != null ) 
{
NamedObjectId id = suche.asTableNamedObjectId();
NamedObjectIds ids = new NamedObjectIds();
ids.add( id );
ids.addAll( daten.getNamedObjectIds( "alleTextbausteine" ) );
daten.putNamedObjectIds( "alleTextbausteine", ids );
}
return daten;
}

/**
 * Chooses the text block list that matches this block's document kind. The ids tested by the is…
 * checks do not overlap, so at most one branch assigns a value. If no kind matches, the collection
 * stays null, the resulting exception is logged and the table comes back without those entries.
 */
public beltavia.system.ParameterHashtable getTheDataForTextbausteineBearbeiten()
{
beltavia.system.ParameterHashtable table = new beltavia.system.ParameterHashtable(
    new String[] {
    "NamedObjectIds", "alleTextbausteine",
    "NamedObjectId", "alleTextbausteinObjekte"
    });
beltavia.system.MsAbstractCollection alleTextbausteine = null;
if ( this.getDokument().isAngebot() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürAngebote();
}
if ( this.getDokument().isAuftrag() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürAufträge();
}
if ( this.getDokument().isLieferschein() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürLieferscheine();
}
if ( this.getDokument().isRechnung() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürRechnungen();
}
if ( this.getDokument().isGutschrift() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürGutschriften();
}
if ( this.getDokument().isMahnung() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürMahnungen();
}
if ( this.getDokument().isKontoauszug() ) {
alleTextbausteine = beltavia.verkauf.komponente.Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürKontoauszüge();
}
try {
table.putNamedObjectIds( "alleTextbausteine", alleTextbausteine.asTableIds() );
table.putNamedObjectId( "alleTextbausteinObjekte", asTableNamedObjectId() );
} catch (Exception e) {
beltavia.system.MsSystem.printError( "Fehler bei VerkTextbaustein!!!!" );
beltavia.system.MsSystem.printStackTrace( e );
}

return table;
}

/**
 * When this block belongs to Verkauf's master data, it is left untouched. The texts go instead to
 * a block obtained through queryNewItem for the position's object, which for a TwPosition is its
 * frame. That block gets the same document and the variant "abweichender Text". Any other block is
 * edited directly.
 */
public beltavia.system.ParameterHashtable storeThePageDataForTextbausteineAbweichungBearbeiten( beltavia.system.ParameterHashtable theData )
{
if ( this.parent().equals( Verkauf.getVerkauf().getStammdaten() ) ) 
{
MsObject obj = Verkauf.getVerkauf().getTheObject( theData.getObjectId( "position" ) );
if ( obj instanceof beltavia.verkauf.komponente.TwPosition) 
{
obj = ((beltavia.verkauf.komponente.TwPosition) obj).getFrame();
}
VerkTextbaustein text = Verkauf.getVerkauf().getAbweichendeTextbausteine().queryNewItem( obj );
text.setDokument( this.getDokument() );
text.setVariante( this.getVariante( new MsString( "abweichender Text" ) ) );
text.storeThePageDataForTextbausteineBearbeiten( theData );
return this.createAnswerForStoreThePageDataFor();
}
return this.storeThePageDataForTextbausteineBearbeiten( theData );
}

public beltavia.system.ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten( MsObject page )
{
beltavia.system.ParameterHashtable daten = getTheDataForTextbausteineBearbeiten();
MsObject suche = Verkauf.getVerkauf().getAbweichendeTextbausteine().search( page );
if ( suche != null ) 
{
NamedObjectId id = suche.asTableNamedObjectId();
NamedObjectIds ids = new NamedObjectIds();
ids.add( id );
ids.addAll( daten.getNamedObjectIds( "alleTextbausteine" ) );
daten.putNamedObjectIds( "alleTextbausteine", ids );
}
return daten;
}
}
