/*
 * Holds one object per child collection (AusgabeTypen, AusgabeTypenDef, printers, paper formats,
 * print jobs, job connections, AllUser, documents, DocumentTypes and DocumentStati), plus a single
 * Parameter object. Field initializers create each collection with this object as its owner. The
 * Parameter starts out null and gets a value only through setParameter. ivars() and childs() each
 * add eleven entries, in the same order, to the lists from the superclass: ivars() names each
 * field's type, and childs() hands over each field's current value. The collection setters shown
 * refill the existing collections rather than replacing them.
 */
package beltavia.printengine.komponente.generated;

import beltavia.printengine.komponente.AllUser;
import beltavia.printengine.komponente.DocumentStati;
import beltavia.printengine.komponente.DocumentTypes;
import beltavia.printengine.komponente.MsAusgabeTypen;
import beltavia.printengine.komponente.MsAusgabeTypenDef;
import beltavia.printengine.komponente.MsJobConnections;
import beltavia.printengine.komponente.MsPaperFormats;
import beltavia.printengine.komponente.MsPrintJobs;
import beltavia.printengine.komponente.MsPrinters;
import beltavia.printengine.komponente.Parameter;
import beltavia.printengine.komponente.TwnDocuments;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * This is a generated class, please change MsPrintEngine instead of this
 */
