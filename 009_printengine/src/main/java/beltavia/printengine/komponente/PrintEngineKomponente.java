/*
 * Server component hosting the print engine: it builds the root MsPrintEngine with id 1, opens its
 * database, and seeds default data when no parameter record exists. Incoming requests go first to
 * the access logic, then to the base class, and the rest are matched by message name. Matches are
 * answered through the messenger, forwarded and committed. Print jobs are handed to the root
 * object's createDocument, and any failure is answered with an error so the sender gets a reply.
 * Startup order matters: a dummy database is installed before the root object is built, and only
 * then does initPrintEngine open the real one.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsPrintEngineGenerated;
import beltavia.printengine.zugriffslogik.PrintengineZugriffslogik;
import beltavia.system.BrowserControl;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIdException;
import beltavia.system.ParameterHashtable;
import beltavia.system.SqlDummyDatabase;
import beltavia.system.fop.FopTransformer;
import beltavia.system.xmlmessages.XmlDocument;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.system.xmlmessages.XmlMessages;

public class   PrintEngineKomponente extends  MsKomponente {

 /** Ein MsPrintEngine-Objekt ***/
  protected   MsPrintEngine   printEngine;
  
  
  /***********************************/
  /***  C O N S T R U C T O R E S  ***/
  /***********************************/


  public PrintEngineKomponente() { super(); }

  /**
   * Erzeugt eine PrintEngineKomponente-Instanz ***/
  public PrintEngineKomponente(Integer pId) {
    super(pId);
  }
  
  /**
   * Erzeugt eine PrintEngineKomponente-Instanz mit eigener MsPrintEngine ***/
  public PrintEngineKomponente (String                     pIPAdresse,
		  					   int                      pPort) {
    super (pIPAdresse,
    	   pPort, 
    	   MsObject.komponentePrintEngine());
    MsSystem.setDatabase(new SqlDummyDatabase()); // bis initKomponente die eigene öffnet
    // The root object always gets id 1; getTheObject maps the request id 0 straight to this
    // object.
    printEngine = new  MsPrintEngine (this);
    printEngine.setId (new  MsInteger (1));
    
    }
  
  
  public PrintEngineKomponente  (MsObject pParent) {
    super(pParent);
    // Unlike the other constructors, this one adds itself to whichever database MsSystem holds at
    // that moment.
    MsSystem.getDatabase().addObject(this);
   }
  
  public XmlMessage   createStartingMessage() {
	  return null;
	}
  
  public void   executePrintJob   (XmlMessage   pXmlMessage) {
	  MsSystem.println("PrintEngineKomponente::executePrintjob(XmlMessage)");

	  XmlMessage outXmlMessage = null;
	  try {
	      if( this.isSpecialMessage(pXmlMessage)){
	          XmlMessages msgs=this.splitMessages(pXmlMessage);
	          MsSystem.println("Divided to: "+ msgs.size() + " Messages");
	          for(int i=0;i<msgs.size();i++){
	              XmlMessage tmpMsg=(XmlMessage)msgs.getElement(i);
	              // Each part's answer is built against the original pXmlMessage, so every answer
	              // for one request refers to the same request.
	              outXmlMessage = this.createAnswer(pXmlMessage,printEngine.createDocument(tmpMsg));
	              messenger.sendMessage(outXmlMessage);   
	          }
	      }else{
	          outXmlMessage = this.createAnswer(pXmlMessage,printEngine.createDocument(pXmlMessage));
	          messenger.sendMessage(outXmlMessage);          
	      }
	  }catch (Exception e) {
	      // An exception in any part ends the loop; answers already sent for earlier parts stay
	      // sent, and one error answer follows.
	      MsSystem.println("Fehler in PrintEngineKomponente::excecutePrinthJob");
	      MsSystem.printStackTrace(e);
	      // der Auftraggeber wartet sonst vergeblich auf seine Antwort
	      messenger.sendMessage(this.createAnswerWithError("Druckauftrag nicht ausgeführt: " + e, pXmlMessage));
	  }
	}
  
  
  public String getKomponentenName() {
		return MsObject.komponentePrintEngine();
  	}
   
   public MsKomponentenObject getKomponentenObject() {
		return printEngine;
	 }
   
   public    MsPrintEngine   getMsPrintEngine() {
	   ((MsKomponentenObject) MsPrintEngine.getPrintEngine()).getDatabase().queryLoadObject(printEngine);
	   return printEngine;
	 }

  public    ParameterHashtable getParms() {
	  	ParameterHashtable outParms = new ParameterHashtable(new String[] {"String", "path", "String", "url" });
	  	// Reads path and url from the static MsPrintEngine.getInstance(), not from the printEngine
	  	// field; the cast requires that instance to be an MsPrintEngineGenerated.
	  	MsPrintEngineGenerated pe=(MsPrintEngineGenerated)MsPrintEngine.getInstance();
	  	outParms.putString("path", pe.getParameter().getPath());
		outParms.putString("url", pe.getParameter().getUrl());
		return outParms;
 	  
   
   }
   public MsPrintEngine getPrintEngine(){
   	return this.printEngine;
   }
   
   /**
    * Looks up the message's reference object by id and lets it build the data, then adds
    * queryNotizen=false and the dialog's frame title. If the lookup fails, the empty table created
    * first is returned. If a later step fails, the table from getTheDataFor is returned without
    * the later entries.
    */
   public    ParameterHashtable getTheData(XmlMessage  inMessage){ 
    ParameterHashtable outParms = new ParameterHashtable ();
    MsObject  leftobject;
	
    try {
    	leftobject = this.getTheObject (new ObjectId (inMessage.getBezugsobjekt()));
    	outParms = leftobject.getTheDataFor (inMessage);
	    outParms.addBoolean  ("queryNotizen", false);
        outParms.addString ("frameTitle", leftobject.getFrameTitleFor(inMessage.getDialog()));
        }
    catch (Exception e) {
    MsSystem.printError ("ObjectIdException - MsKomponente getTheData: " + id);
        
        e.printStackTrace();
        
        }
    return outParms;
  }

  public    ParameterHashtable  getThePageData(XmlMessage inMessage){
	    ParameterHashtable outParms = new ParameterHashtable ();
	    // Starts as this component, so the error text names the component when the lookup itself
	    // fails.
	    MsObject  leftobject=this;
		
	    try {
	    	leftobject = this.getTheObject (new ObjectId (inMessage.getBezugsobjekt()));
	    	// Requires the reference object to be an MsAbstractObject; a ClassCastException ends
	    	// up in the same catch.
	    	outParms = ((MsAbstractObject)leftobject).getThePageDataFor  (inMessage);
		    outParms.addBoolean  ("queryNotizen", false);
	        outParms.addString ("frameTitle", leftobject.getFrameTitleFor(inMessage.getDialog()));
	        }
	    catch (Exception e) {
	    MsSystem.printError ("ObjectIdException - MsKomponente getThePageData: " + leftobject);
	        
	        e.printStackTrace();
	        
	        }
	    return outParms;
   }
  public MsObject   getTheObject (ObjectId id)  throws ObjectIdException {
    if (id.getIdAsInt() == 0) {  //  Id 0 steht fuer das lokale Root-Objekt
    	return printEngine;
      }
    else {
    	// Every other id is resolved by the root object, which may throw ObjectIdException.
    	return printEngine.getTheObject(id);
      }
    }



