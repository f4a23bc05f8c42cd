/*
 * Runs the Teamwork server component: it owns one Teamwork root object, exposes it to the
 * framework as child, instance variable and object id 0, and answers XML requests and commands for
 * it. Start-up goes through initKomponente, which builds the root with id 1, then initTeamwork,
 * which opens the database and loads root data; loadAll later loads everything and starts the date
 * timer. Requests and commands addressed to the access-logic object are handed to it. The rest are
 * handled here by message name and passed to Teamwork's in_ and out_ methods, and requests handled
 * here end with commit.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.zugriffslogik.TeamworkZugriffslogik;

/** <p>BeltaVia Java Package <b>beltavia.teamwork.komponente</b> : TeamworkKomponente.java</p>*/

public class TeamworkKomponente extends MsKomponente
{
 /**
  * Root object of this component; the String constructors and initKomponente create it with id 1,
  * while the no-argument, Integer and MsObject constructors leave it null until initKomponente or
  * setTeamwork runs.
  */
 protected Teamwork _teamwork;

public TeamworkKomponente()
{
}

public TeamworkKomponente( Integer i)
{
  super( i);
}

/** Initialisierung Client */
public TeamworkKomponente( String name)
{
  super( name);

  _teamwork = new Teamwork( this);
  _teamwork.setId( 1);
}

/** Initialisierung ueber Application */
public TeamworkKomponente( String host, int port, String name)
{
  super( host, port, name);

  _teamwork = new Teamwork( this);
  _teamwork.setId( 1);
}

public TeamworkKomponente( MsObject p)
{
  super( p);
  // Unlike the other constructors, this one registers the new component with the system database
  // right after the parent is set.
  MsSystem.getDatabase().addObject( this);
}

public MsChilds childs()
{
  MsChilds childs = super.childs();
  childs.add( "Teamwork", _teamwork);
  return childs;
}

public String getKomponentenName()
{
  return MsObject.komponenteTeamwork();
}

public MsKomponentenObject getKomponentenObject()
{
  return _teamwork;
}

public Teamwork getTeamwork()
{
  return _teamwork;
}

public MsObject getTheObject( ObjectId id) throws ObjectIdException
{
  // Id 0 stands for the root itself and returns _teamwork without a lookup; any other id is looked
  // up inside the Teamwork tree, which may throw ObjectIdException.
  if ( id.getIdAsInt() == 0)
    return _teamwork;

  return _teamwork.getTheObject( id);
}

public void importData( XmlMessage xm)
{
  // The import goes through the static Teamwork.getTeamwork() accessor, while the reload and the
  // update below go through this component's own getTeamwork().
  Teamwork.getTeamwork().importData( xm);
  // the imported staff, stored: the list is read anew here and in the other components
  commit();
  getTeamwork().getFirma().loadMitarbeiter();
  // Sent only after the staff list was reloaded, so the update carries the imported staff.
  getTeamwork().out_updateMitarbeiter();
}

public String infoString()
{
  return super.infoString();
}

/** Initialisierung Nachrichtenschnittstelle */
public void initAnswerMessageInfos()
{
  // Each entry names an answer message, mostly with a group label, then its parameters and its
  // results as flat pairs of type and name; getLastNumber, for example, takes one Symbol named Typ
  // and returns one Integer named lastNumber. Of these names only getTagesdatum is also matched in
  // runMessageReceiveRequest below; a request for another one that queryRunMessageReceiveRequest
  // does not take ends there in the unknown-message answer.
  answerMessages = new MsMessageInfos();

  answerMessages.add( "info");
  answerMessages.add( "allMessages");
  answerMessages.add( "getParameter", new String [] { "String", "Method" }, 
                                      new String[] { "Strings", "Input", "Strings", "Output" });
  answerMessages.add( "getMitarbeiter", "Komponentenspezifische Mitarbeiter", 
                                        new String [] { "Symbol", "Funktion" }, 
                                        new String [] { "NamedObjectIds", "Mitarbeiter" });
  answerMessages.add( "getUnternehmensdaten", "Komponente", 
                                              new String[0], 
                                              new String [] { "NamedObjectIds", "Anschriften", "String", "Inhaber" });
  answerMessages.add( "getTagesdatum", "Komponente", 
                                       new String[0], 
                                       new String [] { "Datum", "Tagesdatum" });
  answerMessages.add( "getMahnkonditionen", "Komponente", 
                                            new String[0], 
                                            new String [] { "ObjectIds", "Mahngebühren", "Integer", "Zahlungstoleranz", "Integer", "Zahlungsfrist", "Prozent", "Verzugszinsen" });
  answerMessages.add( "getZahlungskonditionen", "Komponente", 
                                                new String[0], 
                                                new String [] { "Amount", "Skontotoleranz" });
  answerMessages.add( "getGültigkeitAngebote", "Komponente", 
                                               new String[0], 
                                               new String [] { "Integer", "Gültigkeit" });
  answerMessages.add( "getKontoVersandkosten", "Komponente", 
                                               new String[0], 
                                               new String [] { "ObjectId", "KontoVersandkosten" });
  answerMessages.add( "getAufschlägePreisgestaltung", "Komponente", 
                                                      new String[0], 
                                                      new String [] { "ObjectIds", "AufschlägeIstKosten", 
                                                                      "ObjectIds", "AufschlägeSollKosten", 
                                                                      "ObjectIds", "GemeinKosten" });
  answerMessages.add( "getPreisgestaltungEinzelkostenTexte", "Komponente", 
                                                             new String[0], 
                                                             new String [] { "NamedObjectIds", "Texte1", 
                                                                             "NamedObjectIds", "Texte2" });
  answerMessages.add( "getUmsatzsteuersätze", "Komponente", 
                                              new String[0], 
                                              new String [] { "ObjectIds", "Umsatzsteuersätze", 
                                                              "String", "UmsatzsteuerIDNummer" });
  answerMessages.add( "getFirmenwährung", "Komponente", 
                                          new String[0], 
                                          new String [] { "Currency", "Währung" });
  answerMessages.add( "getLastNumber", "Nummernkreise", 
                                       new String [] { "Symbol", "Typ" }, 
                                       new String[] { "Integer", "lastNumber" });
  answerMessages.add( "getNumberFormat", "Komponente", 
                                         new String[0], 
                                         new String [] { "Integer", "Stellen",
                                                         "Symbol", "FührendesZeichen",
                                                         "Symbol", "ErstesTrennzeichen",
                                                         "Symbol", "ZweitesTrennzeichen",
                                                         "Symbol", "Font" });
}

public void initFirstStart()
{
}

public void initFrame()
{ 
  frame = new TeamworkClientFrameAWT( this);
}

public void initKomponente()
{
  // Any root built by a String constructor is replaced here by a fresh one, again with id 1,
  // before the database is opened and root data loaded.
  _teamwork = new Teamwork( this);
  _teamwork.setId( new MsInteger( 1));
  initTeamwork();
}

/** Initialisierung Nachrichtenschnittstelle */
public void initQuestionMessageInfos()
{
}

public void initTeamwork()
{
  // The notes collection is published system-wide first; the database is opened before the root
  // data are loaded.
  MsSystem.setAlleNotizen( _teamwork.getAlleNotizen());

  getTeamwork().openDatabase();
  getTeamwork().loadRootData();
}

public void initZugriffslogik()
{
  // Its name is what runMessageReceiveRequest and runMessageReceiveCommand compare each message's
  // receiver against to decide on delegation.
  zugriffslogik = new TeamworkZugriffslogik( "TeamworkZugriffslogik", this); 
}

public MsIvars ivars()
{
  MsIvars ivars = super.ivars();
  // Declares the field teamwork with its class name, alongside the base class's instance
  // variables.
  ivars.add( "beltavia.teamwork.komponente.Teamwork", "teamwork");
  return ivars;
}

public void loadAll()
{
  // The item limit of 300 is set before the full load, and the timer is started only after the
  // load returns.
  setMaxItems( 300);
  getTeamwork().loadAll( this);
  initTimer();
}

/** Starts the midnight timer of the day's date. Teamwork.initTimer sets the date at once and
 * checks the licence there (without one it opens its "abgelaufen" dialog), so it runs in a thread of
 * its own and the start of the component does not wait for that dialog. */
public void initTimer()
{
  Thread thread = new Thread( () -> {
    try
    {
      getTeamwork().initTimer();
    }
    catch ( java.awt.HeadlessException e)
    {
      // Only a missing display is caught; the thread then ends after this log line, and any other
      // exception is left uncaught in this thread.
      MsSystem.println( "TeamworkKomponente: no display for the licence notice");
    }
  }, "Teamwork initTimer");
  // As a daemon thread it does not keep the JVM running once the other threads have ended.
  thread.setDaemon( true);
  thread.start();
}

public static void main( String [] args)
{
  // Starts on host Localhost at the system's standard port; this constructor creates the root
  // object right away.
  TeamworkKomponente teamwork = new TeamworkKomponente( "Localhost", MsSystem.getStandardPort(), MsObject.komponenteTeamwork());

  MsSystem.println( "Starting TeamworkKomponente"); 
  MsSystem.println( "TEAMWORKNET - " + teamwork.getKomponentenName() + " " + teamwork.getVersion().infoString());
  teamwork.start();
}

/** @lib */
void newMethod()
{
}

public void resetDatabase()
{
  getTeamwork().resetDatabase();
}

public void runMessageReceiveRequest(XmlMessage xm)
{
  // The steps run in order: delegation to the access logic, then the base class's generic query
  // handling, which commits itself, and only then the checks by name below.
  XmlMessage answer = null;

  if ( xm.getReceiver().equals( zugriffslogik.getName()))
  {
    zugriffslogik.runMessageReceiveRequest( xm);
    return;
  }

  if ( queryRunMessageReceiveRequest( xm))
  {
    commit();
    return;
  }
  
  MsSystem.println( "TeamworkKomponente runMessageReceiveRequest: " + xm.getTheMessage());
  
  try
  {
    // Each name is tested in its own if, without else; the names differ, so at most one sets
    // answer. All are compared case-insensitively except setTagesdatum, and getGeschaeftsjahre is
    // accepted with either ae or ä.
    if ( xm.getTheMessage().equalsIgnoreCase("getTagesdatum"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_getTagesdatum( xm));
		   }
    if ( xm.getTheMessage().equals( "setTagesdatum"))
        {
    	     answer = createAnswer( xm, getTeamwork().in_setTagesdatum( xm));
    	     // This answer is addressed from this component to the application server and later
    	     // goes out through sendMessage, where every other answer goes through sendForward.
    	     answer.setSender( getName());
    	     answer.setReceiver( MsObject.komponenteApplicationServer());
        }
    
    if ( xm.getTheMessage().equalsIgnoreCase("importStartDatei"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_importStartDatei( xm));
		   }
    
      if ( xm.getTheMessage().equalsIgnoreCase("importProgress"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_importProgress( xm));
		   }
      
      if ( xm.getTheMessage().equalsIgnoreCase("importEnd"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_importEnd( xm));
		   }
      
      if ( xm.getTheMessage().equalsIgnoreCase("getGeschaeftsjahre") || xm.getTheMessage().equalsIgnoreCase("getGeschäftsjahre"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_getGeschäftsjahre( xm));
		   }
      if ( xm.getTheMessage().equalsIgnoreCase("getFirmenname"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_getFirmenname( xm));
		   }
     if ( xm.getTheMessage().equalsIgnoreCase("getEmail"))
		   {
		   	 answer = createAnswer( xm, getTeamwork().in_getEmail( xm));
		   }

    if ( answer == null)
    {
      // No name matched: the request is logged between cut marks and answered with an error.
      MsSystem.printError( "TeamworkKomponente::runMessageReceiveRequest:Unknown Message: \nschnipp-------------------------\n" + xm + "\n" + 
                           "-------------------------schnapp");
      sendForward( createAnswerWithError( "Unknown message", xm));
    }
    else
    {
    	if ( xm.getTheMessage().equals( "setTagesdatum"))
    		sendMessage( answer);
    	else
    		sendForward( answer);    	
    }
  }
  catch ( Exception e)
  {
    // Any exception from a handler, including one thrown by createAnswer, is reported the same
    // way, and the commit below still runs.
    MsSystem.printError( "TeamworkKomponente::runMessageReceiveRequest:Message created Errors:-(\nschnipp-------------------------\n" + xm + "\n" +
                         "-------------------------schnapp");
    sendForward( createAnswerWithError( "Error while performing request", xm));
    e.printStackTrace();
  }

  // Reached on the unknown, error and success paths alike; the two early returns above skip it,
  // the query path having committed itself.
  commit();
}



public void setTeamwork( Teamwork teamwork)
{
  // childs, getTheObject and the handlers that use getTeamwork() read this field, so they see the
  // replacement.
  _teamwork = teamwork;
}

public void test()
{
  _teamwork.out_updateTagesdatum();
}

public void runMessageReceiveCommand( XmlMessage xm)
{
  // Commands for the access logic go to it alone and never reach the base class.
  if ( xm.getReceiver().equals( zugriffslogik.getName()))
  {
    zugriffslogik.runMessageReceiveCommand( xm);
    return;
  }
  
  super.runMessageReceiveCommand( xm);
  
  // The base class handles the command first; the users (and Buchhaltung's counterparts of the
  // first start's VAT rates and running business year) are created only afterwards, on projectComplete.
  if ( xm.getTheMessage().equalsIgnoreCase( "projectComplete"))
  {
    getTeamwork().out_createUsers();
    // The first-start rates and the Buchhaltung request are made only while the full rate
    // currently in force still has a default Buchhaltung id; once that id is set, a later
    // projectComplete only creates the users.
    if ( getTeamwork().getFirma().getUmsatzsteuerSätze().getGueltigerVollerUmsatzsteuersatzIntern().getBuhaumsatzsteuersatzId().isDefault())
    {
      getTeamwork().out_createErststartUmsatzsteuersätze();
      // Buchhaltung's first period begins with it (Verkauf, Einkauf and Provision take the years in their first start)
      sendRequest( MsObject.komponenteBuchhaltung(), "createGeschaeftsjahr",
          getTeamwork().createXmlGeschaeftsjahr( getTeamwork().getFirma().getGeschäftsjahr()));
    }
  }
}
}
