/*
 * Runs the production server component: it builds the root Produktion object, loads it from its
 * database, lists the request messages it answers and dispatches incoming XML messages to
 * Produktion methods. Requests flow through runMessageReceiveRequest, which hands them to the
 * access logic, to the superclass, or to a Produktion method whose result createAnswer wraps for
 * forwarding, and then commits the data. The produktion field is the state every handler shares.
 * initKomponente replaces it, and initProduktion must then register the new object, open its
 * database and load its root data before requests use it.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ProduktionsParameterGenerated;
import beltavia.produktion.zugriffslogik.ProduktionZugriffslogik;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMessageInfos;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlMessage;

public class ProduktionKomponente extends MsKomponente
{
  /**
   * Created with this component as owner during construction, before any constructor body runs.
   * initKomponente and setProduktion swap in another instance, and every handler reads whatever
   * object the field holds when it is called.
   */
  Produktion produktion = new Produktion(this);
  /**
   * Set only by getInstance, lazily and through the no-argument constructor; main builds its own
   * instance and does not store it here.
   */
  protected static ProduktionKomponente instance;

  /**
   * Leaves the field-created Produktion without an id; only the networked constructor and
   * initKomponente assign id 1.
   */
  public ProduktionKomponente()
    {
      super();
      name = "ProduktionKomponente";
    }
  /**
   * Passes host, port and name on to MsKomponente and gives the root Produktion id 1 before the
   * component is started.
   */
  public ProduktionKomponente(String host, int port, String name)
    {
      super(host,port,name);
      produktion.setId(new MsInteger(1));
    }

  public void addDialogMessages(){}
         
  /**
   * The names returned are whatever answerMessages holds once initMessageInfos has run.
   */
  public String[] allMessageInfos(){
      MsSystem.println("ProduktionKomponente - initMessageInfos");
	  initMessageInfos();
	  return this.answerMessages.allMessages();
  }
  public XmlMessage allMessages(){
     XmlMessage message = new XmlMessage("allMessages","","","");
     return message;
  }
  /**
   * Only the text "info" leads to a reply, an answer from produktion to server sent through the
   * messenger; any other text, getAlleTeile included, sends nothing.
   */
  public void answer(XmlMessage message){
    MsSystem.println("Produktion answering: "+message.getTheMessage());
    if ( message.getTheMessage().equals("info") ){
      XmlMessage answer = new XmlMessage("produktion","server","answer","answer for info");
      messenger.sendMessage(answer);
    }
    if ( message.getTheMessage().equals("getAlleTeile") ){
   }
  }

  /**
   * Creates the shared instance on the first call and returns that same object afterwards. It is
   * built with the no-argument constructor, so it has no host, no port and no root id.
   */
  public static ProduktionKomponente getInstance(){
    if ( instance == null) instance = new ProduktionKomponente();
    return instance;
  }
  public String getKomponentenName(){
    return "produktion";
  }
  /**
   * Returns the current field value, so a replacement made by initKomponente or setProduktion is
   * what callers see.
   */
  public MsKomponentenObject getKomponentenObject(){
    return produktion;
  }
  public Produktion getProduktion(){ return produktion; }
  public MsObject getTheObject(java.lang.String objectName){
    return produktion.getTheObject(objectName);
  }
  /**
   * Id 0 stands for the root Produktion itself, and every other id is looked up inside Produktion;
   * storeTheData relies on this to reach the root.
   */
  public MsObject getTheObject(ObjectId id){ 
    if ( id.getIdAsInt() == 0 )
      return produktion;
    return produktion.getTheObject(id);
  }
  public String infoString(){ return "ProduktionKomponente"; }
  /**
   * Replaces answerMessages with a new MsMessageInfos, so calling this again does not keep the
   * earlier entries. Each entry names a request and then gives the input and result arrays as
   * alternating type and name strings; for example {"ObjectId","TeileId"} is one ObjectId called
   * TeileId.
   */
  public void initAnswerMessageInfos(){
      answerMessages = new MsMessageInfos();
	  answerMessages.add("info");
      answerMessages.add("allMessages");   
      answerMessages.add("getParameter",
		new String[]{"String","Method"},
		new String[]{"String[]","Input","String[]","Output"});
      answerMessages.add("getKategorien","",
		new String[]{"NamedObjectId[]","Kategorien"});

      answerMessages.add("getAlleTeile","System",new String[]{},
		new String[]{"NamedObjectId[]","Teile"});
      answerMessages.add("getBestand",
		new String[]{"ObjectId","TeileId"},
		new String[]{"Menge","lastSaldo","Menge","SummeZugang","Menge","SummeAbgang"});
      answerMessages.add("getAufschläge",
		new String[]{"ObjectId","TeileId"},
		new String[]{"Amount","AufschlagFixTagespreis","FixedDecimal","AufschlagProzentTagespreis",
                             "Amount","AufschlagFixListenpreis","FixedDecimal","AufschlagProzentListenpreis"});
      answerMessages.add("getBestellvorschläge",
		new String[]{"Datum","BereitstellungsDatum"},
		new String[]{"NamedObjectId[]","TeileIds"});
      answerMessages.add("getProduktionsvorschläge",
		new String[]{"Datum","BereitstellungsDatum"},
		new String[]{"NamedObjectId[]","TeileIds"});
      answerMessages.add("getBeretistelungsDaten",
		new String[]{"ObjectId[]","Bewegung"},
		new String[]{"NamedObjectId","TeileId","NamedObjectId","Kategorie","Menge","Menge"});
      // The input array holds 18 strings, which makes nine type and name pairs running from
      // Kategorie to the last surcharge.
      answerMessages.add("createLagerteil",
		new String[]{"ObjectId","Kategorie","Boolean","Lagersorte","ObjectId","Kostenstelle","Menge","minBestand","Menge","maxBestand",
                             "Amount","AufschlagFixTagespreis","FixedDecimal","AufschlagProzentTagespreis","Amount","AufschlagFixListenpreis","FixedDecimal","AufschlagProzentTagespreis"},
		new String[]{"NamedObjectId","LagerteilId"});
      answerMessages.add("createErwarteterZugangLagerbestellung",
		new String[]{"ObjectId","BestellposId","NamedObjectId","TeileId","Menge","Menge"},
		new String[]{"NamedObjectId","erwarteterZugangId"});
      answerMessages.add("removeErwarteterZugangLagerbestellung",
		new String[]{"ObjectId","BestellposId","NamedObjectId","TeileId","Menge","Menge"},
		new String[]{"NamedObjectId","erwarteterZugangId"});
      answerMessages.add("createReservierung",
		new String[]{"ObjectId","ProduktionsauftragId",
			     "Menge","Menge",
			     "String","Spezifikation",
                  	     "Datum","Termin",
			     "Boolean","chargenrein",
			     "String","Parameter"},
		new String[]{"NamedObjectId","reservierungsId"});
      answerMessages.add("createReservierungFürArtikel",
		new String[]{"ObjectId","VerkaufsAuftragposId",
			     "ObjectId","ArtikelId",
			     "Menge","Menge",
			     "Boolean","chargenrein"},
		new String[]{"NamedObjectId","reservierungsId"});
      
      answerMessages.add("createErwarteteMaterialKundenlieferung",
		new String[]{"ObjectId","ProduktionsauftragId",
			     "ObjectId","TeileId",
			     "Menge","Menge",
			     "Datum","Termin"},
		new String[]{"NamedObjectId","erwarteteMateriallieferungsId"});
      
      answerMessages.add("createZugangAusLieferungEinkauf",
		new String[]{"ObjectId","LieferposId",
			     "ObjectId","TeileId",
			     "String","ChargenNummer",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","zugangAusLieferungId"});
      
      answerMessages.add("createAbgangAusLieferungEinkauf",
		new String[]{"ObjectId","LieferposId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","abgangAusLieferungId"});
      
      answerMessages.add("createZugangAusProduktion",
		new String[]{"ObjectId","ProduktionsAuftragId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","zugangAusProduktionId"});
      
      answerMessages.add("createZugangMinderbedarfProduktion",
		new String[]{"ObjectId","ProduktionsAuftragId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","zugangMinderbedarfId"});
      
      answerMessages.add("createZugangRetoureVerkauf"
              ,new String[]{"ObjectId","LieferPosId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","zugangRetoureVerkaufId"});
      
      answerMessages.add("createAbgangRetoureEinkauf"
              ,new String[]{"ObjectId","LieferPosId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","abgangRetoureVerkaufId"});
      
      answerMessages.add("createAbgangProduktion",
		new String[]{"ObjectId","ProduktionsAuftragId",
			     "ObjectId","NodeId",
			     "ObjectId","TeileId",
			     "Menge","Menge"},
		new String[]{"NamedObjectId","abgangProduktionId"});
      
  }
  public void initData(){
  }
  public void initFirstStart(){
  }
  public void initFrame(){
    // Creates the AWT client frame bound to this component and stores it in the inherited frame
    // field.
    frame = new ProduktionClientFrameAWT(this);
  }
  /**
   * Discards the Produktion created with the field and starts again with a fresh one with id 1.
   * initProduktion has to follow so that the new object, not the old one, is registered and
   * loaded.
   */
  public void initKomponente(){
    produktion = new Produktion(this);
    produktion.setId(new MsInteger(1));
    initProduktion();
  }
  public void initProduktion(){
    // The new object and its notes are registered with MsSystem before its database is opened and
    // loaded.
    MsSystem.setKomponentenObject(produktion);
    MsSystem.setAlleNotizen(produktion.getAlleNotizen());
    // The database has to be open before loadRootData can read the root data from it.
    produktion.openDatabase();
    produktion.loadRootData();
    // Der Parent wird erst nach dem Laden gesetzt
    produktion.setParent(this);
  }
  /**
   * Rebuilds questionMessages with one outgoing request, getKostenstellen, whose result is an
   * array of NamedObjectId.
   */
  public void initQuestionMessageInfos(){
      questionMessages = new MsMessageInfos();
      questionMessages.add("getKostenstellen","Nachkalkulation",
		new String[]{"",""},
		new String[]{"NamedObjectId[]","getKostenstellen"});
  }
  public void initTagesdatum()
    {
      // Copies Produktion's current Tagesdatum into the parameter object and writes it with
      // updateAndCommit, so the stored parameter matches the date Produktion uses.
      ProduktionsParameterGenerated pParam = 
        (ProduktionsParameterGenerated)(produktion.getProduktionsParameter());
      pParam.setTagesdatum(produktion.getTagesdatum());
      ((MsObject)(produktion.getProduktionsParameter())).updateAndCommit();
    }
  /**
   * Creates the access logic named ProduktionZugriffslogik. runMessageReceiveRequest compares each
   * message's receiver with that name, so this must run before requests arrive.
   */
  public void initZugriffslogik(){
     zugriffslogik= new ProduktionZugriffslogik("ProduktionZugriffslogik",this);
  }
  public void loadAll(){
    produktion.loadAll();
  }
  /**
   * Starts a standalone component on localhost at MsSystem's standard port, using the networked
   * constructor that gives the root Produktion id 1.
   */
  public static void main(String[] args)
  throws Exception
  {
      MsSystem.println("Start: produktion");
      ProduktionKomponente produktion = 
      new ProduktionKomponente("localhost",MsSystem.getStandardPort(),"produktion");
      produktion.name = "ProduktionKomponente";
      produktion.start();
  }
  /**
   * Each round sleeps 100 ms, ignores any exception from the sleep, logs its counter and calls
   * MsSystem.pause(50). A count of 3 logs 0, 1 and 2, and a count of 0 or less returns at once.
   */
  public static void pause(int count)
  {
     for( int i = 0; i < count; i++){
       try{Thread.sleep(100);}catch(Exception e){}
       MsSystem.println("Produktion pause: "+i);
       MsSystem.pause(50);
     }
  }
  public void runMessageReceiveAnswer(XmlMessage message)
  {
      super.runMessageReceiveAnswer(message);
  }
  /**
   * The superclass handles the command first. Afterwards both "broadcast" and "info" send an
   * answer to server, and its text names which of the two was received.
   */
  public void runMessageReceiveCommand(XmlMessage message){
      super.runMessageReceiveCommand(message);
      MsSystem.println("ProduktionKomponente runMessageReceiveCommand: "+
	message.getTheMessage());
      if ( message.getTheMessage().equals("broadcast") ){
	XmlMessage answer = new XmlMessage("produktion","server","answer","answer for broadcast");
	messenger.sendMessage(answer);
      }
      if ( message.getTheMessage().equals("info") ){
	XmlMessage answer = new XmlMessage("produktion","server","answer","answer for info");
	messenger.sendMessage(answer);
      }
  }
  /**
   * Each request goes to one of three places, tested in order. If the receiver is the access
   * logic's name, the access logic gets it and no commit happens here. If the superclass accepts
   * it, its change is committed and the method returns. Anything else is matched against the names
   * below.
   */
  public void runMessageReceiveRequest(XmlMessage message)
  {
      if ( message.getReceiver().equals(zugriffslogik.getName()))
      {
        zugriffslogik.runMessageReceiveRequest(message);
        return;
      }

      // queryRunMessageReceiveRequest reports whether the superclass handled the request, and only
      // in that case is the change committed here.
      if ( super.queryRunMessageReceiveRequest(message) ){
	this.commit();
	return;
      }
      MsSystem.println("ProduktionKomponente "+
          "runMessageReceiveRequest: "+
	  message.getTheMessage());
      Object result = null;
      XmlMessage answer = null;
      // Each name is tested by its own if, so the last matching branch sets answer. With no match
      // answer stays null and nothing is sent, but the commit below still runs. Most tests read
      // getTheMessage and ignore case; the Partnerbetriebe and AnnahmenDienstleistungen tests read
      // getName, and updateVorgang must match case exactly.
      try
      {
        if (message.getTheMessage().equalsIgnoreCase("automatischGenerieren"))
        {
          result = produktion.automatischGenerieren(message);
          answer = createAnswer(message, "automatischGenerieren", result);
        }
        if ( message.getTheMessage().equalsIgnoreCase("createProduktionsMaterialien") )
        {
          result = produktion.createAlleMaterialkategorien(message);
          answer = createAnswer(message, "createProduktionsMaterialien", result);
        }
        if ( message.getTheMessage().equalsIgnoreCase("registerMaterialien") )
        {
          result = produktion.registerMaterialien(message);
          answer = createAnswer(message, "registerMaterialien", result);
        }
        if ( message.getTheMessage().equalsIgnoreCase("createArbeitsbereiche") )
        {
          result = produktion.createAlleArbeitsbereiche(message);
          answer = createAnswer(message, "createArbeitsbereiche", result);
        }
        if ( message.getTheMessage().equalsIgnoreCase("createAPL") )
        {
          result = produktion.createApl(message);
          answer = createAnswer(message, "createAPL", result);
        }
        if (message.getTheMessage().equalsIgnoreCase("createAPLs") )
        {
          result = produktion.createApls(message);
          answer = createAnswer(message, "createAPLs",result);
        }
        if (message.getTheMessage().equalsIgnoreCase("createProduktionsauftragAusgeliefert") )
        {
          result = produktion.createProduktionsauftragAusliefenTermine(message);
          answer = createAnswer(message, "createProduktionsauftragAusgeliefert",result);
        }
        if (message.getTheMessage().equalsIgnoreCase("materialReservieren") )
        {
          result = produktion.materialReservieren(message);
          answer = createAnswer(message, "materialReservieren",result);
        }
        if (message.getName().equalsIgnoreCase("createPartnerbetriebe") )
        {
          result = produktion.createAllePartnerbetriebe(message);
          answer = createAnswer(message, "createPartnerbetriebe",result);
        }
        if (message.getName().equalsIgnoreCase("createAnnahmenDienstleistungen") )
        {
          result = produktion.createAnnahmenDienstleistungen(message);
          answer = createAnswer(message, "createAnnahmenDienstleistungen",result);
        }
        if (message.getName().equalsIgnoreCase("removePartnerbetriebe") )
        {
          result = produktion.removePartnerbetriebe(message);
          answer = createAnswer(message, "removePartnerbetriebe",result);
        }
        if (message.getName().equalsIgnoreCase("updatePartnerbetriebe") )
        {
          result = produktion.updatePartnerbetriebe(message);
          answer = createAnswer(message, "updatePartnerbetriebe",result);
        }
        if (message.getTheMessage().equalsIgnoreCase("getNeuerApl"))
        {
          result = produktion.answerGetNeuerApl(message);
          answer = createAnswer(message, "getNeuerApl",result);
        }
        if (message.getTheMessage().equalsIgnoreCase("getNeuerCluster"))
        {
          result = produktion.answerGetNeuerCluster(message);
          answer = createAnswer(message, "getNeuerCluster",result);
        }
        if (message.getTheMessage().equalsIgnoreCase("getEditorForVorkalkApl"))
        {
          result = produktion.answerGetAplEditor(message);
          answer = createAnswer(message, "getEditorForVorkalkApl", result);
        }
        // updateTagesdatum calls no Produktion method here and only replies with its name.
        if (message.getTheMessage().equalsIgnoreCase("updateTagesdatum"))
        {
          answer = createAnswer(message, "updateTagesdatum");
        }
        if (message.getTheMessage().equals("updateVorgang"))
        {
          // The answer is built from the request alone, because updateVorgang's result is not
          // used.
          produktion.updateVorgang(message);
          answer = createAnswer(message);
        }
        
        if ( answer != null ) sendForward(answer);
      }
      catch(Exception ex) {
        // An exception from a Produktion call or from createAnswer logs the whole message and
        // sends an error answer instead. A result that is neither a ParameterHashtable nor an
        // XmlElement raises such an exception. Control then still falls through to the commit.
        MsSystem.printError(
         "ProduktionKomponente::runMessageReceiveRequest:"+
	 "Message created Errors:-(\n"+
        "schnipp-------------------------\n"+
        message+
        "\n-------------------------schnapp" );
        sendForward(createAnswerWithError("Error while performing request", message));
        MsSystem.printStackTrace(ex);
      }
      // Änderung in Daten schreiben
      this.commit();
  }
  /**
   * Answer with the result of a request: Produktion answers some requests with a
   * ParameterHashtable, the others with an XmlElement.
   */
  private XmlMessage createAnswer(XmlMessage message, String name, Object result){
    // A null result fails the instanceof test, so it reaches the XmlElement overload as null. Any
    // other type fails the cast with ClassCastException, which the catch in
    // runMessageReceiveRequest handles.
    if (result instanceof beltavia.system.ParameterHashtable)
      return createAnswer(message, name, (beltavia.system.ParameterHashtable)result);
    return createAnswer(message, name, (beltavia.system.xmlmessages.XmlElement)result);
  }
  /**
   * Only replaces the field; unlike initKomponente, it neither registers the object with MsSystem
   * nor loads it.
   */
  public void setProduktion(Produktion produktion){
    this.produktion = produktion;
  }
  public void storeTheData(XmlMessage message)
  {
    // Resolves the message's Bezugsobjekt through getTheObject, so id 0 stores into the root
    // Produktion and any other id into the object that Produktion finds, passing on the message's
    // dialog and parameters.
    MsAbstractObject theObject = getTheObject(new ObjectId(message.getBezugsobjekt()));
    MsSystem.println("ProduktionKomponente storeTheData - theObject: "+theObject.infoString());
    theObject.storeTheDataFor(message.getDialog(),message.getParameter());
  }
}