public void initAnswerMessageInfos() {
	
}

/**
 * Erster Start (die Datenbank hat noch keine Parameter): Stati, Dokumenttypen, Benutzer,
 * Parameter aus den Einstellungen, ein Papierformat, der PDF-Drucker (Anzeige beim Client)
 * und der Netzwerkdrucker (Einstellung printerAdress), je ein Druckjob und die vier
 * Ausgabetypen der Ausgabesteuerung mit ihren Jobverbindungen.
 */
public void initFirstStart() {
	MsSystem.println("PrintEngine: erster Start, Grunddaten werden angelegt");
	printEngine.initTable("DocumentStatus");
	printEngine.initTable("DocumentTyp");
	printEngine.initTable("TwnUser");
	Parameter parameter = new Parameter(printEngine);
	parameter.setPdfStartCommand(MsSystem.getPdfStartCommand());
	parameter.setPath(MsSystem.getDocumentRoot());
	parameter.setUrl(MsSystem.getDocumentsPathGlobal());
	parameter.setSmtpServer(MsSystem.getProperty("smtpHost", "localhost"));
	// der PCL-Befehl für die Kopien eines Druckjobs ("-1-" steht für ihre Anzahl, MsPrintJob.getPCLInit)
	parameter.setCopiesString("\\E&l-1-X");
	// Stores the parameter record first; initPrintEngine calls initFirstStart only while
	// getParameter() returns null, so this record decides whether seeding runs again.
	printEngine.setParameter(parameter);
	printEngine.updateDatabase();
	MsPaperFormat a4 = new MsPaperFormat(printEngine);
	a4.setFormat(new MsFormat("21x29,7"));
	a4.setDescription("DIN A4");
	printEngine.getPaperFormats().add(a4);
	MsPrinter pdf = new MsPrinter(printEngine);
	pdf.setName("PDF");
	pdf.setPort("PDF");
	pdf.setDescription("Anzeige als PDF beim Client");
	printEngine.getPrinters().add(pdf);
	MsPrinter netz = new MsPrinter(printEngine);
	netz.setName("Netzwerkdrucker");
	// The network printer's port comes from FopTransformer's printer address setting.
	netz.setPort(FopTransformer.getPrinterAdress());
	netz.setDescription("Drucker im Netz, vom Server bedient");
	netz.setIsServer(true);
	printEngine.getPrinters().add(netz);
	String[] typen = { "Bildschirm", "Drucker", "Geschäftspapier", "Etiketten" };
	for (int i = 0; i < typen.length; i++) {
		MsPrintJob job = new MsPrintJob(printEngine);
		job.setName(typen[i]);
		// Even positions go to the PDF printer and odd ones to the network printer: Bildschirm (0)
		// and Geschäftspapier (2) use pdf, Drucker (1) and Etiketten (3) use netz.
		job.setPrinter(i % 2 == 0 ? pdf : netz);
		// Every job gets the same margins: 2 on the left and 1,5 on the other three sides, written
		// with a decimal comma.
		job.setLeftMrgn(new MsFixedDecimal("2"));
		job.setRightMrgn(new MsFixedDecimal("1,5"));
		job.setTopMrgn(new MsFixedDecimal("1,5"));
		job.setBottomMrgn(new MsFixedDecimal("1,5"));
		printEngine.getPrintJobs().add(job);
		MsAusgabeTyp typ = new MsAusgabeTyp(printEngine);
		typ.setName(new MsString(typen[i]));
		printEngine.getAusgabeTypen().add(typ);
		// Links each output type to the print job of the same name, giving four type/job pairs.
		MsJobConnection connection = new MsJobConnection(printEngine);
		connection.setAusgabeTyp(typ);
		connection.setPrintJob(job);
		printEngine.getJobConnections().add(connection);
	}
	// Commits once, after all printers, jobs, types and connections have been added.
	commit();
}