public abstract class MsPrintEngineGenerated 
   extends MsKomponentenObject
{

/**
 * Initializers like this run before any constructor body, so each collection receives this object
 * as owner before setId or setParent has been called.
 */
protected MsAusgabeTypen _ausgabeTypen = new MsAusgabeTypen( this );
protected MsAusgabeTypenDef _ausgabeTypenDef = new MsAusgabeTypenDef( this );
protected MsPrinters _printers = new MsPrinters( this );
protected MsPaperFormats _paperFormats = new MsPaperFormats( this );
/**
 * Has no initializer, so it stays null until setParameter is called; until then childs() passes
 * null under "Parameter".
 */
protected Parameter _parameter;
protected MsPrintJobs _printJobs = new MsPrintJobs( this );
protected MsJobConnections _jobConnections = new MsJobConnections( this );
protected AllUser _allUser = new AllUser( this );
protected TwnDocuments _documents = new TwnDocuments( this );
protected DocumentTypes _documentTypes = new DocumentTypes( this );
protected DocumentStati _documentStati = new DocumentStati( this );

public MsPrintEngineGenerated()
{
}

/**
 * Delegates to the empty constructor and then assigns the id; the collections already exist by
 * that point.
 */
public MsPrintEngineGenerated( Integer id )
{
   this();
   setId( id );
}

public MsPrintEngineGenerated( MsObject parent )
{
   this();
   setParent( parent );
}

/**
 * Each entry pairs a field's fully qualified type with that field's name minus its leading
 * underscore. Parameter comes first here and in childs(), ahead of the collections, although it is
 * declared after the paper formats.
 */
public MsIvars ivars()
{
   MsIvars ivars = super.ivars();
   ivars.add( "beltavia.printengine.komponente.Parameter", "parameter" );
   ivars.add( "beltavia.printengine.komponente.MsAusgabeTypen", "ausgabeTypen" );
   ivars.add( "beltavia.printengine.komponente.MsAusgabeTypenDef", "ausgabeTypenDef" );
   ivars.add( "beltavia.printengine.komponente.MsPrinters", "printers" );
   ivars.add( "beltavia.printengine.komponente.MsPaperFormats", "paperFormats" );
   ivars.add( "beltavia.printengine.komponente.MsPrintJobs", "printJobs" );
   ivars.add( "beltavia.printengine.komponente.MsJobConnections", "jobConnections" );
   ivars.add( "beltavia.printengine.komponente.AllUser", "allUser" );
   ivars.add( "beltavia.printengine.komponente.TwnDocuments", "documents" );
   ivars.add( "beltavia.printengine.komponente.DocumentTypes", "documentTypes" );
   ivars.add( "beltavia.printengine.komponente.DocumentStati", "documentStati" );
   return ivars;
}

/**
 * Hands over the field objects themselves under capitalized names, so a Parameter replaced via
 * setParameter shows up in the next call.
 */
public MsChilds childs()
{
   MsChilds childs = super.childs();
   childs.add( "Parameter", _parameter );
   childs.add( "AusgabeTypen", _ausgabeTypen );
   childs.add( "AusgabeTypenDef", _ausgabeTypenDef );
   childs.add( "Printers", _printers );
   childs.add( "PaperFormats", _paperFormats );
   childs.add( "PrintJobs", _printJobs );
   childs.add( "JobConnections", _jobConnections );
   childs.add( "AllUser", _allUser );
   childs.add( "Documents", _documents );
   childs.add( "DocumentTypes", _documentTypes );
   childs.add( "DocumentStati", _documentStati );
   return childs;
}

public String infoString()
{
   return super.infoString();
}

public String getAsListenElement( beltavia.system.schickimicki.ListenElement listenElement )
{
   return super.getAsListenElement( listenElement );
}

public void importData( beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xml ) 
{
   super.importData( importedData, xml );
}

public beltavia.system.NamedObjectIds getAlleFelder()
{
   return super.getAlleFelder();
}

public MsAusgabeTypen getAusgabeTypen()
{
   return _ausgabeTypen;
}

/**
 * Refills the existing collection through fillFrom instead of reassigning the field, so a
 * reference obtained earlier from getAusgabeTypen is the same object that receives the new
 * content.
 */
public void setAusgabeTypen( MsCollection aCollection )
{   
   _ausgabeTypen.fillFrom( aCollection );
}

public MsAusgabeTypenDef getAusgabeTypenDef()
{
   return _ausgabeTypenDef;
}

public void setAusgabeTypenDef( MsCollection aCollection )
{   
   _ausgabeTypenDef.fillFrom( aCollection );
}

public MsPrinters getPrinters()
{
   return _printers;
}

public void setPrinters( MsCollection aCollection )
{   
   _printers.fillFrom( aCollection );
}

public MsPaperFormats getPaperFormats()
{
   return _paperFormats;
}

public void setPaperFormats( MsCollection aCollection )
{   
   _paperFormats.fillFrom( aCollection );
}

/**
 * Unlike the collection getters, asks the database to load the Parameter before returning it. The
 * reference itself is returned, so without a prior setParameter both the load request and the
 * result get null.
 */
public Parameter getParameter()
{
   MsSystem.getDatabase().queryLoadObject( _parameter );
   return _parameter;
}

/**
 * Replaces the reference outright; the caller's object becomes the one that getParameter later
 * loads and returns.
 */
public void setParameter( Parameter newParameter )
{   
   _parameter = newParameter;
}

public MsPrintJobs getPrintJobs()
{
   return _printJobs;
}

public void setPrintJobs( MsCollection aCollection )
{   
   _printJobs.fillFrom( aCollection );
}

public MsJobConnections getJobConnections()
{
   return _jobConnections;
}

public void setJobConnections( MsCollection aCollection )
{   
   _jobConnections.fillFrom( aCollection );
}

public AllUser getAllUser()
{
   return _allUser;
}

public void setAllUser( MsCollection aCollection )
{   
   _allUser.fillFrom( aCollection );
}

public TwnDocuments getDocuments()
{
   return _documents;
}

public void setDocuments( MsCollection aCollection )
{   
   _documents.fillFrom( aCollection );
}

public DocumentTypes getDocumentTypes()
{
   return _documentTypes;
}

public void setDocumentTypes( MsCollection aCollection )
{   
   _documentTypes.fillFrom( aCollection );
}

public DocumentStati getDocumentStati()
{
   return _documentStati;
}

public void setDocumentStati( MsCollection aCollection )
{   
   _documentStati.fillFrom( aCollection );
}

}
