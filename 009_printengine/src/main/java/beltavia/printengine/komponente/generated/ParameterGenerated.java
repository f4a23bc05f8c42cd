/*
 * Holds the print engine's settings as one persistent object: pdfStartCommand, a path and URL,
 * smtpServer, username, password, email and emailText, defaultPclString, copiesString and three
 * line offsets. All thirteen fields are value objects created eagerly. ivars() and childs() list
 * them in the same order. The overrides for list elements, import and the field list pass straight
 * to the superclass. The owning print engine asks the database to load this object in getParameter
 * before handing it out.
 */
package beltavia.printengine.komponente.generated;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * This is a generated class, please change Parameter instead of this
 */
public abstract class ParameterGenerated 
   extends MsObject
{

protected MsString _pdfStartCommand = new MsString();
protected MsString _path = new MsString();
protected MsString _url = new MsString();
protected MsString _smtpServer = new MsString();
protected MsString _username = new MsString();
/**
 * Stored and registered like the other fields, with no handling of its own in ivars() or childs().
 */
protected MsString _password = new MsString();
protected MsString _email = new MsString();
protected MsString _emailText = new MsString();
protected MsString _defaultPclString = new MsString();
protected MsString _copiesString = new MsString();
/**
 * The three offsets are integers with MsInteger, Integer and int setters. The string fields have
 * only MsString and String setters.
 */
protected MsInteger _lineOffsetFirstPage = new MsInteger();
protected MsInteger _lineOffsetFollowingPage = new MsInteger();
protected MsInteger _lineOffsetFooter = new MsInteger();

public ParameterGenerated()
{
}

/**
 * The field initializers have already built the value objects when the id is assigned.
 */
public ParameterGenerated( Integer id )
{
   this();
   setId( id );
}

public ParameterGenerated( MsObject parent )
{
   this();
   setParent( parent );
}

/**
 * The thirteen entries follow the order of the field declarations, and each name is the field name
 * without its underscore.
 */
public MsIvars ivars()
{
   MsIvars ivars = super.ivars();
   ivars.add( "beltavia.system.MsString", "pdfStartCommand" );
   ivars.add( "beltavia.system.MsString", "path" );
   ivars.add( "beltavia.system.MsString", "url" );
   ivars.add( "beltavia.system.MsString", "smtpServer" );
   ivars.add( "beltavia.system.MsString", "username" );
   ivars.add( "beltavia.system.MsString", "password" );
   ivars.add( "beltavia.system.MsString", "email" );
   ivars.add( "beltavia.system.MsString", "emailText" );
   ivars.add( "beltavia.system.MsString", "defaultPclString" );
   ivars.add( "beltavia.system.MsString", "copiesString" );
   ivars.add( "beltavia.system.MsInteger", "lineOffsetFirstPage" );
   ivars.add( "beltavia.system.MsInteger", "lineOffsetFollowingPage" );
   ivars.add( "beltavia.system.MsInteger", "lineOffsetFooter" );
   return ivars;
}

/**
 * Same order as ivars(), under capitalized names, handing over the field objects themselves rather
 * than copies of their values.
 */
public MsChilds childs()
{
   MsChilds childs = super.childs();
   childs.add( "PdfStartCommand", _pdfStartCommand );
   childs.add( "Path", _path );
   childs.add( "Url", _url );
   childs.add( "SmtpServer", _smtpServer );
   childs.add( "Username", _username );
   childs.add( "Password", _password );
   childs.add( "Email", _email );
   childs.add( "EmailText", _emailText );
   childs.add( "DefaultPclString", _defaultPclString );
   childs.add( "CopiesString", _copiesString );
   childs.add( "LineOffsetFirstPage", _lineOffsetFirstPage );
   childs.add( "LineOffsetFollowingPage", _lineOffsetFollowingPage );
   childs.add( "LineOffsetFooter", _lineOffsetFooter );
   return childs;
}

public String infoString()
{
   return super.infoString();
}

/**
 * This and the next two overrides return the superclass result unchanged, so list display, import
 * and the field list gain no extra handling for these fields.
 */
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

public MsString getPdfStartCommand()
{
   return _pdfStartCommand;
}

/**
 * Replaces the field with the caller's MsString, which is then shared by the caller and this
 * object. A later setPdfStartCommand(String) writes into that shared object.
 */
public void setPdfStartCommand( MsString pdfStartCommand )
{   
   _pdfStartCommand = pdfStartCommand;
}

public void setPdfStartCommand( String pdfStartCommand )
{   
   _pdfStartCommand.set( pdfStartCommand );
}

public MsString getPath()
{
   return _path;
}

public void setPath( MsString path )
{   
   _path = path;
}

public void setPath( String path )
{   
   _path.set( path );
}

public MsString getUrl()
{
   return _url;
}

public void setUrl( MsString url )
{   
   _url = url;
}

public void setUrl( String url )
{   
   _url.set( url );
}

public MsString getSmtpServer()
{
   return _smtpServer;
}

public void setSmtpServer( MsString smtpServer )
{   
   _smtpServer = smtpServer;
}

public void setSmtpServer( String smtpServer )
{   
   _smtpServer.set( smtpServer );
}

public MsString getUsername()
{
   return _username;
}

public void setUsername( MsString username )
{   
   _username = username;
}

public void setUsername( String username )
{   
   _username.set( username );
}

public MsString getPassword()
{
   return _password;
}

public void setPassword( MsString password )
{   
   _password = password;
}

public void setPassword( String password )
{   
   _password.set( password );
}

public MsString getEmail()
{
   return _email;
}

public void setEmail( MsString email )
{   
   _email = email;
}

public void setEmail( String email )
{   
   _email.set( email );
}

public MsString getEmailText()
{
   return _emailText;
}

public void setEmailText( MsString emailText )
{   
   _emailText = emailText;
}

public void setEmailText( String emailText )
{   
   _emailText.set( emailText );
}

public MsString getDefaultPclString()
{
   return _defaultPclString;
}

public void setDefaultPclString( MsString defaultPclString )
{   
   _defaultPclString = defaultPclString;
}

public void setDefaultPclString( String defaultPclString )
{   
   _defaultPclString.set( defaultPclString );
}

public MsString getCopiesString()
{
   return _copiesString;
}

public void setCopiesString( MsString copiesString )
{   
   _copiesString = copiesString;
}

/**
 * Held as text, unlike the MsInteger copy count on a print job.
 */
public void setCopiesString( String copiesString )
{   
   _copiesString.set( copiesString );
}

public MsInteger getLineOffsetFirstPage()
{
   return _lineOffsetFirstPage;
}

public void setLineOffsetFirstPage( MsInteger lineOffsetFirstPage )
{   
   _lineOffsetFirstPage = lineOffsetFirstPage;
}

/**
 * The Integer and int overloads both write into the existing MsInteger. After
 * setLineOffsetFirstPage(2), the same object stays in place and receives 2.
 */
public void setLineOffsetFirstPage( Integer lineOffsetFirstPage )
{   
   _lineOffsetFirstPage.set( lineOffsetFirstPage );
}

public void setLineOffsetFirstPage( int lineOffsetFirstPage )
{   
   _lineOffsetFirstPage.set( lineOffsetFirstPage );
}

public MsInteger getLineOffsetFollowingPage()
{
   return _lineOffsetFollowingPage;
}

public void setLineOffsetFollowingPage( MsInteger lineOffsetFollowingPage )
{   
   _lineOffsetFollowingPage = lineOffsetFollowingPage;
}

public void setLineOffsetFollowingPage( Integer lineOffsetFollowingPage )
{   
   _lineOffsetFollowingPage.set( lineOffsetFollowingPage );
}

public void setLineOffsetFollowingPage( int lineOffsetFollowingPage )
{   
   _lineOffsetFollowingPage.set( lineOffsetFollowingPage );
}

public MsInteger getLineOffsetFooter()
{
   return _lineOffsetFooter;
}

/**
 * Follows the same pattern as the other two offsets: the MsInteger setter replaces the field, and
 * the Integer and int setters write in place.
 */
public void setLineOffsetFooter( MsInteger lineOffsetFooter )
{   
   _lineOffsetFooter = lineOffsetFooter;
}

public void setLineOffsetFooter( Integer lineOffsetFooter )
{   
   _lineOffsetFooter.set( lineOffsetFooter );
}

public void setLineOffsetFooter( int lineOffsetFooter )
{   
   _lineOffsetFooter.set( lineOffsetFooter );
}

}