public void initFrame() {
	frame =   new PrintEngineAWTFrame (this);
	}

public void initKomponente() {
    // das Wurzelobjekt meldet seine Parameter an, bevor seine Datenbank offen ist: nicht in die einer anderen Komponente
    MsSystem.setDatabase(new SqlDummyDatabase());
    // Replaces any root object made by the constructor with a fresh one carrying id 1.
    this.printEngine=new MsPrintEngine(this);
    printEngine.setId (new  MsInteger (1));
    initPrintEngine();
    }

public void initPrintEngine() {
    // The root object is registered as the system's component object and its notes are published
    // before openDatabase. loadRootData then runs after openDatabase, and the first-start check
    // reads the parameter that loadRootData filled in.
    MsSystem.setKomponentenObject(printEngine);
    MsSystem.setAlleNotizen(printEngine.getAlleNotizen());
    this.printEngine.openDatabase();
    this.printEngine.loadRootData();
    this.printEngine.setParent(this);
    if (printEngine.getParameter() == null) initFirstStart();
    }

public void initQuestionMessageInfos() {
	
}

public void initZugriffslogik() {
	// Sets the inherited access logic that receives dialog requests.
	super.zugriffslogik = new PrintengineZugriffslogik ("PrintengineZugriffslogik", this);
	}

