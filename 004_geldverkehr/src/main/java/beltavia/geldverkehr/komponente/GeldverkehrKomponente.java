/*
 * Connects one Geldverkehr domain object to the message-driven component framework and routes
 * incoming XML messages to it. The three-argument constructor, the MsObject constructor and
 * initKomponente create that object with id 1, initGeldverkehr opens its database and loads its
 * root data, and accessors hand out either the object or objects looked up through it. Messages
 * arrive through three entry points: answers, commands and requests. Each compares the message
 * name with fixed strings, delegates to a Geldverkehr method and then commits. Requests also build
 * an answer and send it back with sendForward; names not handled directly fall back to
 * runMessageReceiveRequestCommand, and a name neither method knows gets an "Unknown target" error
 * answer.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrKomponenteGenerated;
import beltavia.geldverkehr.zugriffslogik.GeldverkehrZugriffslogik;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Uses the hooks of the generated base class to create the domain object, the frame and the access
 * logic, and to handle messages.
 */
public class GeldverkehrKomponente extends GeldverkehrKomponenteGenerated {
/**
 * Shared by every handler below. The no-argument and Integer constructors leave it null, so
 * initKomponente or setGeldverkehr must run before any message is handled.
 */
protected Geldverkehr geldverkehr;
public GeldverkehrKomponente()
{
  super();
}
/* ============================================================== new GeldverkehrKomponente
 *
 */
 /**
  * new GeldverkehrKomponente typed
  */
  public GeldverkehrKomponente (Integer anId)
  {
    super (anId);
  }
/**
 *
 *
 * @param parent   |------------ Hostname, bei dem dieser Client startet
 * @param parent01 |------------ Port
 * @param parent02 |------------ Parent
 *
 */
public GeldverkehrKomponente (String parent, int parent01, String parent02)
{
  // Per the Javadoc the arguments are host name, port and parent. Unlike the no-argument
  // constructor, this one builds the domain object at once, which lets main start the component
  // without a further setup call.
  super (parent,parent01,parent02);
  geldverkehr = new Geldverkehr(this);
  // The fixed id 1 is the same one the MsObject constructor and initKomponente assign.
  geldverkehr.setId(new MsInteger(1));
}
/* ============================================================== GeldverkehrKomponente
 *
 */
public GeldverkehrKomponente(MsObject statisch)
{
  super (statisch);
  // The cast assumes the static Geldverkehr.getGeldverkehr() yields an MsKomponentenObject;
  // anything else throws ClassCastException before the component is registered.
  MsKomponentenObject sqlBaum = (MsKomponentenObject)Geldverkehr.getGeldverkehr();
  // Adds this component to the database of that static object before the instance field is filled.
  sqlBaum.getDatabase().addObject(this);
  geldverkehr = new Geldverkehr(this);
  geldverkehr.setId(new MsInteger(1));
}
/* ============================================================== executePrintJob
 *
 */
public void executePrintJob(XmlMessage message)
{
  super.executePrintJob(message);
}
/* =================================================================== getGeldverkehr
 *
 */
public Geldverkehr getGeldverkehr() {
  ((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(geldverkehr);
  // The line above first asks the static object's database to reload this instance through
  // queryLoadObject. Handlers that call getGeldverkehr() therefore work on reloaded state, while
  // handlers that read the field directly skip the reload.
  return geldverkehr;
}
/* ================================================================== getKomponentenName
 *
 */
public String getKomponentenName(){
  // Constant for every instance; it does not depend on the parent name passed to the constructor.
  return "geldverkehr";
}
/* =============================================================== getKomponentenObject
 *
 * @return : das Komponentenobjekt (Geldverkehr)
 */
public MsKomponentenObject getKomponentenObject() {
  // Returns the field as it is, without the database reload that getGeldverkehr performs.
  return geldverkehr;
}
/* ================================================================== getSqlParent
 *
*/
public MsObject getSqlParent(){
  // The SQL parent is the framework parent of this component, not the domain object.
  return this.parent();
}

/* ====================================================================== getTheObject
 *
 */
public MsObject getTheObject(String objectClassName){
  // The whole lookup by class name is delegated, so a null field throws NullPointerException here.
  return geldverkehr.getTheObject(objectClassName);
}

/* ====================================================================== getTheObject
 *
 */
public MsObject getTheObject(ObjectId id) {
    //geldverkehr liefern, wenn "die Komponente" (Id 0) angefordert wird
  if (id.getIdAsInt() == 0) {
    return geldverkehr;
    }
  // Every nonzero id is resolved inside the domain object's own object tree.
  return geldverkehr.getTheObject(id);
}

public String infoString() {
  return super.infoString();
}


/* ====================================================================== initAnswerMessageInfos
 *
 */
public void initAnswerMessageInfos() {
}

/* =============================================================================== initFirstStart
 *
 */
public void initFirstStart() {
}
/* ================================================================================== initFrame
 *
 */
public void initFrame(){
  // Fills the inherited frame field with an AWT window bound to this component.
  frame = new GeldverkehrClientFrameAWT(this);
}
/* ============================================================================ initGeldverkehr
 *
 */
public void initGeldverkehr(){
  // Publishes the domain object's notes through MsSystem, so static code can reach them without a
  // reference to this component.
  MsSystem.setAlleNotizen(geldverkehr.getAlleNotizen());
  geldverkehr.openDatabase();
  // Root data is loaded only after openDatabase has run; keep that order when adding steps.
  geldverkehr.loadRootData();
  geldverkehr.setParent(this);
}
/* ================================================================================= initKomponente
 *
 */
public void initKomponente() {
  // Replaces any instance a constructor already built, so state held in the old object is dropped.
  geldverkehr = new Geldverkehr(this);
  geldverkehr.setId(new MsInteger(1));
  initGeldverkehr();
}
/* ============================================================================ initQuestionMessageInfos
 *
 */
public void initQuestionMessageInfos() {
}
/* ================================================================================ initZugriffslogik
 *
 */
public void initZugriffslogik() {
  // The name given here is the one runMessageReceiveRequest compares with a message's receiver to
  // decide whether to pass the request on to this access logic.
  zugriffslogik = new GeldverkehrZugriffslogik("GeldverkehrZugriffslogik", this);
}

public void loadAll() {
  geldverkehr.loadAll();
}
/* =================================================================================== main
 *
 */
public static void main(String[] args) {
  // Runs a standalone component against localhost on the standard port, with the parent name taken
  // from MsObject.komponenteGeldverkehr().
  MsSystem.println("Start: geldverkehr - Komponente");
  // Uses the three-argument constructor, so geldverkehr exists before start is called.
  GeldverkehrKomponente geldverkehrKomponente = new GeldverkehrKomponente("localhost", MsSystem.getStandardPort(), MsObject.komponenteGeldverkehr());
  geldverkehrKomponente.start(); // In MsKomponente!
}
/* ======================================================================================= press
 *
 */
public void press(String u){
  super.press(u);
} 
/* ================================================= runMessageReceiveAnswer
 *
 * Rueckantworten auf Nachrichten werden hier bearbeitet.
 */
public void runMessageReceiveAnswer(XmlMessage antwort)
{
 // Only answers named createBanken are processed here, through the same in_createBanken2 that also
 // handles createBanken requests. All other answers skip this block but are still committed and
 // passed to the superclass.
 if(antwort.getTheMessage().equals("createBanken")) {
   geldverkehr.in_createBanken2(antwort);
   String dat = antwort+"";  

   // The success trace is written to the error stream, with the whole message placed between the
   // marker lines.
   MsSystem.printError("GeldverkehrKomponente::runMessageReceiveAnswer:"
 	                  		   +"Message consumed:-)\n"
 	                  		   +"schnipp-------------------------\n"
 	  						   +dat
 	                  		   +"\n-------------------------schnapp");

 }
 
 // Commits before the superclass sees the answer, so changes made by in_createBanken2 are stored
 // first.
 commit();
 super.runMessageReceiveAnswer(antwort);
}

  /* ====================================================== runMessageReceiveCommand
   *
   */
   public void runMessageReceiveCommand(XmlMessage rmra)
   {	
 	// The superclass handles the command first; the name checks below run afterwards in any case.
 	super.runMessageReceiveCommand(rmra);
    // Records whether any name matched. Only then does the code commit and log, so an unknown
    // command is passed over silently after the superclass call.
    boolean ok = false;
	try {
 	  // The checks are separate ifs, not an else chain, but every name in this method is
 	  // different, so at most one branch runs for each message.
 	  MsSystem.println("GeldverkehrKomponente::runMessageReceiveCommand: "+rmra.getTheMessage());
 	  if (rmra.getTheMessage().equals("createKundenPauschalGutschriften")) {
 	    ok = true;
 	    // Create branches go through getGeldverkehr() and so reload the object first; the remove
 	    // and update branches below use the field without reloading.
 	    getGeldverkehr().in_createKundenPauschalGutschriften(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("createMahnverbindlichkeiten")) {
 	    ok = true;
 	    getGeldverkehr().in_createMahnverbindlichkeiten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("createMahnforderungen")) {
 	    ok = true;
 	    getGeldverkehr().in_createMahnforderungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("createAnzahlungenFuerForderung")) {
 	    ok = true;
 	    getGeldverkehr().in_createAnzahlungenFuerForderung(rmra);
      }
 	  if (rmra.getTheMessage().equals("createAnzahlungFuerVerbindlichkeit")) {
 	    ok = true;
 	    getGeldverkehr().in_createAnzahlungenFuerVerbindlichkeit(rmra);
      }
 	  // The name must match exactly, umlaut included; equals is case-sensitive.
 	  if (rmra.getTheMessage().equals("removeVerrechnungsVorgänge")) {
 	    ok = true;
 	    geldverkehr.removeVerrechnungsVorgänge(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeGuthabenVorgänge")) {
 	    ok = true;
 	    geldverkehr.removeVerrechnungsVorgänge(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeForderungsverlusteVorgänge")) {
 	    ok = true;
 	    geldverkehr.removeVerrechnungsVorgänge(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeForderungsverlusteKontexte")) {
 	    ok = true;
 	    geldverkehr.removeForderungsverlusteKontexte(rmra);
 	  }
 	  
 	  if (rmra.getTheMessage().equals("removeGuthabenVerrechnungKontexte")) {
	    ok = true;
	    geldverkehr.removeGuthabenVerrechnungKontexte(rmra);

 	  } 	
 	  if (rmra.getTheMessage().equals("removeBankkontoBewegungen")) {
 	    ok = true;
 	    geldverkehr.removeBankkontoBewegungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKreditkartenAbrechnung")) {
 	    ok = true;
 	    geldverkehr.removeKreditkartenAbrechnungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeBankkonto")) {
 	    ok = true;
 	    geldverkehr.removeBankkonten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeAcontozahlungVereinbarungen")) {
 	    ok = true;
 	    geldverkehr.removeAcontozahlungVereinbarungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeRückzahlung")) {
 	    ok = true;
 	    geldverkehr.removeRückzahlungVereinbarungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKreditkarten")) {
 	    ok = true;
 	    geldverkehr.removeKreditkarten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKassen")) {
 	    ok = true;
 	    geldverkehr.removeKassen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKassenBewegungen")) {
 	    ok = true;
 	    geldverkehr.removeKassenBewegungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeBestaende")) {
 	    ok = true;
 	    geldverkehr.removeBestaende(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKonten")) {
 	    ok = true;
 	    geldverkehr.removeKonten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeEmpfaengerGutschriften")) {
 	    ok = true;
 	    geldverkehr.removeEmpfaengerGutschriften(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeForderungen")) {
 	    ok = true;
 	    geldverkehr.removeForderungen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeKundenGutschriften")) {
 	    ok = true;
 	    geldverkehr.removeKundenGutschriften(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeLieferantenGutschriften")) {
 	    ok = true;
 	    geldverkehr.removeLieferantenGutschriften(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("removeVerbindlichkeiten")) {
 	    ok = true;
 	    geldverkehr.removeVerbindlichkeiten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("updateDebitorKonten")) {
 	    ok = true;
 	    geldverkehr.updateDebitorKonten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("updateKreditorKonten")) {
 	    ok = true;
 	    geldverkehr.updateKreditorKonten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("updateMahnverbindlichkeiten")) {
 	    ok = true;
 	    geldverkehr.updateMahnverbindlichkeiten(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("updateMahnforderungen")) {
 	    ok = true;
 	    geldverkehr.updateMahnverbindlichkeiten(rmra);
 	  }
 	  
 	  if (rmra.getTheMessage().equals("updateVerbindlichkeitenWgMahnzinsen")) {
 	    ok = true;
 	    geldverkehr.updateVerbindlichkeitenWgMahnzinsen(rmra);
 	  }
 	  if (rmra.getTheMessage().equals("updateZahlungsziel")) {
 	    ok = true;
 	    geldverkehr.updateZahlungsziele(rmra);
 	  }

      // A thrown exception skips this commit and the log, because control jumps straight to the
      // catch.
      if (ok) {
        commit();
        String dat = rmra+"";
        MsSystem.printError("GeldverkehrKomponente::runMessageReceiveCommand:"
     		   +"Message consumed:-)\n"
     		   +"schnipp-------------------------\n"
			   +dat
     		   +"\n-------------------------schnapp");
      }
    }catch(Exception e){
      // The exception is logged with the full message and stack trace but not rethrown; the
      // command gets no reply from this method on either path.
      String dat = rmra+"";
      MsSystem.printError("GeldverkehrKomponente::runMessageReceiveCommand:"
    		   +"Message created Errors:-(\n"
    		   +"schnipp-------------------------\n"
			   +dat
    		   +"\n-------------------------schnapp");
      MsSystem.printStackTrace(e);
    }
  }
/* =====================================================
 * runMessageReceiveRequest
 */
public void runMessageReceiveRequest(XmlMessage nr){
  // Anfragen an die Zugriffslogik werden dorthin weitergereicht
  if (nr.getReceiver().equals(zugriffslogik.getName())) {
    // Requests addressed by name to the access logic are handed over whole and return here without
    // the commit at the end.
    zugriffslogik.runMessageReceiveRequest(nr);
    return;
  }
  // The inherited query handling gets the first chance. If it reports the request as handled, the
  // code commits and returns without sending an answer from this method.
  if (queryRunMessageReceiveRequest(nr)) {
      commit();
      return;
  }
  MsSystem.println("GeldverkehrKomponente runMessageReceiveRequest: " + nr.getTheMessage());
  XmlMessage msg = null;
  try {
    String cmd = nr.getTheMessage();
    // As with commands, the ifs are not chained, but all request names here are different, so at
    // most one branch sets msg.
    if (cmd.equals("createDebitorKonten")) {
      msg = createAnswer(nr, getGeldverkehr().in_createDebitorKonten(nr));
    }
    if (cmd.equals("createEmpfaengerGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_createEmpfaengerGutschriften(nr));
    }
    if (cmd.equals("createForderungen")) {
      msg = createAnswer(nr, getGeldverkehr().in_createForderungen(nr));
    }
    if (cmd.equals("createKreditorkonten")) {
      // simu is true only when the sender equals MsObject.komponenteProvision(); a request from
      // that component passes true to in_createKreditorKonten, and a request from any other sender
      // passes false.
      boolean simu = false;
      if (nr.getSender().equals(MsObject.komponenteProvision())) {
        simu = true;   
	  }
      msg = createAnswer(nr, getGeldverkehr().in_createKreditorKonten(nr, simu));
    }
    if (cmd.equals("createKundenRechnungsGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_createKundenRechnungsGutschriften(nr));
    }
    if (cmd.equals("createLieferantenRechnungsGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_createLieferantenRechnungsGutschriften(nr));
    }
    if (cmd.equals("queryCreateLieferantenGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_queryCreateLieferantenGutschriften(nr));
    }
    if (cmd.equals("createLieferantenPauschalGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_createLieferantenRechnungsGutschriften(nr));
    }
    if (cmd.equals("createVerbindlichkeiten")) {
      msg = createAnswer(nr, getGeldverkehr().in_createVerbindlichkeiten(nr));
    }
    if (cmd.equals("updateVerbindlichkeiten")) {
      msg = createAnswer(nr, getGeldverkehr().in_updateVerbindlichkeiten(nr));
    }
    // Accepts both the singular and the plural spelling of the name.
    if (cmd.equals("createAnzahlungFuerForderung") || cmd.equals("createAnzahlungenFuerForderung")) {
      msg = createAnswer(nr, getGeldverkehr().in_createAnzahlungenFuerForderung(nr));
    }
    if (cmd.equals("createAnzahlungenFuerVerbindlichkeiten") || nr.getTheMessage().equals("createAnzahlungFuerVerbindlichkeiten")) {
      msg = createAnswer(nr, getGeldverkehr().in_createAnzahlungenFuerVerbindlichkeit(nr));
    }
    if (cmd.equals("createKundenPauschalGutschriften")) {
      msg = createAnswer(nr, getGeldverkehr().in_createKundenPauschalGutschriften(nr));
    }
    if (cmd.equals("createMahnverbindlichkeiten")) {
      msg = createAnswer(nr, getGeldverkehr().in_createMahnverbindlichkeiten(nr));
    }
    if (cmd.equals("createMahnforderungen")) {
      msg = createAnswer(nr, getGeldverkehr().in_createMahnforderungen(nr));
    }
    if (cmd.equals("getGuthabenKreditoren")) {
      msg = createAnswer(nr, getGeldverkehr().in_getGuthabenAlle(nr));
    }
    if (cmd.equals("getKontoInfo")) {
      msg = createAnswer(nr, getGeldverkehr().in_getKontoInfo(nr));
    }
    if (cmd.equals("getUnsereBankkonten")) {
      msg = createAnswer(nr, getGeldverkehr().in_getUnsereBankkonten(nr));
    }
    if (cmd.equals("getExtId")) {
      msg = createAnswer(nr, getGeldverkehr().in_getExtId(nr));
    }
    if (cmd.equals("createBanken")) {
      msg = createAnswer(nr, getGeldverkehr().in_createBanken2(nr));
    }
    if (nr.getTheMessage().equals("updateVorgang")) {
      // updateVorgang returns no parameters, so the answer is built from the request alone.
      geldverkehr.updateVorgang(nr);
      msg = createAnswer(nr);
    }
    if (nr.getTheMessage().equals("getInfoAnzahlung")) {
      msg = createAnswer(nr, getGeldverkehr().in_getInfoAnzahlung(nr));
    }
    if (nr.getTheMessage().equals("getRechnungsZahlungsstatus")) {
      msg = createAnswer(nr, getGeldverkehr().in_getRechnungsZahlungsstatus(nr));
    }
    if (nr.getTheMessage().equals("updateOffenePosten")) {
      msg = createAnswer(nr, getGeldverkehr().in_updateOffenePosten(nr));
    }
    if (nr.getTheMessage().equals("getKontoauszug")) {
      msg = createAnswer(nr, getGeldverkehr().in_getKontoauszug(nr));
    }
    if (nr.getTheMessage().equals("queryRemoveBuchungen")) {
      msg = createAnswer(nr, getGeldverkehr().in_queryRemoveBuchungen(nr));
    }
    if (nr.getTheMessage().equals("getDtaData")) {
      msg = createAnswer(nr, getGeldverkehr().in_getDtaData(nr));
    }
    // sonst als Kommando mit Antwort behandeln
    if (msg == null) {
      // A null msg means no name above matched. The command dispatcher then gets the request and
      // returns an answer, or null if it does not know the name either.
      msg = runMessageReceiveRequestCommand(nr);
    }
    // send!
    if (msg == null) {
      // Even an unknown name is answered, with an error message, so the requester gets a reply.
      MsSystem.printError("GeldverkehrKomponente::runMessageReceiveRequest:"              
		   +"Unknown Target: \n"
		   +nr);              
      msg = createAnswerWithError("Unknown target", nr);
      sendForward(msg);
    }
    else {
      sendForward(msg);
    }
  }
  catch(Exception e){
    // Any exception thrown in the try block is turned into an error answer that is sent back, and
    // the stack trace is printed afterwards.
    msg = createAnswerWithError("Error while performing request", nr);
    sendForward(msg);
    MsSystem.printStackTrace(e);
  }
  // Commits after both the success path and the error path, but not after the two early returns
  // above.
  commit();
}
/* =====================================================
 * runMessageReceiveRequestCommand
 */
public XmlMessage runMessageReceiveRequestCommand(XmlMessage nr){
  // Stays null when no name matches, which runMessageReceiveRequest reports as an unknown target.
  XmlMessage msg = null;
  try {
    String cmd = nr.getTheMessage();
    // By default the answer for a matched command returns the request's own parameters; only the
    // branches that reassign ph or set msg change that.
    ParameterHashtable ph = nr.getParameter();
    boolean ok = false;
    // The log label says Command even though this handles requests that get an answer.
    MsSystem.println("GeldverkehrKomponente::runMessageReceiveCommand: " + cmd);
    if (cmd.equals("createKundenPauschalGutschriften")) {
      ok = true;
      getGeldverkehr().in_createKundenPauschalGutschriften(nr);
    }
    if (cmd.equals("createMahnverbindlichkeiten")) {
      ok = true;
      getGeldverkehr().in_createMahnverbindlichkeiten(nr);
    }
    if (cmd.equals("createMahnforderungen")) {
      ok = true;
      getGeldverkehr().in_createMahnforderungen(nr);
    }
    if (cmd.equals("removeVerrechnungsVorgänge")) {
      ok = true;
      geldverkehr.removeVerrechnungsVorgänge(nr);
    }
    if (cmd.equals("removeGuthabenVorgänge")) {
      ok = true;
      geldverkehr.removeVerrechnungsVorgänge(nr);
    }
    if (cmd.equals("removeForderungsverlusteVorgänge")) {
      ok = true;
      geldverkehr.removeVerrechnungsVorgänge(nr);
    }
    if (cmd.equals("removeForderungsverlusteKontexte")) {
      ok = true;
      geldverkehr.removeForderungsverlusteKontexte(nr);
    }
	  if (cmd.equals("removeGuthabenVerrechnungKontexte")) {
	    ok = true;
	    geldverkehr.removeGuthabenVerrechnungKontexte(nr);
      } 	
	  if (cmd.equals("removeBankkontoBewegungen")) {
	    ok = true;
	    geldverkehr.removeBankkontoBewegungen(nr);
	  }
	  if (cmd.equals("removeKreditkartenAbrechnung")) {
	    ok = true;
	    geldverkehr.removeKreditkartenAbrechnungen(nr);
	  }
	  if (cmd.equals("removeBankkonto")) {
	    ok = true;
	    geldverkehr.removeBankkonten(nr);
	  }
	  if (cmd.equals("removeAcontozahlungVereinbarungen")) {
	    ok = true;
	    geldverkehr.removeAcontozahlungVereinbarungen(nr);
	  }
	  if (cmd.equals("removeRückzahlung")) {
	    ok = true;
	    geldverkehr.removeRückzahlungVereinbarungen(nr);
	  }
	  if (cmd.equals("removeKreditkarten")) {
	    ok = true;
	    geldverkehr.removeKreditkarten(nr);
	  }
	  if (cmd.equals("removeKassen")) {
	    ok = true;
	    geldverkehr.removeKassen(nr);
	  }
	  if (cmd.equals("removeKassenBewegungen")) {
	    ok = true;
	    geldverkehr.removeKassenBewegungen(nr);
	  }
	  if (cmd.equals("removeBestaende")) {
	    ok = true;
	    geldverkehr.removeBestaende(nr);
	  }
	  // removeKreditorkonten is compared ignoring case, so "REMOVEKREDITORKONTEN" also reaches
	  // removeKonten, while removeKonten itself must match exactly.
	  if (cmd.equals("removeKonten") || cmd.equalsIgnoreCase("removeKreditorkonten") ) {
	    ok = true;
	    geldverkehr.removeKonten(nr);
	  }
	  // This branch and the other Gutschriften, Forderungen and Verbindlichkeiten removals build
	  // msg from the handler's result, so the default answer from ph at the end is not created.
	  if (cmd.equalsIgnoreCase("removeEmpfaengerGutschriften")) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.removeGutschriften(nr));
	  }
	  if (cmd.equals("removeForderungen")) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.removeForderungen(nr));
	  }
	  if (cmd.equals("removeKundenGutschriften")) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.removeGutschriften(nr));
	  }
	  if (cmd.equals("removeLieferantenGutschriften") || cmd.equals("removeLieferantenRechnungsGutschriften") ) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.removeGutschriften(nr));
	  }
	  if (cmd.equals("removeVerbindlichkeiten")) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.removeVerbindlichkeiten(nr));
	  }
	  // Also ignores case, like removeEmpfaengerGutschriften and the two account updates below.
	  if (cmd.equalsIgnoreCase("removeMahnverbindlichkeiten")) {
	    ok = true;
	    msg = createAnswer(nr, geldverkehr.in_removeMahnverbindlichkeiten(nr));
	  }
	  
	  if (cmd.equalsIgnoreCase("updateDebitorKonten")) {
	    ok = true;
	    geldverkehr.updateDebitorKonten(nr);
	  }
	  if (cmd.equalsIgnoreCase("updateKreditorKonten")) {
	    ok = true;
	    geldverkehr.updateKreditorKonten(nr);
	  }
	  if (cmd.equals("updateMahnverbindlichkeiten")) {
	    ok = true;
	    geldverkehr.updateMahnverbindlichkeiten(nr);
	  }
	  if (cmd.equals("updateMahnforderungen")) {
	    ok = true;
	    geldverkehr.updateMahnverbindlichkeiten(nr);
	  }
	  if (cmd.equals("updateForderungen")) {
	    ok = true;
	    geldverkehr.updateForderungen(nr);
	  }
	  
	  if (cmd.equals("updateVerbindlichkeitenWgMahnzinsen")) {
	    ok = true;
	    geldverkehr.updateVerbindlichkeitenWgMahnzinsen(nr);
	  }
	  if (cmd.equals("updateZahlungsziel")) {
	    ok = true;
	    geldverkehr.updateZahlungsziele(nr);
	  }
	  // Updates the date inside the domain object; the component's own updateTagesdatum method
	  // further down is not called.
	  if (cmd.equals("updateTagesdatum")) {
	    ok = true;
	    geldverkehr.updateDatum(nr);
	  }
	  if (cmd.equals("updateLieferantenRechnungsGutschriften") || cmd.equals("updateKundenRechnungsGutschriften") ) {
	    ok = true;
	    // The handler's returned table replaces ph, so the answer carries its result rather than
	    // the request's parameters.
	    ph = geldverkehr.updateLieferantenRechnungsGutschriften(nr);
	  }
	  if (cmd.equals("updateLieferantenPauschalGutschriften") || cmd.equals("updateKundenPauschalGutschriften") ) {
	    ok = true;
	    // The return value is discarded here, so the answer sends the original request parameters
	    // back.
	    geldverkehr.updateLieferantenRechnungsGutschriften(nr);
	  }
	  if (cmd.equals("updateEmpfaengerGutschriften")) {
	    ok = true;
	    ph = geldverkehr.updateEmpfaengerGutschriften(nr);
	  }
      // Commit runs before the answer is built, and only when a name matched; when nothing matched
      // the method returns null without committing.
      if (ok) {
      	commit();
      	if (msg == null) {
	   	  msg = createAnswer(nr, ph);
      	}
      }
    }
    catch(Exception e){
      String dat = nr+"";
      MsSystem.printError("GeldverkehrKomponente::runMessageReceiveRequest-Command:"
      		   +"Message created Errors:-(\n"
      		   +"schnipp-------------------------\n"
  			   +dat
      		   +"\n-------------------------schnapp");
      MsSystem.printStackTrace(e);
      // An exception skips the commit above; the caller receives the error answer and sends it as
      // it would any other answer.
      msg = createAnswerWithError("Error while performing request", nr);
    }
    return msg;
}

/* ============================================================== setGeldverkehr
 *
 */
public void setGeldverkehr(Geldverkehr aGeldverkehr) {
  // Swaps the shared instance without setting its id or calling initGeldverkehr.
  geldverkehr = aGeldverkehr;
}
private static void test(MsKomponente komponente) {
	new ParameterHashtable();
	try {
	  ParameterHashtable parms = new ParameterHashtable(new String[]{"XmlElement", "xml", "XmlElement", "xsl"});
	  parms.putXmlElement("xml", new XmlElement ("xml", "testXml"));
	  parms.putXmlElement("xsl", new XmlElement ("xsl", "testXsl"));
	  // sendRequestAndWait blocks until the print engine answers the getHtml request that carries
	  // the two test elements.
	  ParameterHashtable rParms = komponente.sendRequestAndWait("PrintengineKomponente", "getHtml", parms).getParameter();
	  // Takes the text of the first child of the returned html element; a missing element throws
	  // and ends in the catch below.
	  String html = rParms.getXmlElement("html").getChild(0).getText();
	  MsSystem.printError(html);
	} catch (Exception e) {
	  MsSystem.println("AusgabedialogParameter::getTheDataForAusgabeDialogParameter(MsKomponente komponente): Fehler");
	  e.printStackTrace();
	}
}
public void updateTagesdatum(XmlMessage nr){
  try{ 
	// Reads the date "tagesdatum" from the theMessage element into the inherited tagesDatum field.
	// If this fails, the catch leaves the old value in place and logs the stack trace together
	// with the component id.
	tagesDatum = nr.getParameter().getXmlElement("theMessage").queryGetDate("tagesdatum");
  }
  catch(Exception e){
	 MsSystem.printStackTrace(e, "Exception - MsKomponente updateTagesdatum: " + id);
	} 
}

}