private boolean isSpecialMessage(XmlMessage xmlMessage) {
    // Nachrichten werden derzeit nie aufgeteilt
    return false;
}

public static void main(String[] args) throws Exception {
	MsSystem.println("Start: printEngine - Komponente");
    // Starts the component on localhost at the system's standard port; this constructor also
    // installs the dummy database and builds a root object.
    PrintEngineKomponente  pProp=new PrintEngineKomponente ("localhost", MsSystem.getStandardPort());
    pProp.start();
    

 
}

 /**
  * Returns the parameter record's path, which initFirstStart sets from MsSystem.getDocumentRoot(),
  * after getMsPrintEngine has reloaded the root object.
  */
 public String out_getXslPath(String xslName){
	String path;
	
	MsPrintEngineGenerated pe=(MsPrintEngineGenerated)this.getMsPrintEngine();
	path=pe.getParameter().getPath().get();
	return path;
 }

public void resetDatabase() {

	
}

public void runMessageReceiveRequest(XmlMessage  inMessage) {
    // Anfragen der Dialoge gehen an die Zugriffslogik
    if (queryMessageForZugriffslogik(inMessage)) {
        super.runMessageReceiveRequest(inMessage);
        return;
        }
    // Requests the base class handles are committed here and skip the name matching.
    if (super.queryRunMessageReceiveRequest(inMessage)) {
        commit();
        return;
        }
	MsSystem.println("PrintEngineKomponente runMessageReceiveRequest: " + inMessage.getTheMessage());

    XmlMessage    outXmlMessage = null;

    // The names are tested with separate ifs rather than else-if, so every message passes all
    // comparisons; since the names differ, at most one branch runs.
    if  (inMessage.getTheMessage().equals("getPrinters")) {
        outXmlMessage = this.createAnswer  (inMessage, this.getPrintEngine().getPrinters(inMessage));
        messenger.sendMessage (outXmlMessage);        
        }

     if  (inMessage.getTheMessage().equals("getParms")) {
        outXmlMessage = this.createAnswer  (inMessage, this.getParms());
        messenger.sendMessage (outXmlMessage);        
        }
     if  (inMessage.getTheMessage().equals("getHtml")) {
         outXmlMessage = this.createAnswer  (inMessage, this.tansformXmlXsl2Html(inMessage));
         messenger.sendMessage (outXmlMessage);        
         }
    // Writes out.pdf under the message's path, then passes that file name to
    // BrowserControl.displayURL.
    if  (inMessage.getTheMessage().equals("test")) {
        String generatedFilename = this.tansformXmlXsl2PDF(inMessage);
        outXmlMessage = new XmlMessage();
        BrowserControl.displayURL(generatedFilename);
    }
     // Only sets outXmlMessage to an empty XmlMessage, which sendForward then receives.
     if  (inMessage.getTheMessage().equals("test2")) {
         String generatedFilename = this.tansformXmlXsl2PDFPreview(inMessage);
         outXmlMessage = new XmlMessage();


     }
    // The three user requests send no answer and leave outXmlMessage null, so they are only
    // committed.
    if  (inMessage.getTheMessage().equals("createUser")) {
        this.getMsPrintEngine().in_createUser(inMessage);
    }

    if  (inMessage.getTheMessage().equals("createUsers")) {
        this.getMsPrintEngine().in_createAlleUser(inMessage);
    }
    
    if  (inMessage.getTheMessage().equals("updateUser")) {
        this.getMsPrintEngine().in_updateUser(inMessage);
    } 
    
    if  (inMessage.getTheMessage().equals("getDocument")) {
        outXmlMessage = this.createAnswer  (inMessage, getMsPrintEngine().in_getDocument(inMessage));
        messenger.sendMessage (outXmlMessage);        
    } 
    
    
    if  (inMessage.getTheMessage().equals("queryDocumentInArchiv")) {
        outXmlMessage = this.createAnswer  (inMessage, getMsPrintEngine().in_queryDocumentInArchiv(inMessage));
        messenger.sendMessage (outXmlMessage);        
    } 

    if  (inMessage.getTheMessage().equals("getLastDocumentInArchiv")) {
        outXmlMessage = this.createAnswer  (inMessage, getMsPrintEngine().in_getLastDocumentInArchiv(inMessage));
        messenger.sendMessage (outXmlMessage);        
    } 
     
    // Requests that sent an answer above also forward that same answer; test and test2 forward the
    // empty message they set.
    if (outXmlMessage != null) {
        sendForward (outXmlMessage);
        }
    
    // Commits every message that reaches this point, whether or not a name matched.
    commit();


    
    

    }

public void setPrintEngine(MsPrintEngine printEngine) {
    this.printEngine = printEngine;
}

/**
 * Takes the first child of the first printData element found anywhere and detaches its children.
 * It then builds one copy of the message per entry in list, each with that entry appended under
 * the first child of data/printData. The cast requires the message to be an XmlDocument.
 */
private XmlMessages splitMessages(XmlMessage xmlMessage){
    MsSystem.println("isSpecial Message: dividing to seperate Pages::");
    XmlMessages msgs=new XmlMessages();
    XmlElement printData = ((XmlDocument)xmlMessage).getRootElement().getElementXPath("//printData"); //TOP LEVEL ELEMENT
    printData = printData.getChild(0);
    XmlElements list = printData.getChildren();
    printData.getChildren().removeAll();
    
    // Copied after removeAll, so every part starts with an empty container and holds exactly one
    // appended entry.
    XmlMessage tmpMsg=xmlMessage.copy();
    for(int i=0;i<list.size();i++){
        
        XmlDocument document = (XmlDocument) tmpMsg.copy();
        XmlElement target=document.getRootElement().getChild("data").getChild("printData");
        
        target=target.getChild(0); // TOP LEVEL ELEMENTS
        target.addXmlElement(list.get(i));
        msgs.add(document);
    }
    return msgs;
}

    /**
     * Takes the text of the first child of the "xml" and "xsl" elements and passes both texts to
     * FopTransformer as StringBuffers. The result is returned as an "html" element.
     */
    private ParameterHashtable tansformXmlXsl2Html(XmlMessage xmlMessage){
    ParameterHashtable outParms = new ParameterHashtable(new String[] {"XmlElement", "html" });
    String xml=xmlMessage.getXmlElement("xml").getChild(0).getText();
    String xsl=xmlMessage.getXmlElement("xsl").getChild(0).getText();
    StringBuffer comment;
    String resultString;
    FopTransformer fopTrafo = new FopTransformer(); 
    comment= fopTrafo.transformXmlXslStringBuffer(new StringBuffer(xml), new StringBuffer(xsl), "");
    resultString=comment.toString();
    XmlElement elem=new XmlElement("html",resultString);
    outParms.putXmlElement("html", new XmlElement("html",resultString));
    return outParms;
}

private String tansformXmlXsl2PDF(XmlMessage xmlMessage){
    String outPath;
    String path=xmlMessage.getString("path").get();
    String xml=xmlMessage.getString("xml").get();
    String xsl=xmlMessage.getString("xsl").get();
    String mode="out";
    FopTransformer fopTrafo = new FopTransformer();
        fopTrafo.createPDFFromXmlXsl(path,xml, "",xsl,"","out");
        // The returned name is built from mode, while createPDFFromXmlXsl is given the literal
        // "out"; both must stay equal for the path to name the written file.
        outPath=path+"/"+mode+".pdf";
    return outPath;
}

    private String tansformXmlXsl2PDFPreview(XmlMessage xmlMessage){
        String outPath;
        String path=xmlMessage.getString("path").get();
        String xml=xmlMessage.getString("xml").get();
        String xsl=xmlMessage.getString("xsl").get();
        String mode="out";
        FopTransformer fopTrafo = new FopTransformer();
        fopTrafo.createPDFFromXmlXslwithPreview(path,xml,xsl,"out");
            // The same rule holds for the preview: the returned path is path + "/out.pdf" only
            // because mode and the literal passed in are both "out".
            outPath=path+"/"+mode+".pdf";
        return outPath;
    }


}
