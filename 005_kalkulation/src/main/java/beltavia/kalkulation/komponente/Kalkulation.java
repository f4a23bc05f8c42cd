package beltavia.kalkulation.komponente;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.system.MsObject;
import java.util.Hashtable;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.kalkulation.database.SqlBroschur;
import beltavia.kalkulation.database.SqlBuch;
import beltavia.kalkulation.database.SqlEinzelblattKalkulation;
import beltavia.kalkulation.database.SqlFaltblattKalkulation;
import beltavia.kalkulation.database.SqlHeft;
import beltavia.kalkulation.database.SqlLoseblattwerk;
import beltavia.kalkulation.database.SqlSonstigesKalkulation;
import beltavia.kalkulation.database.SqlSue4tzeUndBlocks;
import beltavia.kalkulation.database.SqlVorstufenKalkulation;
import beltavia.kalkulation.komponente.generated.AlleAplsGenerated;
import beltavia.kalkulation.komponente.generated.AlleMaterialienGenerated;
import beltavia.kalkulation.komponente.generated.BereicheParameterGenerated;
import beltavia.system.MsClient;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.TwnAllDescription;
import java.util.Date;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsNil;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.kalkulation.komponente.generated.AlleDruckverfahrenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsFormat;
import beltavia.kalkulation.database.KalkulationDatabase;
import beltavia.kalkulation.database.SqlKalkulation;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsVersion;
import beltavia.system.database.SqlTable;
import beltavia.system.MsMenge;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.MsAbstractObject;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabaseConnection;

public class Kalkulation extends beltavia.kalkulation.komponente.generated.KalkulationGenerated {

	/**
	 * loadRootData passes this version number, together with the version stored in the database,
	 * to database.queryConvert, and getVersion returns this object.
	 */
	protected static beltavia.system.MsVersion _version = new beltavia.system.MsVersion(beltavia.kalkulation.komponente.Kalkulation.class, "2.01", "19.9.2007");

	/**
	 * The shared instance read by the static helpers and by several instance methods, which use it
	 * instead of this. It is set by setInstance, setKalkulation, initInstance and loadRootData,
	 * and getInstance creates it lazily. getKalkulation never creates it, so it returns null until
	 * one of those has run.
	 */
	protected static  Kalkulation 	kalkulation;
	/**
	 * Only the static queryInitializeLeiste() reads this flag, and no method in this class assigns
	 * it.
	 */
	protected static  boolean 		queryInitializeLeiste = true;	
	/**
	 * One registry of open mass-entry sessions shared by all instances. The create...Masseneingabe
	 * methods ask it for the MaterialMasseneingaben of a mass-entry class, and endTheSession
	 * removes a finished session from it.
	 */
	private	   static final AlleMaterialMasseneingaben 	alleMaterialMasseneingaben = new AlleMaterialMasseneingaben();
	
		
	/**
	 * Holds the MaterialMasseneingaben returned by the most recent create...Masseneingabe call,
	 * and each such call overwrites it. queryInitMaterialMasseneingaben creates an empty one only
	 * while it is still null.
	 */
	protected MaterialMasseneingaben 	 materialMasseneingaben;

	
	
	/**
	 * getTheDataForNeuerLack(LackFächer) remembers the lacquer fan here, so the later store of the
	 * new-lacquer dialog knows which fan the lacquer belongs to.
	 */
	protected LackFue4cher 				lackFächerForNeuerLack;
	/**
	 * getTheDataForNeueFarbe sets this field, so the follow-up store knows the ink fan the new
	 * colour is added to.
	 */
	protected FarbFue4cher 			   	farbFächerForNeueFarbe;

	/**
	 * The working Vorkalkulation for the variant dialogs. getTheDataFor creates it through
	 * queryCreateVorkalkulation and answerNeueKalkulation replaces it. storeTheDataFor hands the
	 * NeueVariante, Musterauftrag and Musterkalkulation frames to it but never creates it, so a
	 * store before any getTheDataFor finds it null.
	 */
	protected Vorkalkulation 		   	neueVorkalkulation;
	
	/**
	 * getUnbestimmteProduktEingabe fills this cache on its first call.
	 */
	protected ProduktEingabe 			unbestimmteProduktEingabe;
	
	/**
	 * getUnbestimmteDruckform fills this cache on its first call.
	 */
	protected Druckform 			    unbestimmteDruckform;

	/**
	 * Holds the selections from the last store of a MaterialbaumPapiereBenutzen frame.
	 * getPapiereLoeschenZufuegenNodes and storeTheDataForMaterialbaumLoeschenZufuegen read both
	 * lists and expect that store to have run first.
	 */
	protected Materialien 				zufügenPapiere;
	protected Materialien 				löschenPapiere;

	
	/**
	 * getLogFile creates this file in the system temp directory on first use.
	 */
	protected beltavia.system.MsAppserverLogFile logFile;
	


	public Kalkulation()
	{
		super();
	}
	
	/**
	 * Hands the integer to the generated superclass constructor, and none of the collections are
	 * created here.
	 */
	public Kalkulation(final java.lang.Integer i) 
	{
		super(i);
	}
	
	/**
	 * Konstruktor, der die Sammlungen der Kalkulation neu anlegt
	 * 
	 */
	
	public Kalkulation(beltavia.system.MsObject kontext) {
		
		// The kontext argument is not read. This constructor fills the collections of
		// calculations, priorities and used mass entries that the lookups rely on, and
		// getInstance, initInstance and main build the instance this way.
		_kalkulationen = new beltavia.kalkulation.komponente.Vorkalkulationen(this);
		_allePrioritaeten = new beltavia.kalkulation.komponente.AllePrioritaeten();
		_alleMaterialMasseneingabenUsed = new AlleMaterialMasseneingabenUsed();
	}
		
	
	
	/**
	 * Each mass-entry dialog receives two tables through this method: the prices and quantities
	 * preset for the given material category, and the data for changing those presets.
	 * getTheDataFor... methods call it last, after their own keys are filled.
	 */
	public void addTablesMasseneingabe(final beltavia.system.ParameterHashtable table, final beltavia.kalkulation.komponente.MaterialKategorie kat)
	{
		table.addTable(this.getVorbelegungMasseneingabe().getTheDataForMasseneingabePreiseUndMengen(kat));
		table.addTable(this.getVorbelegungMasseneingabe().getTheDataForVorbelegungMasseneingabeAendern());
	}
	
	/**
	 * copyKalkulation()
	 * 
     *  in1: Neue PositionID, 
     *  in2: Alte Kalkualtion 
     * 
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCopyAndAppendKalkulation(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload is the first child of theMessage, and each of its children asks for one copy
		// with the values alteVorkalkulation and positionID.
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");


		for(int i=0;i < parameter.getChildren().size(); i++){

			// The id text of the old calculation is resolved through the object registry. It is
			// cast to Vorkalkulation without a check, so it must name one.
			final beltavia.kalkulation.komponente.Vorkalkulation alte = (beltavia.kalkulation.komponente.Vorkalkulation)getTheObject(parameter.getChild(i).getValue("alteVorkalkulation"));
			
			final beltavia.system.xmlmessages.XmlElement 		 eineKalkulation = new beltavia.system.xmlmessages.XmlElement("kalkulation");
			// The kalkulation element goes into the answer first and is filled afterwards, so the
			// answer keeps the request order even though the content is appended later.
			answer.addXmlElement(eineKalkulation);

			// The new order position goes first, then the old calculation appends its copy, using
			// the same request entry for any further values it needs.
			eineKalkulation.addXmlElement(new beltavia.system.xmlmessages.XmlElement("neueAuftragsposition",parameter.getChild(i).getValue("positionID")));

			alte.copyAndAppendAsXmlTo(eineKalkulation,parameter.getChild(i));

		}
		return answer;

	}

	
	/**
	 * 
	 * createKalkulation legt je Position eine Vorkalkulation fuer den angegebenen Kunden an
	 * 
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulation(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload has one child per order position, and each child carries positionID, kunde
		// and nummer.
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId positionsId = new beltavia.system.ObjectId(parameter.getChild(i).getChild("positionID").getText());
			
			// The kunde text is the object id string of the customer properties and is resolved
			// through the object registry.
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenKalkEigenschaften = (beltavia.kalkulation.komponente.KundenKalkEigenschaften)getTheObject(parameter.getChild(i).getChild("kunde").getText());

			// The calculation is created on getInstance() rather than on this, so the shared
			// instance is its owner.
			final	beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(getInstance(), positionsId, kundenKalkEigenschaften);
		
			// The number from the request is set before the create XML is built, so the answer
			// already contains it.
			kalkulation.setNummer(parameter.getChild(i).getValue("nummer"));						
		
			answer.addXmlElement(kalkulation.answerCreateAsXml());
		}			
		return answer;
	}


	
	/**
	 * CreateKalkulationFuerArtikel Auf Basis eines Artikels
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulationFuerArtikel(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload has one child per article, each carrying id, artikelbezeichnung,
		// artikelnummer, datum and auflage.
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId        artikelId            = new beltavia.system.ObjectId(parameter.getChild(i).getChild("id").getText());
			final beltavia.system.MsString 	      artikelBezeichnung   = new beltavia.system.MsString(parameter.getChild(i).getChild("artikelbezeichnung").getText());
			final beltavia.system.MsString        artikelNummer        = new beltavia.system.MsString(parameter.getChild(i).getChild("artikelnummer").getText());
			final beltavia.system.MsDate          angebotsDatum        = new beltavia.system.MsDate(parameter.getChild(i).getChild("datum").getText());
			// The run size is read as a fixed decimal and converted to an integer, which differs
			// from the sample-order path that parses it as integer text.
			final beltavia.system.MsInteger       auflage              = parameter.getChild(i).queryGetFixedDecimal("auflage").getAsMsInteger();
			// Article calculations take the default customer properties of the collection, not a
			// customer named in the request.
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenEigenschaften = this.getAlleKundenKalkEigenschaften().getDefault();

			// The first Boolean argument is false here and true in
			// answerCreateKalkulationFuerMusterauftrag, and that flag is the only difference
			// between the two constructor calls.
			final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(this, new beltavia.system.MsBoolean(false), artikelId, artikelBezeichnung, artikelNummer, angebotsDatum, auflage, kundenEigenschaften);

			answer.addXmlElement(kalkulation.answerCreateKalkulationFuerArtikel(artikelId));
		}			
		return answer;
	}

	
	/**
	 * CreateKalkulationFuerMusterauftrag als adaptierte CreateKalkulationFuerArtikel Funktion
	 * 
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateKalkulationFuerMusterauftrag(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload has one child per sample order, carrying id, titel, positionnummer, datum,
		// auflage and kunde.
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("kalkulationen");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId                           musterauftragId            = new beltavia.system.ObjectId(parameter.getChild(i).getChild("id").getText());
			final beltavia.system.MsString 	                         musterauftragTitel         = new beltavia.system.MsString(parameter.getChild(i).getChild("titel").getText());
			final beltavia.system.MsString                           musterauftragPositionNummer= new beltavia.system.MsString(parameter.getChild(i).getChild("positionnummer").getText());
			final beltavia.system.MsDate                             musterauftragDatum        = new beltavia.system.MsDate(parameter.getChild(i).getChild("datum").getText());
			// The run size is parsed from the text as an integer, so a decimal text such as 1000,0
			// is not read the way the article path reads it.
			final beltavia.system.MsInteger                          musterauftragAuflage      = new beltavia.system.MsInteger(parameter.getChild(i).getChild("auflage").getText());
			// Unlike the article path, the customer properties come from the kunde object id in
			// the request.
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenEigenschaften = (beltavia.kalkulation.komponente.KundenKalkEigenschaften) this.getTheObject((String)parameter.getChild(i).getChild("kunde").getText());
			

			final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = new beltavia.kalkulation.komponente.Vorkalkulation(this, new beltavia.system.MsBoolean(true), musterauftragId, musterauftragTitel, musterauftragPositionNummer, musterauftragDatum, musterauftragAuflage, kundenEigenschaften);

			// The sample-order id is passed again so the Vorkalkulation can put it into its
			// answer.
			answer.addXmlElement(kalkulation.answerCreateKalkulationFuerMusterauftrag(musterauftragId));
		}			
		return answer;
	}
	
	
	
	/**
	 * KundenKalkEigenschaften
	 * 	
	 * @param parameter
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKundenKalkEigenschaft(final beltavia.system.xmlmessages.XmlElement parameter)
	{
		// Single-element version of answerCreateKundenKalkEigenschaften, and the parameter is the
		// entry itself, not a message.
		final beltavia.system.ObjectId id = new beltavia.system.ObjectId(parameter.getChild("kundenID").getText());
		
		final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenKalkEigenschaften = new  beltavia.kalkulation.komponente.KundenKalkEigenschaften(id); 
	
		// The new properties are not added to getAlleKundenKalkEigenschaften here, unlike in the
		// message version below.
		return kundenKalkEigenschaften.answerCreateAsXml();
	}

	
	/**
	 * KundenKalkEigenschaften
	 * 	
	 * @param message
	 */
	
	public beltavia.system.xmlmessages.XmlElement answerCreateKundenKalkEigenschaften(final beltavia.system.xmlmessages.XmlMessage message)
	{
		// The payload has one child per customer, each carrying kundenID and name.
		final beltavia.system.xmlmessages.XmlElement      parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      answer   =  new beltavia.system.xmlmessages.XmlElement("alleKundenkalkeigenschaften");

		for(int i=0; i < parameter.getChildren().size();i++ ){

			final beltavia.system.ObjectId id =  new beltavia.system.ObjectId(parameter.getChild(i).getChild("kundenID").getText());
	
			final beltavia.kalkulation.komponente.KundenKalkEigenschaften kundenKalkEigenschaften = new  beltavia.kalkulation.komponente.KundenKalkEigenschaften(id); 
		
			kundenKalkEigenschaften.setName(parameter.getChild(i).getValue("name"));		 // in Abhängigkeit vom Kunden	
			
			// The properties are registered in the collection before they are written to the
			// answer, so later lookups in this component find them.
			this.getAlleKundenKalkEigenschaften().add(kundenKalkEigenschaften);			
			kundenKalkEigenschaften.appendAsXmlCreateTo(answer);
		}			
		
		return answer;
	}

	/**
	 *  createNewChild: legt ein Kind zum Elternknoten an und liefert es als Baum-XML
	 * 
	 * @param message
	 */

	public beltavia.system.xmlmessages.XmlElement answerCreateNewChild(final beltavia.system.xmlmessages.XmlMessage message)
	{

		// The parent node is resolved from the object id passed under the key parent.
		final beltavia.kalkulation.komponente.AbstractMaterialObject parent   = (beltavia.kalkulation.komponente.AbstractMaterialObject)message.getParameter().getTheObjectFromObjectId("parent");

		final beltavia.kalkulation.komponente.AbstractMaterialObject newChild = parent.createChild();
		
		// Messages to the other components are sent before the tree XML is built, and
		// out_sendMessagesWgNeuerNode does nothing for a child that already has an Einkauf
		// material.
		out_sendMessagesWgNeuerNode(newChild);

		final beltavia.system.xmlmessages.XmlElement theXml = new beltavia.system.xmlmessages.XmlElement("root");
		
		// The answer is a root element with the new child's tree XML appended to it.
		newChild.appendAsXmlToBaum(theXml);
		
		return theXml;
	}

	
	/**
	 * answerCreateSollDaten
	 * 
	 *   wie produktions daten asxml nur Sollkosten                                                          
     *
     *       <Kalkulation>Variante- oder VorkalkulationObjectId</Kalkulation>
     *       <Nachkalkulation>NachkalkulationObjectId</Nachkalkulation>
     *       
	 * @param message
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerCreateSollDaten(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload carries the Kalkulation id and the Nachkalkulation id, as the header comment
		// shows.
		final	beltavia.system.xmlmessages.XmlElement parameter =  message.getParameter().getXmlElement("theMessage").getChild(0);
		final   beltavia.system.xmlmessages.XmlElement						answer = new beltavia.system.xmlmessages.XmlElement("sollkosten");

			try{
				// The id may name a Variante or a Vorkalkulation, and the branch below tells them
				// apart.
				beltavia.system.ObjectId id = (beltavia.system.ObjectId)parameter.getObjectId("Kalkulation");
				
				beltavia.kalkulation.komponente.Variante theVariante;

				// The case is chosen by the class name in the id, compared case-insensitively. For
				// example, an id with the name Variante is used directly, and any other name is
				// treated as a Vorkalkulation.
				if (id.getBezeichnung().equalsIgnoreCase("Variante"))
					{
						theVariante = (beltavia.kalkulation.komponente.Variante) getTheObject(id);
					}
				else
					{
						final beltavia.kalkulation.komponente.Vorkalkulation kalkulation = (beltavia.kalkulation.komponente.Vorkalkulation) getTheObject(id);
				
						// A Vorkalkulation without variants gives an empty sollkosten element,
						// because there is nothing to cost.
						if (kalkulation.getVarianten().isEmpty()) return answer;

						// Only the first variant of the calculation is costed.
						theVariante = kalkulation.getVarianten().first();
					}
				
				// The Nachkalkulation id is stored on the variant's Vorkalkulation before the
				// target data are built, so sollDatenAsXml can already see it.
				theVariante.getVorkalkulation().setAuftragsNachkalkulation(new beltavia.system.ObjectId(parameter.getChild("Nachkalkulation").getText()));
	
				answer.addXmlElement(theVariante.getKalkulation().sollDatenAsXml(parameter));

			}
		catch (Exception e){

			// Any exception is printed with the method name, and the element is returned as it
			// stands, which may be empty.
			beltavia.system.MsSystem.printStackTrace(e, "answerCreateSollDaten");
		}

		return answer;
	}


	/**
	 * answerGetAplEditor   			 liefert den Namen der Dialogklasse zu einer APL
	 * 
	 * 
	 * @param message
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerGetAplEditor(final beltavia.system.xmlmessages.XmlMessage message)
	{
        // The data string is the object id of the APL, and the cast requires it to name an
        // AbstractApl.
        final beltavia.kalkulation.komponente.AbstractApl apl = (beltavia.kalkulation.komponente.AbstractApl)getTheObject(message.getString("data").get());

        final String dialogClassName = apl.getDialogClassname();

		// The answer is a single editor element whose text is the dialog class name.
		return new beltavia.system.xmlmessages.XmlElement("editor", dialogClassName);
	}

	/**
	 * answerGetEinkaufsObject
	 * 
	 * 
	 * @param message
	 * @return
	 */
	public beltavia.system.ParameterHashtable answerGetEinkaufsObject(final beltavia.system.xmlmessages.XmlMessage message) 
	{

		// The object is resolved from the object id under kalkId.
		final beltavia.kalkulation.komponente.AbstractMaterialObject theObject = (beltavia.kalkulation.komponente.AbstractMaterialObject) message.getParameter().getTheObjectFromObjectId("kalkId");
		
		// The result declares one entry of type ObjectId named einkaufsId.
		final beltavia.system.ParameterHashtable result = new beltavia.system.ParameterHashtable(new String[] { "ObjectId", "einkaufsId" }); 
	
		// When no object is found, the einkaufsId entry is not filled and the table goes back as
		// declared.
		if(theObject != null){
			result.putObjectId("einkaufsId", theObject.getEinkaufsMaterial());
		}	
		return result;
	}

	
	
	
	
	/**
	 * answerGetEinzelkosten
	 * 
	 *    multipler Request für Einzelkosten, je Eintrag mit der Variante
	 * 
	 * @param theMessage
	 * @return
	 */
	public beltavia.system.xmlmessages.XmlElement answerGetEinzelkosten(final beltavia.system.xmlmessages.XmlMessage theMessage)
	{
		
		// The payload has one entry per request, and each entry names its variante and carries
		// whatever the variant reads for its single costs.
		final beltavia.system.xmlmessages.XmlElement theRequest = theMessage.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement theAnswer = new beltavia.system.xmlmessages.XmlElement("alleEinzelKosten");

		for (int i = 0; i < theRequest.getChildren().size(); i++) 
		{
		   // Each entry's variante id is resolved and cast to Variante, and the variant builds its
		   // answer from the whole entry.
		   final beltavia.system.xmlmessages.XmlElement einzelKosten = ((beltavia.kalkulation.komponente.Variante) getTheObject(theRequest.getChild(i).getValue("variante"))).getEinzelkostenAsXml(theRequest.getChild(i));		  
		 
		   theAnswer.addXmlElement(einzelKosten);
		}
		return theAnswer;
	}	
	
	
	
	/**
	 * answerGetInfos
	 * 
	 *   mit dem bezugsobjekt als parameter werden Nachkalkulationsinfo, Lagerteilinfo (lagerbestand) und
	 *   EinkaufsInfo (lieferinfo, preislisten) ueber die jeweiligen Komponenten geholt
	 * 
	 * @param message
	 */
	public beltavia.system.ParameterHashtable answerGetInfos(final beltavia.system.xmlmessages.XmlMessage message) 
	{

		// The constructor array lists type and key in pairs, so six entries are declared here: two
		// Strings, two ObjectIds and two NamedObjectIds.
		final beltavia.system.ParameterHashtable result   = new beltavia.system.ParameterHashtable(new String[] {"String","kostenstelleInfo","String","lagerteilInfo","ObjectId","lagerTeil","ObjectId","lieferinformation","NamedObjectIds","lieferinfo","NamedObjectIds","preislisten"}); 
		// The material object is found through the Bezugsobjekt of the message, turned into an
		// ObjectId.
		final beltavia.kalkulation.komponente.AbstractMaterialObject theObject = (beltavia.kalkulation.komponente.AbstractMaterialObject) this.getTheObject(new beltavia.system.ObjectId(message.getBezugsobjekt()));


		/*todo bezugsobjekt muss umgestellt werden auf objectId
		 * 
		 *   das wird dann aber auch heissen, das ich die lagerId und einkaufsmaterial vorher kennen muss,
		 *   
		 */

		beltavia.system.ObjectId nachkalkId = null;
		beltavia.system.ObjectId lagerId    = null;

		// These defaults stay in the result when a lookup is skipped, so the caller gets an empty
		// string and not a missing key.
		String kostenstelleInfo = "";
		String lagerteilInfo = "";

		beltavia.system.NamedObjectIds lieferinfo = null;
		beltavia.system.NamedObjectIds preislisten = null;
		
		nachkalkId = theObject.getNachkalkulationsMaterial();
		
		// The Nachkalkulation is asked only when the id is neither the default id nor 0, and
		// otherwise kostenstelleInfo stays empty.
		if (! nachkalkId.isDefault()) {

			if (nachkalkId != null && nachkalkId.getIdAsInt() != 0) {
				final beltavia.system.xmlmessages.XmlMessage 		  nachkalkMessage  = theObject.sendMessageGetInfos( nachkalkId,	MsObject.komponenteNachkalkulation());
				final beltavia.system.xmlmessages.XmlElements 		  nachkalkElements = nachkalkMessage.getXmlElement("theMessage").getChildren();
				// The reply is read as theMessage, then its first child, then that child's first
				// child, which carries the name used as the cost centre info.
				final beltavia.system.xmlmessages.XmlElement	  	  nachkalkElement  = nachkalkElements.get(0).getChildren().get(0);

				kostenstelleInfo = nachkalkElement.queryGetString("name").get();
			}
		}
		
		result.putString("kostenstelleInfo",kostenstelleInfo);

		
		lagerId = theObject.getLagerTeil();
		
		// Same guard for the store: without a real stock-part id, lagerteilInfo stays empty and no
		// request goes out.
		if (!lagerId.isDefault()) {

			if (lagerId != null && lagerId.getIdAsInt() != 0) {
				
				final beltavia.system.xmlmessages.XmlMessage 		  lagerMessage  = theObject.sendMessageGetInfos(lagerId, MsObject.komponenteLager());
				final beltavia.system.xmlmessages.XmlElements 		  lagerteilElements = lagerMessage.getXmlElement("theMessage").getChildren();
				final beltavia.system.xmlmessages.XmlElement	  	  lagerteilElement  = lagerteilElements.get(0).getChildren().get(0);

				// The reply field bestand, the stock level, is passed on as a string.
				lagerteilInfo = lagerteilElement.queryGetString("bestand").get();

			}
		}
		result.putString("lagerteilInfo",lagerteilInfo);


		// Empty collections are prepared here, so the result carries empty lists when Einkauf is
		// not asked.
		lieferinfo  = new beltavia.system.NamedObjectIds();
		preislisten = new beltavia.system.NamedObjectIds();
		
		// The variable nachkalkId is reused for the Einkauf material id. That is why the
		// lieferinformation entry at the end carries the Einkauf material id and not the
		// Nachkalkulation id.
		nachkalkId = theObject.getEinkaufsMaterial();
		
		if (!nachkalkId.isDefault()) {

			if (nachkalkId != null && nachkalkId.getIdAsInt() != 0) {
				final beltavia.system.xmlmessages.XmlMessage		einkaufsMessage	 = theObject.sendMessageGetInfos(nachkalkId, MsObject.komponenteEinkauf());
				
				// Delivery info and price lists are read directly from the Einkauf reply message.
				lieferinfo  = einkaufsMessage.getNamedObjectIds("lieferinfo");
				preislisten = einkaufsMessage.getNamedObjectIds("preislisten");
			}
		}
		result.putNamedObjectIds("preislisten",preislisten);
		result.putNamedObjectIds("lieferinfo",lieferinfo);
		// The raw ids are also returned, so the dialog can refer back to the stock part and the
		// Einkauf material.
		result.putObjectId("lagerTeil",lagerId); 
		result.putObjectId("lieferinformation",nachkalkId); 

		return result;
		
	}


	/**
	 * todo in Abstract Techniken verschieben 
	 * 
	 * answerGetKalkIdsForImport: liefert zu den importierten Nummern die Ids von Vorkalkulation und Variante
	 * 
	 * @return
	 */
	
	
	public beltavia.system.xmlmessages.XmlElement answerGetKalkIdsForImport(final beltavia.system.xmlmessages.XmlMessage theMessage){

		// Builds the import data on first use, since the lookups below go through importData.
		// Later calls reuse what is already loaded.
		queryInitImportData("");

		final beltavia.system.xmlmessages.XmlElement      	parameter = theMessage.getParameter().getXmlElement("theMessage").getChild(0);
		final beltavia.system.xmlmessages.XmlElement      	answer = new beltavia.system.xmlmessages.XmlElement("Kalkulationen");

		
		for(int i = 0; i < parameter.getChildren().size(); i++){
			
			// Each entry carries nachkalkId, kalkId and kalkVariante, which are ids from the
			// imported data.
			final	beltavia.system.xmlmessages.XmlElement 		 			        one  = parameter.getChild(i);

			final   String  nachId  = one.getChild("nachkalkId").getText();	
			beltavia.system.ObjectId kosten = new  beltavia.system.ObjectId();
			// The old calculation number is mapped to the new Vorkalkulation through the import
			// data. If it is not found, kosten stays a new empty ObjectId.
			beltavia.system.MsObject theVorkalkulation = importData.getObject("Vorkalkulation", one.getChild("kalkId").getText());
		
			if (theVorkalkulation != null) kosten =  theVorkalkulation.getObjectId();
	
			// The variant is mapped the same way under the class name Variante, and its object id
			// is used directly.
			final   beltavia.system.ObjectId  kalkVar = importData.getObject("Variante", one.getChild("kalkVariante").getText()).getObjectId();
	
	
			final beltavia.system.xmlmessages.XmlElement newElement = answer.appendXmlElement("Kalkulation");
		
			// The Nachkalkulation id is echoed back unchanged, so the caller can pair each answer
			// entry with its request.
			newElement.addXmlElement("nachkalkId",nachId);
			newElement.addXmlElement("kalkId",kosten.infoString());
			newElement.addXmlElement("kalkVariante",kalkVar.infoString());
	
		}
	
		return answer;
	}

	/**
	 * todo in Abstract Techniken verschieben 
	 * 
	 * @param message  (Variante)
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetKopfdatenProduktionsauftrag(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement               parameter      = message.getParameter().getXmlElement("theMessage").getChild(0);
		// The payload text itself is the object id of the variant.
		final beltavia.kalkulation.komponente.Variante             theVariante    = (beltavia.kalkulation.komponente.Variante)getTheObject(parameter.getText());
		
		return theVariante.createKopfdatenProduktionsauftragAsXml();

	}


	/**
	 * answerGetNetzpläneUndFremdarbeiten()  (Produktionsdaten)
	 * 
	 * je Produktionsauftrag die Produktionsdaten der Variante; Eintraege ohne Kalkulation werden uebersprungen
	 *   
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetNetzpläneUndFremdarbeiten(final beltavia.system.xmlmessages.XmlMessage message){

		// The payload has one child per production order, carrying kalkulation, menge and id.
		final	beltavia.system.xmlmessages.XmlElement parameter =  message.getParameter().getXmlElement("theMessage").getChild(0);
		final	beltavia.system.xmlmessages.XmlElement	answer = new beltavia.system.xmlmessages.XmlElement("produktionsauftraege");

		for(int i = 0; i < parameter.getChildren().size();i++){

			final   beltavia.system.xmlmessages.XmlElement                    theParameter       = parameter.getChild(i);
	
			final	beltavia.system.ObjectId 								  varianteId         = new beltavia.system.ObjectId(theParameter.getChild("kalkulation").getText());
			
			// An entry whose kalkulation id parses to number 0 has no calculation and is skipped,
			// so it adds nothing to the answer.
			if (varianteId.getIdAsInt() == 0) continue;				

			final   beltavia.system.MsInteger                                 auflage            = theParameter.queryGetFixedDecimal("menge").getAsMsInteger();
			final   beltavia.system.ObjectId                                  producktionsAuftrag= new beltavia.system.ObjectId(theParameter.getChild("id").getText());
			final   beltavia.kalkulation.komponente.Variante                  theVariante        = (beltavia.kalkulation.komponente.Variante)getTheObject(varianteId);
		
			// The production order is stored on the variant before its data are built, so the
			// produced XML can refer to it.
			theVariante.setProduktionsauftrag(producktionsAuftrag);
		
			// The quantity passed in is the order's menge converted to an integer, not the run
			// size stored in the calculation.
			answer.addXmlElement(theVariante.produktionsDatenAsXml(auflage));
		}
		return answer;
		
	}


	
	
	/**
	 * answerGetNewInfoForTree
	 * 
	 * liefert den Knoten als Baum-XML
	 *                 
	 * @param message (Parameter "node")
	 * 
	 */                                      
	public beltavia.system.xmlmessages.XmlElement answerGetNewInfoForTree(final beltavia.system.xmlmessages.XmlMessage message) 
	{
	
		// The node is resolved from the object id under node, and the cast requires an
		// AbstractKalkulationsObject.
		final beltavia.kalkulation.komponente.AbstractKalkulationsObject $node = (beltavia.kalkulation.komponente.AbstractKalkulationsObject)message.getParameter().getTheObjectFromObjectId("node");
		
		final beltavia.system.xmlmessages.XmlElement result = new beltavia.system.xmlmessages.XmlElement("root");
		
		$node.appendAsXmlToBaum(result);
		
		return result;
	}

	
    /**
     * answerGetProduktbeschreibung
     * answer: Produktbeschreibung der Kalkulation
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetProduktbeschreibung(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement theMessage    = message.getParameter().getXmlElement("theMessage");
		// The variant id sits three levels deep: theMessage, its first child, that child's first
		// child, then the element kalkulation.
		final beltavia.kalkulation.komponente.Variante theVariante = (beltavia.kalkulation.komponente.Variante) getTheObject(theMessage.getChild(0).getChild(0).getChild("kalkulation").getText());
		return theVariante.createProduktbeschreibungAsXml();
		
	}

	
	
	/**
	 * answerGetSollKostenFuerVerkauf
	 * 
	 * parameter: 
	 * Kalkulationen
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetSollKostenFuerVerkauf(final beltavia.system.xmlmessages.XmlMessage message){

		// For the selling costs the payload is nested one level further, and the list of
		// calculations is the first child of the first child of theMessage.
		beltavia.system.xmlmessages.XmlElement          parameter       = message.getParameter().getXmlElement("theMessage").getChild(0);

		
		// From here on parameter is the list element, and each of its children names one
		// calculation.
		parameter = parameter.getChild(0);
				
		final	beltavia.system.xmlmessages.XmlElement answer = new beltavia.system.xmlmessages.XmlElement("alleSollkosten");


		for(int i = 0; i < parameter.getChildren().size(); i++){

			final beltavia.system.xmlmessages.XmlElement eineKalkulation = parameter.getChild(i);
			
			// Each entry's kalkulation id is cast to Vorkalkulation, and the calculation answers
			// from the whole entry.
			final beltavia.system.xmlmessages.XmlElement  answerEineKalkulation = ((beltavia.kalkulation.komponente.Vorkalkulation)getTheObject(eineKalkulation.getChild("kalkulation").getText())).answerGetSollKostenFuerVerkauf(eineKalkulation);
			
			answer.addXmlElement(answerEineKalkulation);

		}
		return answer;
	}

	
	/**
	 * answerGetSollKostenFuerVerkaufArtikel
	 * 
	 * parameter:
	 * Kalkulationen
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerGetSollKostenFuerVerkaufArtikel(final beltavia.system.xmlmessages.XmlMessage message){

		// Same nesting as answerGetSollKostenFuerVerkauf: the list of calculations is the first
		// child of the payload.
		beltavia.system.xmlmessages.XmlElement          parameter       = message.getParameter().getXmlElement("theMessage").getChild(0);
		parameter = parameter.getChild(0);
				
		final	beltavia.system.xmlmessages.XmlElement answer = new beltavia.system.xmlmessages.XmlElement("alleSollkosten");


		for(int i = 0; i < parameter.getChildren().size(); i++){

			final beltavia.system.xmlmessages.XmlElement eineKalkulation = parameter.getChild(i);
					
			// The calculation is resolved as in the non-article version and must be a
			// Vorkalkulation.
			final beltavia.kalkulation.komponente.Vorkalkulation vorkalkulation = (beltavia.kalkulation.komponente.Vorkalkulation) this.getTheObject(eineKalkulation.getChild("kalkulation").getText());
							
			final beltavia.system.xmlmessages.XmlElement  answerEineKalkulation = vorkalkulation.answerGetSollKostenFuerVerkaufArtikel(eineKalkulation);
			
			answer.addXmlElement(answerEineKalkulation);

		}
		return answer;
	}

	
	
	/**
	 * answerNeueKalkulation
	 *    legt eine neue Vorkalkulation an und liefert ein leeres Element
	 * @param message
	 * 
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerNeueKalkulation(final beltavia.system.xmlmessages.XmlMessage message){
		
		// Replaces the working Vorkalkulation used by the variant dialogs, so later NeueVariante
		// and Musterauftrag stores go to this new object.
		neueVorkalkulation = new Vorkalkulation(this);
		
		return new beltavia.system.xmlmessages.XmlElement();

	}


	/**
	 * answerStoreMaterialien
	 * 
	 *  liefert zu importierten Kalkmaterialien die Nachkalkulationsmaterialien
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStoreMaterialien(final beltavia.system.xmlmessages.XmlMessage message){
    
        // The materials are found through the import data, which are loaded here on first use.
        queryInitImportData("");

     	final beltavia.system.xmlmessages.XmlElement      	parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
    	final beltavia.system.xmlmessages.XmlElement      	answer = new beltavia.system.xmlmessages.XmlElement("Kalkulationen");

    	// The count is read once before the loop and used both as the loop bound and in the status
    	// text.
    	final int anz = parameter.getChildren().size();
    	final beltavia.system.xmlmessages.XmlElements vorne = parameter.getChildren();
    	
    	int kategorie;
    	int importKalkId;
    	MsObject theKalkmaterial;
    	String nachkalkMaterialId;
    	String kategorieString;
    	String nachkalkNode;
    	
    	for(int i=0;i<anz;i++)
    	{
    		// Reports progress as i of anz through outStatus, for example 3 von 120.
    		outStatus(i, "Answer StoreMaterialien" + i + " von " + anz);
    		
    		final	beltavia.system.xmlmessages.XmlElement          parameterElement = vorne.get(i);
    	
    		
    		// Each entry carries an import category number, the import material number and a
    		// Nachkalkulation node that is echoed back.
    		kategorie     =  parameterElement.queryGetInteger("kategorie").get();
    		importKalkId  =  parameterElement.queryGetInteger("material").get();
    		nachkalkNode  =  parameterElement.getValue("nachkalkNode");
    		
    		// The category number is turned into the category name of the import data.
    		kategorieString = KalkulationImportData.getImportKategorie(kategorie); 
   		
    		// The material number is recomputed relative to its category before the key is built.
    		importKalkId = KalkulationImportData.getImportKalkIdInKategorie(kategorie, importKalkId);
   		
    		nachkalkMaterialId    =  "";

    		// The lookup key joins the category name and the number with a colon. For example, a
    		// category name A and number 7 give the key A:7.
    		final String kalkNummerKategorie = kategorieString + ":" + importKalkId;

    		theKalkmaterial = importData.getObject(kategorieString, kalkNummerKategorie);
  
    		// For a material that is not found, nachkalkMaterialId stays empty, and the answer
    		// still gets an entry with an empty nachkalkMaterial.
    		if (theKalkmaterial != null){
    			
    			theKalkmaterial.getObjectId();
                	
	 		  	// The cast requires that every object found in these categories is an
	 		  	// AbstractMaterialObject.
	 		  	nachkalkMaterialId =  ((beltavia.kalkulation.komponente.AbstractMaterialObject)theKalkmaterial).getNachkalkulationsMaterial().toString();
	 		  	
             }
    		
    		// The answer keeps one KalkMaterial per request entry and in the same order, so the
    		// receiver can match them by nachkalkNode.
    		final beltavia.system.xmlmessages.XmlElement newElement = answer.appendXmlElement("KalkMaterial");

    		newElement.addXmlElement("nachkalkNode",nachkalkNode);
    		newElement.addXmlElement("nachkalkMaterial",nachkalkMaterialId);
    		
	    }
    	
    	return answer;
       }

    /**
	 * answerStorePartnerbetrieb
	 * 
	 *  store eines Lieferanten bei einem FremdkostenItem
 	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStorePartnerbetrieb(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement          parameter = message.getParameter().getXmlElement("theMessage").getChild(0);
		
		// The kalkObject id must name a FremdkostenItem.
		final beltavia.kalkulation.komponente.FremdkostenItem theKalkmaterial = (beltavia.kalkulation.komponente.FremdkostenItem) this.getTheObject(parameter.getChild("kalkObject").getText()); 
		
		((FremdkostenItemGenerated)theKalkmaterial).setLieferant(new beltavia.system.ObjectId(parameter.getChild("lieferantenId").getText()));
	
		// The new supplier is written to the database at once, and the answer is an empty element.
		theKalkmaterial.updateDatabase();
	
		return new beltavia.system.xmlmessages.XmlElement();
	}


	/**
	 * answerStorePreisMengeForVariante
	 * 
	 * store einer preisMengenObjectId bei einer importierten Kalkulationsvariante
	 * 
	 * @param message
	 * @return
	 */

	public beltavia.system.xmlmessages.XmlElement answerStorePreisMengeForVariante(final beltavia.system.xmlmessages.XmlMessage message){

		final beltavia.system.xmlmessages.XmlElement          parameter = message.getParameter().getXmlElement("theMessage").getChild(0);

		// The price/quantity id comes from Verkauf and is stored on the variant's Vorkalkulation,
		// not on the variant.
		final beltavia.system.ObjectId preisMengenID                       =  new beltavia.system.ObjectId(parameter.getChild("preismenge").getText());
		
		final beltavia.kalkulation.komponente.Variante theKalkmaterial = (beltavia.kalkulation.komponente.Variante) getTheObject(parameter.getChild("variante").getText());
	
		theKalkmaterial.getVorkalkulation().setPreisMenge(preisMengenID);
		
		return new beltavia.system.xmlmessages.XmlElement();
		
	}

	
	/**
	 *  Testnachricht
	 * 
	 * @param message
	 * @return ParameterHashtable with String: test
	 */
	
	public beltavia.system.ParameterHashtable answerTest(final beltavia.system.xmlmessages.XmlMessage message){

		// The result declares a single String entry named test and returns it filled.
		final	beltavia.system.ParameterHashtable result = new beltavia.system.ParameterHashtable(new String[] {"String","test"});

		result.putString("test","Testing........");
		
		return result;
	}




	public XmlElement aplsAsXml() {
		XmlElement xmlElement = new XmlElement("Apls");
		// An empty objectId element goes first, before the machine categories append their APLs.
		xmlElement.addXmlElement(new XmlElement("objectId", ""));
		getAlleApls().getMaschinenkategorien().appendAlleAplsAsXmlTo(
				xmlElement);
		return xmlElement;
	}

	public XmlElement aplsForProduktion() {
		XmlElement xmlElement = new XmlElement("Apls");
		xmlElement.addXmlElement(new XmlElement("objectId", ""));
		// Same layout as aplsAsXml, but each machine category appends the production form of its
		// APLs.
		getAlleApls().getMaschinenkategorien().appendAlleAplsForProduktionAsXmlTo(
				xmlElement);
		return xmlElement;
	}

	public XmlElement aplsFürProduktionAsXml() {
		XmlElement xmlElement = new XmlElement("apls");
		// Unlike the two methods above, this lists the APL collection itself, without an objectId
		// header or machine categories.
		getAlleApls().getAlleApls().appendAsXmlTo(xmlElement);
		return xmlElement;
	}

	public void checkVarianten() {
		// Reads a message from a fixed local file and hands it to RepairVarianten.
		RepairVarianten repairVarianten = new RepairVarianten();
		XmlMessage tmpMessage = new XmlMessage();
		tmpMessage.buildFromFilename("c:\\work\\varianten.xml");
		repairVarianten.repair(tmpMessage);
	}

	public void correctDruckzeiten() {
		((AbstractApls) getAlleApls().getBogenMaschinen()).correctData();
		((AbstractApls) getAlleApls().getEndlosMaschinen()).correctData();
	}

	public void createBogenpapiereFromMasseneingabe() {
		// Delegates to the used mass-entry records, which build the sheet papers.
		getAlleMaterialMasseneingabenUsed().createBogenpapiereFromMasseneingabe();
	}

	public void createBogenpapiereFromMasseneingaben() {
		// Goes through the static shared instance, not this, and commits once after every record
		// has created its materials.
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben().createMaterialien();
		}
		kalkulation.commit();
	}

	public BogenpapiereMasseneingabe createBogenpapierMasseneingabe() {
		// Asks the static registry for the sheet-paper session, finds the used record with the
		// same MaterialSession, and lets the session create the entry with the current presets.
		// The session is also kept in materialMasseneingaben.
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(BogenpapiereMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		// getTheMaterialMasseneingabenUsedFor returns null when no used record shares the session,
		// and that null is passed on here.
		return materialMasseneingaben.createBogenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public BogenpapiereMasseneingabe createBogenpapierMasseneingabe(Laufrichtung laufrichtung) {
		// Same sequence as the no-argument version, with a grain direction for the new entry.
		// storeTheDataForBogenpapierMasseneingabe uses it to make one entry per direction.
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(BogenpapiereMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createBogenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe(),laufrichtung);
	}

	public void createBogenpapierMasseneingabeXmlRequest(MaterialMasseneingaben materialMasseneingaben) {
		XmlMessage xmlMessage = new XmlMessage("kalkulation", "", "request", "createBogenpapiereMasseneingaben",getTheMaterialMasseneingabenUsedFor(materialMasseneingaben).getXmlRootElement());
	}

	public void createHitlisten() {
		// Import data are loaded on first use before the statistics are built.
		queryInitImportData("");
		// Collects components from the calculations with the limit 5000 and builds the paper hit
		// lists from them, then logs the status and commits.
		Komponenten komponenten = getKalkulation().getKalkulationen().getAlleKomponenten(5000);
		new StatistikPapierHitlisten(komponenten).createHitlisten();
		getKalkulation().outImportDataStatus(" Hitlisten created!");
		commit();
	}

	public XmlElement createImportedKalkulationenAsXml() {
		XmlElement tmpXmlElement = new XmlElement("Kalkulationen");
		// All imported Vorkalkulation objects are listed from the import data under that class
		// name.
		MsCollection tmpCollection = importData.getItems("Vorkalkulation").getAllTwnObjects();
		Vorkalkulation tmpKalkulation;
		for (int i = 0; i < tmpCollection.size(); i++) {
			tmpKalkulation = (Vorkalkulation)tmpCollection.get(i);
			// Each imported calculation appends its own items, so the result has one block per
			// Vorkalkulation under Kalkulationen.
			tmpKalkulation.appendImportedItemsAsXmlTo(tmpXmlElement);
		}
		return tmpXmlElement;
	}

	public Vorkalkulation createKalkulation(KundenKalkEigenschaften kundenKalkEigenschaften, Druckverfahren druckverfahren, Produktgruppe produktgruppe) {
		// The new calculation gets the given customer properties and exactly one variant built from
		// the given print process and product group.
		Vorkalkulation kalkulation = new Vorkalkulation(this);
		kalkulation.setKundenKalkEigenschaften(kundenKalkEigenschaften);
		Variante variante = kalkulation.createVariante(druckverfahren, produktgruppe);
		kalkulation.getVarianten().add(variante);
		return kalkulation;
	}

	public void createLagerTeile() {
		XmlElement tmpXmlElement = new XmlElement("materialien");
		XmlMessage tmpXmlMessage = new XmlMessage();
		// Goes through the shared static instance and collects stock-part requests from every used
		// mass-entry record.
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		Hashtable hashtableLagerteile = new Hashtable();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			MaterialMasseneingaben materialMasseneingaben = alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben();
			for (int ii = 0, sizeii = materialMasseneingaben.size(); ii < sizeii; ii++) {
				// The hashtable stores each material item as both key and value, so every item is
				// appended once even when several mass entries refer to it.
				if(hashtableLagerteile.contains(materialMasseneingaben.get(ii).getMaterialItem())) {
					continue;
				}
				hashtableLagerteile.put(materialMasseneingaben.get(ii).getMaterialItem(),materialMasseneingaben.get(ii).getMaterialItem());
				materialMasseneingaben.get(ii).appendXmlMessageCreateLagerteile(tmpXmlElement);
			}
		}
		materialienAsXml(tmpXmlElement);
		// The collected element is wrapped into a create-stock-parts message and written to a file
		// in the work directory. Commit runs afterwards.
		tmpXmlMessage = MaterialMasseneingabe.createXmlMessageCreateLagerteile(tmpXmlElement);
		tmpXmlMessage.createFileToWork("createLagerteile-4.xml");
		kalkulation.commit();
	}

	public void createLieferinformationen() {
		XmlElement tmpXmlElement = new XmlElement("lieferinformationen");
		XmlMessage tmpXmlMessage = new XmlMessage();
		AlleMaterialMasseneingabenUsed alleMaterialMasseneingabenUsed = kalkulation.getAlleMaterialMasseneingabenUsed();
		for (int i = 0, size = alleMaterialMasseneingabenUsed.size(); i < size; i++) {
			MaterialMasseneingaben materialMasseneingaben = alleMaterialMasseneingabenUsed.get(i).getMaterialMasseneingaben();
			for (int ii = 0, sizeii = materialMasseneingaben.size(); ii < sizeii; ii++) {
				// Each mass entry appends its delivery information and gets its own collection for
				// context.
				materialMasseneingaben.get(ii).appendXmlMessageCreateLieferinformationen(tmpXmlElement, materialMasseneingaben);
			}
		}
		tmpXmlMessage = MaterialMasseneingabe.createXmlMessageCreateLieferinformationen(tmpXmlElement);
		// The message is written to a work file, not sent.
		tmpXmlMessage.createFileToWork("createLieferinformationen.xml");
	}

	public MaterialMasseneingabenUsed createMaterialMasseneingabenUsed() {
		// Creates a used record for this component and registers it in the collection.
		MaterialMasseneingabenUsed materialMasseneingabenUsed = new MaterialMasseneingabenUsed(this);
		getAlleMaterialMasseneingabenUsed().add(materialMasseneingabenUsed);
		// Returns the last element of the collection, which is the record added on the line above.
		return getAlleMaterialMasseneingabenUsed().last();
	}

	public MaterialSession createMaterialSession() {
		// The session id is the current time as an MsDate, see getSessionId.
		MaterialSession session = new MaterialSession(this);
		session.setSessionId(getSessionId());
		return session;
	}

	public LinienMasseneingabe createNeueLinienMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(LinienMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createLinienMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public MaterialMasseneingabe createNeueMaterialMasseneingabe(Class masseneingabeClass, AbstractMaterialObject materialItem) {
		// Generic form: the session for any mass-entry class is fetched or created in the static
		// registry, matched to its used record, and asked for a new entry for the given material
		// item.
		materialMasseneingaben = alleMaterialMasseneingaben.queryInitMaterialMasseneingaben(masseneingabeClass);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createMaterialMasseneingabe(
				masseneingabeClass,materialItem, materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public MultiflexbandMasseneingabe createNeueMultiflexbandMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(MultiflexbandMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createMultiflexbandMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public ParameterHashtable createNewObject(String variable, ParameterHashtable paramsIn) {
		// Only the FarbenMakros frame and frames starting with Spezifikation are forwarded to the
		// material master data. Every other name gets an empty table.
		MsSystem.println("Kalkulation - createNewObject: "+variable);
		if(variable.equalsIgnoreCase("FarbenMakrosFrame")) {
			return getAlleMaterialien().createNewObject(variable, paramsIn);
		}
		if(variable.startsWith("Spezifikation")) {
			return getAlleMaterialien().createNewObject(variable, paramsIn);
		}
		return new ParameterHashtable();
	}

	public RollenpapiereMasseneingabe createRollenpapierMasseneingabe() {
		materialMasseneingaben = alleMaterialMasseneingaben
				.queryInitMaterialMasseneingaben(RollenpapiereMasseneingabe.class);
		MaterialMasseneingabenUsed materialMasseneingabenUsed = getTheMaterialMasseneingabenUsedFor(materialMasseneingaben);
		return materialMasseneingaben.createRollenpapierMasseneingabe(
				materialMasseneingabenUsed, getVorbelegungMasseneingabe());
	}

	public static String createSqlSelectString(String selectObject, String auswahlbereich) {
			// Builds the query by plain string concatenation. For example, Heft and id > 600 give
			// SELECT * FROM Heft WHERE id > 600.
			return "SELECT * FROM "+selectObject+" WHERE "+auswahlbereich;
	}

	public XmlElement createXmlForPrintJob(String printFramename, XmlMessage paramsInXmlMessage) {
		// Only the materials list frame produces print XML, and other names return an empty
		// element.
		if(printFramename.equals("AusgabedialogListenFrame")) {
			return getAlleMaterialien().createXmlForPrintJob(printFramename, paramsInXmlMessage);
		}
		return new XmlElement();
	}

	public XmlElement createXmlPapiereOhneLagerteil() {
		// Sheet papers without a stock part are written for Einkauf in the form used for
		// correction.
		BogenPapiere bogenPapiere = getAlleMaterialien().getBogenPapierKategorien().getPapiereOhneLagerteil();
		XmlElement paramsXmlElement = new XmlElement("BogenPapiereOhneLagerteil");
		bogenPapiere.appendAsXmlForEinkaufForCorrect(paramsXmlElement);
		XmlMessage reqMessage = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(), "request",
				"correctLieferinformationen", paramsXmlElement);
		// The request message is written to a fixed local file and not sent, and the element is
		// returned to the caller.
		reqMessage.createFile("C:\\work\\correctLieferinformationen.xml");
		return paramsXmlElement;
	}

	public ParameterHashtable deleteObject(String objectTypeName, ObjectId objektId) {
		// The ink-fan and printing-plate cases do not return, so after their own delete they go on
		// to super.deleteObject below.
		if(objectTypeName.equalsIgnoreCase("FarbfaecherFrame")) {
			getAlleMaterialien().getAlleFarbFächer().deleteObject(objectTypeName, objektId);
		}
		if(objectTypeName.equalsIgnoreCase("SpezifikationDruckplattenFrame")) {
			((AbstractMaterialien)getAlleMaterialien().getDruckplatten()).deleteObject(objectTypeName, objektId);
		}
		if(objectTypeName.equalsIgnoreCase("ProduktionsvariantenFrame")) {
			// For production variants the id names a component. Its variant is removed from the
			// variant's Vorkalkulation, and the frame data are rebuilt and returned without
			// calling super.
			AbstractKomponente abstractKomponente = (AbstractKomponente)((MsKomponentenObject)getInstance()).getTheObject(objektId);
			abstractKomponente.getVariante().getVorkalkulation().deleteVariante(abstractKomponente.getVariante());
			return getTheDataFor(objectTypeName);
		}
		return super.deleteObject(objectTypeName, objektId);
	}

	public static XmlElement dummyAuftragAsXml() {
		// Fixed placeholder content for an order header, used by getDocumentDummyKopfAsXml.
		XmlElement xmlEl = new XmlElement("Auftrag");
		xmlEl.addXmlElement("Kunde","????");
		xmlEl.addXmlElement("Titel","");
		xmlEl.addXmlElement("Besteller","");
		xmlEl.addXmlElement("BestellTyp","");
		xmlEl.addXmlElement("Datum","");
		xmlEl.addXmlElement("Telefon","");
		xmlEl.addXmlElement("Fax","");
		xmlEl.addXmlElement("Sachbearbeiter","");
		xmlEl.addXmlElement("Auflage","");
		xmlEl.addXmlElement("Preis","????");
		return xmlEl;
	}

	public static XmlElement dummyDocumentSeitenKopfAsXml(String titel) {
		// A page header with fixed texts, in which only the title comes from the argument.
		XmlElement xmlEl = new XmlElement("SeitenKopf");
		xmlEl.addXmlElement("BlockTitel","SeitenKopf");
		xmlEl.addXmlElement("Auftragsnummer","P 970 * 97");
		xmlEl.addXmlElement("Titel",titel);
		xmlEl.addXmlElement("Datum","Stand v. 22.1.2003");
		return xmlEl;
	}

	public static XmlElement dummyProduktbeschreibungAsXml() {
		// Fixed placeholder product description, used by getDocumentDummyKopfAsXml.
		XmlElement xmlEl = new XmlElement("Produktbeschreibung");
		xmlEl.addXmlElement("BlockTitel","Produktbeschreibung für den Kunden");
		xmlEl.addXmlElement("Format","DIN A4 21,0 x 29,7");
		xmlEl.addXmlElement("Farben","4/4 fbg Euroskala");
		xmlEl.addXmlElement("Papier","170g mattgestrichen Offsetkarton");
		xmlEl.addXmlElement("Eingangsprodukt","Postscript Druckdateien auf Datenträger");
		xmlEl.addXmlElement("Ausfuehrung","handlich in Kartons verpackt, 4-seitig beschneiden, Stanzen mit zwei Eurolöchern, nuten");
		xmlEl.addXmlElement("Versand","per Post");
		return xmlEl;
	}

	// Classen
	static Class bogenpapiereMasseneingabeClass;

	/**
	 * Like the field above and the ones below, this holds a mass-entry class resolved on first use
	 * by endTheSession and then reused.
	 */
	static Class linienMasseneingabeClass;

	static Class multiflexbandMasseneingabeClass;

	static Class rollenpapiereMasseneingabeClass;

	static Class filmeMasseneingabeClass;

	static Class traegerbandMasseneingabeClass;

	static Class packfolienMasseneingabeClass;

	static Class packmaterialMasseneingabeClass;

	static Class kuvertiermaterialMasseneingabeClass;

	static Class spiralenMasseneingabeClass;

	static Class kaschierfolieMasseneingabeClass;

	static Class gummituchMasseneingabeClass;

	static Class druckplattenMasseneingabeClass;

	static Class montagefolieMasseneingabeClass;

	static Class proofmaterialMasseneingabeClass;

	static Class ausgabepapiereMasseneingabeClass;

	static Class lackeMasseneingabeClass;

	static Class farbenMasseneingabeClass;

	/**
	 * Beendet die Masseneingabe zum angegebenen Frame: legt die Materialien an,
	 * versendet sie und entfernt die Masseneingabe.
	 */
	public XmlElement endTheSession( String frameName ) {
		// Logs the frame name, then maps the frame to its mass-entry class, creates all materials
		// of that session, sends them and closes the session.
		MsSystem.println( "Kalkulation - endTheSession: " + frameName );
		XmlElement answer = new XmlElement();
		// theClass stays null when the frame name matches none of the cases below, and the
		// registry is then asked for the session of null.
		Class theClass = null;

		// Each case resolves its class by name once and caches it in the static field. A missing
		// class becomes a NoClassDefFoundError rather than a checked exception.
		if ( frameName.equalsIgnoreCase( "BogenpapiereMasseneingabeFrame" ) ) {
			if ( bogenpapiereMasseneingabeClass == null ) {
				try {
					bogenpapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.BogenpapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = bogenpapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "RollenpapiereMasseneingabeFrame" ) ) {
			if ( rollenpapiereMasseneingabeClass == null ) {
				try {
					rollenpapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.RollenpapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = rollenpapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFilmFormatFrame" ) ) {
			if ( filmeMasseneingabeClass == null ) {
				try {
					filmeMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.FilmeMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = filmeMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeueBreiteFrame" ) ) {
			if ( traegerbandMasseneingabeClass == null ) {
				try {
					traegerbandMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.TraegerbandMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = traegerbandMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaxFuellformatFrame" ) ) {
			if ( packfolienMasseneingabeClass == null ) {
				try {
					packfolienMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.PackfolienMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = packfolienMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesPackformatPackmaterialFrame" ) ) {
			if ( packmaterialMasseneingabeClass == null ) {
				try {
					packmaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.PackmaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = packmaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesPackformatKuvertiermaterialFrame" ) ) {
			if ( kuvertiermaterialMasseneingabeClass == null ) {
				try {
					kuvertiermaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.KuvertiermaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = kuvertiermaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuerDurchmesserFrame" ) ) {
			if ( spiralenMasseneingabeClass == null ) {
				try {
					spiralenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.SpiralenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = spiralenMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaterialMultiflexbaenderFrame" ) ) {
			if ( multiflexbandMasseneingabeClass == null ) {
				try {
					multiflexbandMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.MultiflexbandMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = multiflexbandMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesMaterialLinienFrame" ) ) {
			if ( linienMasseneingabeClass == null ) {
				try {
					linienMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.LinienMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = linienMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatKaschierfolieFrame" ) ) {
			if ( kaschierfolieMasseneingabeClass == null ) {
				try {
					kaschierfolieMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.KaschierfolieMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = kaschierfolieMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatGummituchFrame" ) ) {
			if ( gummituchMasseneingabeClass == null ) {
				try {
					gummituchMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.GummituchMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = gummituchMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatDruckplattenFrame" ) ) {
			if ( druckplattenMasseneingabeClass == null ) {
				try {
					druckplattenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.DruckplattenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = druckplattenMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatMontagefolieFrame" ) ) {
			if ( montagefolieMasseneingabeClass == null ) {
				try {
					montagefolieMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.MontagefolieMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = montagefolieMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatProofmaterialFrame" ) ) {
			if ( proofmaterialMasseneingabeClass == null ) {
				try {
					proofmaterialMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.ProofmaterialMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = proofmaterialMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuesFormatAusgabepapiereFrame" ) ) {
			if ( ausgabepapiereMasseneingabeClass == null ) {
				try {
					ausgabepapiereMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.AusgabepapiereMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = ausgabepapiereMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeuerLackFrame" ) ) {
			if ( lackeMasseneingabeClass == null ) {
				try {
					lackeMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.LackeMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = lackeMasseneingabeClass;
		}

		if ( frameName.equalsIgnoreCase( "NeueFarbeFrame" ) ) {
			if ( farbenMasseneingabeClass == null ) {
				try {
					farbenMasseneingabeClass = Class.forName( "beltavia.kalkulation.komponente.FarbenMasseneingabe" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
			}
			theClass = farbenMasseneingabeClass;
		}

		// Looks up the open session for the resolved class in the static registry.
		MaterialMasseneingaben materialMasseneingaben = getAlleMaterialMasseneingaben().getTheMaterialMasseneingabenFor( theClass );
		if ( materialMasseneingaben != null ) {
			for ( int i = 0; i < materialMasseneingaben.size(); i++ ) {
				// Every entry creates its material first, and only after the loop are the
				// materials sent in one pass.
				materialMasseneingaben.get( i ).createMaterial();
			}
			// Materialien versenden
			materialMasseneingaben.sendMessagesWgMaterialien();

			// The session is removed from the registry after sending, so a second endTheSession
			// for the same frame finds no session.
			if ( getAlleMaterialMasseneingaben().contains( materialMasseneingaben ) )
				getAlleMaterialMasseneingaben().remove( materialMasseneingaben );
			// Both paths return the same empty element, so the caller cannot tell whether a
			// session existed.
			return answer; // Es gibt die Material Masseneingabe nicht mehr
		}
		// Zu 'theClass' gibt es keine Masseneingabe
		return answer;
	}

	public AlleDruckverfahren getAlleAktivenDruckverfahren() {
		// Starts a new collection with sheet offset and sheet digital. Endless and endless digital
		// are added only when the system description enables endless calculation, followed by the
		// Sonstiges and Vorstufe entries.
		AlleDruckverfahren druckverfahren = new AlleDruckverfahren( this );
		druckverfahren.add( getAlleDruckverfahren().getBogenoffset() );
		druckverfahren.add( getAlleDruckverfahren().getBogenDigital() );

		if ( TwnAllDescription.getDescription().queryEndlosKalkulation() ) {
			druckverfahren.add( getAlleDruckverfahren().getEndlos() );
			druckverfahren.add( getAlleDruckverfahren().getEndlosDigital() );
		}
		druckverfahren.add( getAlleDruckverfahren().getSonstiges() );
		druckverfahren.add( getAlleDruckverfahren().getVorstufe() );
		druckverfahren.add( getAlleDruckverfahren().getSonstiges() );
		return druckverfahren;
	}

	public AusgabeAufTypen getAlleAusgabeAufTypen() {
		// Output types, like the other Bereiche lookups below, come from the generated Bereiche
		// parameters.
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getAusgabeAufTypen();
	}

	public Orientierungen getAlleBogenOrientierungen() {
		return getParameter().getAlleBogenOrientierungen();
	}

	public MsCollection getAlleBogenPapierTypen() {
		return getAlleMaterialien().getBogenPapierKategorien().getAllePapierTypen();
	}

	public AlleDruckverfahren getAlleDruckverfahrenFürStandardkalkulation() {
		// Takes the first three entries by position. With the order from initAlleDruckverfahren
		// these are BogenOffset, Endlos and BogenDigital.
		AlleDruckverfahren druckverfahren = new AlleDruckverfahren( this );
		druckverfahren.add( getAlleDruckverfahren().get( 0 ) );
		druckverfahren.add( getAlleDruckverfahren().get( 1 ) );
		druckverfahren.add( getAlleDruckverfahren().get( 2 ) );
		return druckverfahren;
	}

	public DruckverfahrenTypen getAlleDruckverfahrenTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getDruckverfahrenTypen();
	}

	public NamedObjectIds getAlleEigeneOderfremdeMaschine() {
		// Two fixed choices, eigen with id 4 and fremd with id 5, both of class AplStatus.
		NamedObjectIds eigeneOderfremdeMaschine = new NamedObjectIds();
		eigeneOderfremdeMaschine.newItem( "eigen", "AplStatus", 4 );
		eigeneOderfremdeMaschine.newItem( "fremd", "AplStatus", 5 );
		return eigeneOderfremdeMaschine;
	}

	public AplStati getAlleFalzschemaStati() {
		return ( ( AlleAplsGenerated ) getAlleApls() ).getAplStati().getAlleFalzschemaStati();
	}

	public AlleFarbFue4cher getAlleFarbFächer() {
		return getAlleMaterialien().getAlleFarbFächer();
	}

	public Kalkulationen getAlleKalkulationen() {
		// Loads calculations of nine product tables into one collection. Each table's SQL helper
		// is found by class name in the component database, and several queries keep only rows
		// above fixed id bounds.
		SqlEinzelblattKalkulation sqlEinzelblattKalkulation = ( SqlEinzelblattKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "EinzelblattKalkulation" );
		Kalkulationen allKalkulationen = new Kalkulationen();
		sqlEinzelblattKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM EinzelblattKalkulation WHERE id > 4000" );

		SqlBroschur sqlBroschur = ( SqlBroschur ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Broschur" );
		sqlBroschur.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Broschur WHERE id > 500" );

		SqlBuch sqlBuch = ( SqlBuch ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Buch" );
		sqlBuch.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Buch" );

		SqlFaltblattKalkulation sqlFaltblattKalkulation = ( SqlFaltblattKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "FaltblattKalkulation" );
		sqlFaltblattKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM FaltblattKalkulation WHERE id > 1700" );

		SqlHeft sqlHeft = ( SqlHeft ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Heft" );
		sqlHeft.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Heft WHERE id > 600" );

		SqlLoseblattwerk sqlLoseblattwerk = ( SqlLoseblattwerk ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "Loseblattwerk" );
		sqlLoseblattwerk.addAllItemsFromSql( allKalkulationen, "SELECT * FROM Loseblattwerk" );

		// The table name is written with the Unicode escape for ä, so the same name reaches the
		// database whatever the source encoding.
		SqlSue4tzeUndBlocks sqlSaetzeUndBlocks = ( SqlSue4tzeUndBlocks ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "S\u00e4tzeUndBlocks" );
		sqlSaetzeUndBlocks.addAllItemsFromSql( allKalkulationen, "SELECT * FROM S\u00e4tzeUndBlocks" );

		SqlSonstigesKalkulation sqlSonstigesKalkulation = ( SqlSonstigesKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "SonstigesKalkulation" );
		sqlSonstigesKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM SonstigesKalkulation" );

		SqlVorstufenKalkulation sqlVorstufenKalkulation = ( SqlVorstufenKalkulation ) ( ( ( MsKomponentenObject ) getKalkulation() ).getDatabase() ).searchClassname( "VorstufenKalkulation" );
		sqlVorstufenKalkulation.addAllItemsFromSql( allKalkulationen, "SELECT * FROM VorstufenKalkulation" );

		return allKalkulationen;
	}

	/**
	 * Es wird die Liste aller Lieferanten eines bestimmten Bereichs geliefert
	 * 
	 * @param frage
	 *                    die Frage an den Einkauf, nach welchen Lieferanten gefragt
	 *                    wird
	 * @param antwort
	 *                    der Name der Lieferantenliste in XmlElement
	 * @param dummyLieferanten
	 *                    Defaultmäßiger Inhalt
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferanten( String frage, String antwort, NamedObjectIds dummyLieferanten ) {
		// Asks Einkauf synchronously. A thrown exception leaves answer null, and a null or error
		// answer returns the given default list instead of failing.
		XmlMessage answer = null;
		try {
			answer = ( ( MsClient ) getKomponente() ).sendRequestAndWait( MsObject.komponenteEinkauf(), frage, new XmlElement() );
		} catch( Exception e ) {
			MsSystem.printStackTrace( e, frage );
		}
		if ( answer == null || answer.hasError() )
			return dummyLieferanten;
		// A good answer is read under the key given in antwort.
		return in_getLieferanten( answer, antwort );

	}

	/**
	 * Es wird die Liste aller Lieferanten eines bestimmten Bereichs geliefert
	 * 
	 * @param question
	 *                    die Frage an den Einkauf, nach welchen Lieferanten gefragt
	 *                    wird
	 * @param dummySuppliers
	 *                    Defaultmäßiger Inhalt
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferanten( String question, NamedObjectIds dummySuppliers ) {
		// Same as the three-argument form, but the answer is read under the fixed key lieferanten.
		XmlMessage answer = null;
		try {
			answer = ( ( MsClient ) getKomponente() ).sendRequestAndWait( MsObject.komponenteEinkauf(), question, new XmlElement() );
		} catch( Exception e ) {
			MsSystem.printStackTrace( e, question );
		}

		if ( answer == null || answer.hasError() )
			return dummySuppliers;
		return in_getLieferanten( answer );
	}

	/**
	 * Es wird die Liste aller Lieferanten für Material geliefert
	 * 
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferantenFürMaterial() {
		// Material suppliers fall back to the fixed dummy material list when Einkauf gives no
		// usable answer.
		return getAlleLieferanten( "getMaterialLieferanten", "lieferanten", getDummyMaterialLieferanten() );
	}

	/**
	 * Es wird die Liste aller Lieferanten für Papier geliefert
	 * 
	 * @return die Liste der Lieferanten
	 */
	public NamedObjectIds getAlleLieferantenFürPapier() {
		// Paper suppliers fall back to the fixed dummy paper list.
		return getAlleLieferanten( "getPapierLieferanten", "lieferanten", getDummyPapierLieferanten() );
	}

	public NamedObjectIds getAlleMaschinenstati() {
		return ( ( AlleAplsGenerated ) getAlleApls() ).getAplStati().asNamedObjectIds();
	}

	public AlleMaterialMasseneingaben getAlleMaterialMasseneingaben() { 
		// Returns the static registry shared by all instances.
		return alleMaterialMasseneingaben;
	}

	public AlleMaterialMasseneingaben getAlleMaterialMasseneingaben_old() { 
		return null;
	}

	public MaterialStati getAlleMaterialstati() {
		return ( ( AlleMaterialienGenerated ) getAlleMaterialien() ).getMaterialStati();
	}

	public ModellePlattenmontage getAlleModellePlattenmontage() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage();
	}

	/**
	 * Alle Modelle in 'ModellePlattenmontage' nach Verwendungszweck
	 * selektieren
	 * 
	 * @param offset
	 *                    Verwendungszweck soll Offsetdruck sein oder nicht
	 */
	public ModellePlattenmontage getAlleModellePlattenmontage( boolean offset ) {
		// True selects the plate-mounting models for offset printing, and false selects those for
		// digital printing.
		if ( offset )
			return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage().getModelleOffset();
		else
			return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getModellePlattenmontage().getModelleDigitalDruck();
	}

	public MotivTypen getAlleMotivTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getMotivTypen();
	}

	public NamedObjectIds getAllePrioritäten() {
		// Priorities are exposed as named ids for selection lists, and getPrioritätAsInteger maps
		// a chosen entry back to its number.
		return getAllePrioritaeten().asNamedObjectIds();
	}

	public NamedObjectIds getAllePrioritäten_old() {
		return getAllePrioritaeten().asNamedObjectIds();
	}

	public static NamedObjectIds getAlleProtokollformenAsNamedObjectIds() {
		NamedObjectIds namedObjectIds = new NamedObjectIds();
		// Three fixed log forms of class Protokollform with ids 1, 2 and 3, in the order Langform,
		// Kurzform, nur Beschreibung.
		namedObjectIds.add( new NamedObjectId( "Langform", "Protokollform", 1 ) );
		namedObjectIds.add( new NamedObjectId( "Kurzform", "Protokollform", 2 ) );
		namedObjectIds.add( new NamedObjectId( "nur Beschreibung", "Protokollform", 3 ) );
		return namedObjectIds;
	}

	public Qualitue4tsStufen getAlleQualitätsstufen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getQualitäten();
	}

	public SeitenTypen getAlleSeitenTypen() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getSeitenTypen();
	}

	public Vorprodukte getAlleVorprodukte() {
		return ( ( BereicheParameterGenerated ) getBereicheParameter() ).getVorprodukte();
	}

    public ObjectId getAnfrageFromEinkauf (AbstractBereichObject theObject) {
	// asks Einkauf to prepare an Anfrage; the reply is registered, an empty id is returned without reply
	debugSendMessage ("prepareAnfrage");
	XmlElement theElement = new XmlElement ("anfrage");
	// The object's own id goes out as kalkObject, and registerAnfrage uses it to find the object
	// again in the reply.
	theElement.addXmlElement ("kalkObject", theObject.createObjectId().toString());
	theElement.addXmlElement ("kalkString", theObject.infoFürEinkaufString());
	theElement.addXmlElement ("material", theObject.getEinkaufsId().toString());
	XmlMessage theMessage = new XmlMessage (komponenteVerkauf(), komponenteEinkauf(), "request", "prepareAnfrage", theElement);
	XmlMessage replyMessage = null;
	// Waits for the Einkauf reply. On an exception the error is logged and replyMessage stays
	// null.
	try { replyMessage = ((MsClient)getInstance().getKomponente()).sendRequestAndWait (komponenteEinkauf(), "prepareAnfrage", theElement); }
	catch (Exception e) {
	    MsSystem.printError ("No answer from Einkauf!!!");
	}
	// With a reply, registerAnfrage stores the new Anfrage id on the object and returns it.
	// Without one, an empty ObjectId is returned and the object is left unchanged.
	if (replyMessage != null)
	    return registerAnfrage (replyMessage);
	else
	    return new ObjectId();
    }

    public ObjectId getCopyOfAnfrageFromEinkauf (AbstractBereichObject theObject, ObjectId theId) {
	// asks Einkauf to copy the Anfrage with the given id for this object
	debugSendMessage ("copyAnfrage");
	XmlElement theElement = new XmlElement ("anfrage");
	// The copy request also sends the id of the existing Anfrage in Einkauf, and the remaining
	// fields match getAnfrageFromEinkauf.
	theElement.addXmlElement ("einkaufID", theId.toString());
	theElement.addXmlElement ("kalkObject", theObject.createObjectId().toString());
	theElement.addXmlElement ("kalkString", theObject.infoFürEinkaufString());
	theElement.addXmlElement ("material", theObject.getEinkaufsId().toString());
	XmlMessage theMessage = new XmlMessage (komponenteVerkauf(), komponenteEinkauf(), "request", "copyAnfrage", theElement);
	XmlMessage replyMessage = null;
	try { replyMessage = ((MsClient)getInstance().getKomponente()).sendRequestAndWait (komponenteEinkauf(), "copyAnfrage", theElement); }
	catch (Exception e) {
	    MsSystem.printError ("No answer from Einkauf!!!");
	}
	// The reply is handled by registerAnfrage as for a new Anfrage, so the object then points at
	// the copy.
	if (replyMessage != null)
	    return registerAnfrage (replyMessage);
	else
	    return new ObjectId();
    }

    public ArchivierenTyp getDefaultArchivierenTyp() {
	// The default archive type is the object with number 1 of its class.
	return (ArchivierenTyp)getTheObject ("ArchivierenTyp:1");
    }

    public KundenKalkEigenschaften getDefaultKundenKalkEigenschaften() {
	// The default customer properties are the object with number 1. queryCreateVorkalkulation uses
	// them for the working calculation.
	return (KundenKalkEigenschaften)getTheObject ("KundenKalkEigenschaften:1");
    }

    public static XmlElement getDocumentDummyKopfAsXml (String header) {
	// Puts the dummy order and the dummy product description under one unnamed element.
	XmlElement headerElement = new XmlElement();
	headerElement.addXmlElement (dummyAuftragAsXml());
	headerElement.addXmlElement (dummyProduktbeschreibungAsXml());
	return headerElement;
    }

    public NamedObjectIds getDummyMaterialLieferanten() {
	// Fallback supplier list passed to getAlleLieferanten for materials. Both entries carry the
	// same id.
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Beck", "EinkLieferant", 16);
	result.newItem ("Konczak", "EinkLieferant", 16);
	return result;
    }

    public NamedObjectIds getDummyPapierLieferanten() {
	// Fallback supplier list for papers, with fixed names and ids 3 to 14.
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Antalis Deutschland", "EinkLieferant", 3);
	result.newItem ("Carl Berberich GmbH", "EinkLieferant", 4);
	result.newItem ("Classes Papier GmbH", "EinkLieferant", 5);
	result.newItem ("Deutsche Papier Vertriebs", "EinkLieferant", 6);
	result.newItem ("Fedrigon Deutschland GmbH", "EinkLieferant", 7);
	result.newItem ("Ernst A. Geese GmbH", "EinkLieferant", 8);
	result.newItem ("IGEPA", "EinkLieferant", 9);
	result.newItem ("Kreusen Papier GmbH", "EinkLieferant", 10);
	result.newItem ("May + Spies GmbH", "EinkLieferant", 11);
	result.newItem ("Papier Union GmbH", "EinkLieferant", 12);
	result.newItem ("Römenturm Feinstpapier Poensgen e Heye KG", "EinkLieferant", 13);
	result.newItem ("Schneidesöhne Papier GmbH", "EinkLieferant", 14);
	return result;
    }

    public FalzSchemata getFalzSchemata() {
	return ((KalkulationsParameterGenerated)getParameter()).getFalzSchemata();
    }

    public FarbFue4cher getFarbFächerForNeueFarbe() {
	return farbFächerForNeueFarbe;
    }

    public static MsObject getImportedObject (String newClass, String oldId) {
	// Goes through the static instance and its import data. It needs getKalkulation() to be set
	// and the import data loaded.
	return getKalkulation().getImportData().getObject (newClass, oldId);
    }

    public static Kalkulation getInstance() {
	// Creates the instance on the first call and keeps it. Later calls, and getKalkulation, return
	// the same object.
	if (kalkulation == null)
	    kalkulation = new Kalkulation (MsNil.getInstance());
	return kalkulation;
    }

    public static Kalkulation getKalkulation() {
	// Returns the field as it is, without creating an instance.
	return kalkulation;
    }

    public LackFue4cher getLackFächerForNeuerLack() {
	return lackFächerForNeuerLack;
    }

    public NamedObjectIds getLieferinfosDummyAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	// Fixed placeholder entries whose name is a pipe-separated string of values.
	result.add (new NamedObjectId ("Lieferant1|TP|1000|90,00|/oo", "", 0));
	result.add (new NamedObjectId ("Papier-Union|LP|1000|93,00|/oo", 1));
	result.add (new NamedObjectId ("Papier-Union|LP|2000|88,00|/oo", 1));
	return result;
	}

    public MsAppserverLogFile getLogFile() {
	if (logFile == null)
	    logFile = new MsAppserverLogFile (MsSystem.getTempDir() + "kalk-log.txt");
	return logFile;
    }

    public static AlleMaterialien getMaterialStamm() {
	// Static access to the material master data of the shared instance, which must be set.
	return kalkulation.getAlleMaterialien();
    }

    public static NamedObjectIds getMoeglicheBerichteAsNamedObjectIds() {
	// One fixed report choice with id 1.
	NamedObjectIds result = new NamedObjectIds();
	result.newItem ("Vorkalkulationsprotokoll", "bericht", 1);
	return result;
    }

    public static NamedObjectIds getMoeglicheKostendarstellungenAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	// Offers per-piece and per-thousand as cost displays, taken from the price units of the same
	// names.
	result.add (MsPreisEinheit.getEinheit ("Stück").asNamedObjectId());
	result.add (MsPreisEinheit.getEinheit ("1000 Stück").asNamedObjectId());
	return result;
    }

    public Vorkalkulationen getMusterkalkulationen() {
	return getKalkulationen().getMusterkalkulationen();
    }

    public String getName() {
	String result = "kalkulation";
	// Any failure to reach the component's name leaves the default kalkulation.
	try { result = ((MsClient)getKomponente()).getName(); }
	catch (Exception e) {}
	return result;
    }

    public ParameterHashtable getNewDataFor (String keyword, ParameterHashtable parameter) {
	// Dispatches on the frame name without regard to case, and unknown frames get an empty table.
	MsSystem.println (new StringBuffer ("Kalkulation - getNewDataFor: ").append (keyword).toString());
	if (keyword.equalsIgnoreCase ("NeuerStandardAuftragFrame"))
	    return getNewDataForNeuerStandardAuftrag (parameter);
	else if (keyword.equalsIgnoreCase ("KurzKalkulationFrame"))
	    return getNewDataForNeuerStandardAuftrag (parameter);
	else if (keyword.equalsIgnoreCase ("FarbenMakrosFrame"))
	    return getAlleMaterialien().getNewDataFor (keyword, parameter);
	else if (keyword.equalsIgnoreCase ("BogenpapiereMasseneingabeFrame"))
	    return getNewDataForBogenPapiereMasseneingabe (parameter);
	else if (keyword.equalsIgnoreCase ("RollenpapiereMasseneingabeFrame"))
	    return getNewDataForRollenPapiereMasseneingabe (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumBogenpapiereFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumRollenpapiereFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumBogenpapiereBenutzenFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else if (keyword.equalsIgnoreCase ("MaterialbaumRollenpapiereBenutzenFrame"))
	    return getNewDataForMaterialbaumPapiere (parameter);
	else
	    return new ParameterHashtable();
    }

    public ParameterHashtable getNewDataForBogenPapiereMasseneingabe (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForBogenPapiereMasseneingabe");
	// When the category was chosen, the data are built for that category only. Otherwise the full
	// first-open table is built.
	BogenPapierKategorie papierKategorie = (BogenPapierKategorie)parameter.getTheObjectFromNamedObjectId ("papierKategorie");
	if (papierKategorie != null)
	    return getTheDataForBogenPapiereMasseneingabe (papierKategorie);
	else
	    return getTheDataForBogenPapiereMasseneingabe();
}

    public ParameterHashtable getNewDataForMaterialbaumPapiere (ParameterHashtable parameter) {
	// A queryBogen key means the sheet-paper tree, which
	// getTheDataForMaterialbaumBogenpapiere(boolean) sets up. Without it, two levels of the
	// material under material are returned.
	if (parameter.containsKey ("queryBogen"))
	    return getTheDataForMaterialbaumBogenpapiere (parameter);
	else
	    return getNewDataForMaterialbaumPapiere2Levels (parameter);
    }

    public ParameterHashtable getNewDataForMaterialbaumPapiere2Levels (ParameterHashtable parameter) {
	AbstractMaterialObject thePapier = (AbstractMaterialObject)parameter.getTheObjectFromObjectId ("material");
	ParameterHashtable result = new ParameterHashtable (new String[] { "XmlElement", "tree" });
	XmlElement baum = new XmlElement ("tree");
	// Builds the tree from level 0 of the given paper, two levels deep, under a tree element.
	thePapier.append2LevelsAsXmlTo (0, baum);
	result.putXmlElement ("tree", baum);
	return result;
    }

    public ParameterHashtable getNewDataForNeuerStandardAuftrag (ParameterHashtable parameter) {
	// A new Standardauftrag for this component computes the data for each call.
	return new Standardauftrag (this).getNewDataForNeuerStandardAuftrag (parameter);
    }

    public ParameterHashtable getNewDataForProduktionsvariantenAuswahlMusterkalkulation (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForProduktionsvariantenAuswahlMusterkalkulation");
	Druckverfahren bereich = null;
	// The print process and product group filters apply only when their checkboxes queryBereich1
	// and queryProduktgruppe1 are true. Otherwise null is passed for that filter.
	if (parameter.getBoolean ("queryBereich1").get())
	    bereich = (Druckverfahren)parameter.getTheObjectFromNamedObjectId ("bereich");
	NamedObjectId produktgruppe = null;
	if (parameter.getBoolean ("queryProduktgruppe1").get())
	    produktgruppe = parameter.getNamedObjectId ("produktgruppe");
	return getTheDataForProduktionsvariantenAuswahlMusterkalkulation (bereich, produktgruppe);
    }

    public ParameterHashtable getNewDataForRollenPapiereMasseneingabe (ParameterHashtable parameter) {
	MsSystem.println ("Kalkulation - getNewDataForRollenPapiereMasseneingabe");
	RollenPapierKategorie papierKategorie = (RollenPapierKategorie)parameter.getTheObjectFromNamedObjectId ("papierKategorie");
	// Same choice as the sheet version: a chosen category narrows the data, and with no category
	// the full table is built.
	if (papierKategorie != null)
	    return getTheDataForRollenPapiereMasseneingabe (papierKategorie);
	else
	    return getTheDataForRollenPapiereMasseneingabe();
	}

    public static String getOldObjectId (String newClass, MsObject theNewObject) {
	// Returns an empty string when no import data are loaded, so it is usable outside an import.
	return getKalkulation().getImportData() != null ? getKalkulation().getImportData().getOldObjectId (newClass, theNewObject) : "";
    }

    public NamedObjectIds getPapiereLoeschenZufuegenNodes()  {
	NamedObjectIds result = new NamedObjectIds();
	// Both lists come from the last store of a Benutzen frame, and added papers come before
	// deleted ones in the result.
	for (int i=0; i<zufügenPapiere.size(); i++)
	    result.add (getTableIdForNode (((AbstractMaterialien)zufügenPapiere).getMaterial (i), true));
	for (int i=0; i<löschenPapiere.size(); i++)
	    result.add (getTableIdForNode (((AbstractMaterialien)löschenPapiere).getMaterial (i), false));
	return result;
    }

    /**
     * The materials list frame has a fixed title. Other prints use the frame name, a colon and
     * infoString().
     */
    public String getPrintJobName (String keyword, ParameterHashtable parameter) {
	if (keyword.equalsIgnoreCase ("AusgabeDialogListenFrame"))
	    return "Übersicht Materialien";
	else
	    return new StringBuffer(keyword).append(": ").append(infoString()).toString();
    }

    public MsInteger getPrioritätAsInteger (NamedObjectId namedObjectId) {
	// Looks up the chosen entry among the priorities and returns its id number.
	return new MsInteger(getAllePrioritäten().search (namedObjectId).getIdAsInt());
    }

    public NamedObjectIds getProduktgruppenAsNamedObjectIds() {
	return getProduktgruppen().asNamedObjectIds();
    }

    public static SeitenTyp getSeitenTypAlleSeiten() {
	return getInstance().getAlleSeitenTypen().getAlleSeiten();
    }

    public static SeitenTyp getSeitenTypBeidseitig() {
	return getInstance().getAlleSeitenTypen().getBeidseitig();
    }

    public static SeitenTyp getSeitenTypRückseite() {
	return getInstance().getAlleSeitenTypen().getRückseite();
    }

    public static SeitenTyp getSeitenTypVorderseite() {
	return getInstance().getAlleSeitenTypen().getVorderseite();
    }

    public static MsDate getSessionId() {
	// The session id is the current date and time, so sessions opened at different moments get
	// different ids.
	Object m = null;
	Date date = new Date();
	return new MsDate (date);
    }

    public beltavia.system.MsObject getSqlParent() {
	// The SQL parent of this object is its parent().
	return parent();
    }

    public NamedObjectId getTableIdForNode (AbstractMaterialObject tableObject, boolean isToBeAdded) {
	// The node keeps the material's object id and gets a name made of action, specification and
	// leaf count. For example, an added paper with specification A and 3 leaves is named
	// zufügen|A|3.
	NamedObjectId result = new NamedObjectId (tableObject.createObjectId());
	String aktion = isToBeAdded ? "zufügen" : "löschen";
	result.setName (new StringBuffer(aktion).append("|").append(tableObject.getSpezifikation()).append("|")
			.append(tableObject.getMaterialLeaves().size()).toString());
	return result;
    }

	public ParameterHashtable getTheDataFor(String theFrameName)
	{
		// The working Vorkalkulation is created before the dispatch, because several frames below
		// read neueVorkalkulation.
		queryCreateVorkalkulation();

		if (theFrameName.equalsIgnoreCase("FalzschemataFrame"))
			return getTheDataForFalzschemata();
		else if (theFrameName.equalsIgnoreCase("ProduktionsvariantenFrame"))
			return neueVorkalkulation.getTheDataForProduktionsvarianten(false);
		else if (theFrameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame"))
			return getTheDataForProduktionsvariantenAuswahlMusterkalkulation();
		else if (theFrameName.equalsIgnoreCase("NeueVarianteFrame"))
			return neueVorkalkulation.getTheDataForNeueVariante();
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenBogen());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenEndlosFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenEndlos());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenBogenDigitalFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenBogenDigital());
		else if (theFrameName.equalsIgnoreCase("PapierHitlistenEndlosDigitalFrame"))
			return getTheDataForPapierHitlisten(getPapierHitlisten().getHitlistenEndlosDigital());
		else if (theFrameName.equalsIgnoreCase("MaterialbaumBogenpapiereFrame"))
			return getTheDataForMaterialbaumBogenpapiere();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumRollenpapiereFrame"))
			return getTheDataForMaterialbaumRollenpapiere();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumBogenpapiereBenutzenFrame"))
			return getTheDataForMaterialbaumBogenpapiereBenutzen();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumRollenpapiereBenutzenFrame"))
			return getTheDataForMaterialbaumRollenpapiereBenutzen();
		else if (theFrameName.equalsIgnoreCase("MaterialbaumPapiereLoeschenZufuegenFrame"))
			return getTheDataForMaterialbaumPapiereLoeschenZufuegen();
		else if (theFrameName.equalsIgnoreCase("NeuePapierKategorieFrame"))
			return getAlleMaterialien().getBogenpapierMaterialKategorie().getTheDataForNeuePapierKategorie();
		else if (theFrameName.equalsIgnoreCase("NeueRollenPapierKategorieFrame"))
			return getAlleMaterialien().getRollenpapierMaterialKategorie().getTheDataForNeuePapierKategorie();
		else if (theFrameName.equalsIgnoreCase("RollenPapiereMasseneingabeFrame"))
			return getTheDataForRollenPapiereMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("BogenPapiereMasseneingabeFrame"))
			return getTheDataForBogenPapiereMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("VorkalkMaschinenstammBearbeitenFrame"))
			return getTheDataForVorkalkMaschinenstammBearbeiten();
		else if (theFrameName.equalsIgnoreCase("NeueParameterBogenpapierFrame"))
			return getVorbelegungMasseneingabe().getTheDataForNeueParameterBogenpapier();
		else if (theFrameName.equalsIgnoreCase("NeueParameterRollenpapierFrame"))
			return getVorbelegungMasseneingabe().getTheDataForNeueParameterRollenpapier();
		else if (theFrameName.equalsIgnoreCase("DruckplattenMasseneingabeFrame"))
			return getTheDataForDruckplattenMasseneingabe();
		else if (theFrameName.equalsIgnoreCase("DruckfarbenParameterFrame"))
			return getTheDataForDruckfarbenParameter();
		else if (theFrameName.equalsIgnoreCase("FarbfaecherFrame"))
			return getAlleMaterialien().getTheDataForFarbfaecher();
		else if (theFrameName.equalsIgnoreCase("NeuerFarbfaecherFrame"))
			return getAlleMaterialien().getTheDataForNeuerFarbfaecher();
		else if (theFrameName.equalsIgnoreCase("FarbenMakrosFrame"))
			return getAlleMaterialien().getTheDataForFarbenMakros();
		else if (theFrameName.equalsIgnoreCase("SpezifikationFilmeFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationFilme();
		else if (theFrameName.equalsIgnoreCase("SpezifikationKaschierfolieFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationKaschierfolie();
		else if (theFrameName.equalsIgnoreCase("SpezifikationGummituchFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationGummituch();
		else if (theFrameName.equalsIgnoreCase("SpezifikationDruckplattenFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationDruckplatten();
		else if (theFrameName.equalsIgnoreCase("SpezifikationMontagefolieFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationMontagefolie();
		else if (theFrameName.equalsIgnoreCase("SpezifikationProofmaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationProofmaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationAusgabepapiereFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationAusgabepapiere();
		else if (theFrameName.equalsIgnoreCase("SpezifikationTraegerbandFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationTraegerband();
		else if (theFrameName.equalsIgnoreCase("SpezifikationSpiralenFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationSpiralen();
		else if (theFrameName.equalsIgnoreCase("SpezifikationPackfolienFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationPackfolien();
		else if (theFrameName.equalsIgnoreCase("SpezifikationPackmaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationPackmaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationKuvertiermaterialFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationKuvertiermaterial();
		else if (theFrameName.equalsIgnoreCase("SpezifikationLinienFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationLinien();
		else if (theFrameName.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame"))
			return getAlleMaterialien().getTheDataForSpezifikationMultiflexbaender();
		else if (theFrameName.equalsIgnoreCase("KleinmaterialienFrame"))
			return getAlleMaterialien().getTheDataForKleinmaterialien();
		else if (theFrameName.equalsIgnoreCase("NeuerLackFrame"))
			return getTheDataForNeuerLack();
		else if (theFrameName.equalsIgnoreCase("NeuesMaterialMultiflexbaenderFrame"))
			return getTheDataForNeuesMaterial();
		else if (theFrameName.equalsIgnoreCase("NeuesMaterialLinienFrame"))
			return getTheDataForNeuesMaterial();
		else if (theFrameName.equalsIgnoreCase("SonstigeLogischeMaterialienFrame"))
			return new ParameterHashtable();
		else if (theFrameName.equalsIgnoreCase("KalkParameterFrame"))
			return getParameter().getTheDataForKalkParameter();
		else if (theFrameName.equalsIgnoreCase("NeuerStandardauftragFrame"))
			return getTheDataForNeuerStandardauftrag();
		else if (theFrameName.equalsIgnoreCase("KurzKalkulationFrame"))
			return getTheDataForNeuerStandardauftrag();
		else if (theFrameName.equalsIgnoreCase("MaterialienudcbersichtFrame"))
			return getAlleMaterialien().getTheDataForMaterialienÜbersicht();

		// Frames not handled above go to the generated superclass.
		return super.getTheDataFor(theFrameName);
	}

	public ParameterHashtable getTheDataForBogenPapiereMasseneingabe() {
		MsSystem.println("Kalkulation getTheDataForBogenPapiereMasseneingabe");
		// The array lists type and key in pairs. The keys artikelnummer, defaultmenge and
		// defaultPreis are put later without being declared here.
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"NamedObjectIds", "papierKategorien", "NamedObjectId", "papierKategorie",
															"NamedObjectIds", "allePapiersorten", "NamedObjectId", "papiersorten", "String", "lieferantenbezeichnung",
															"NamedObjectIds", "grammaturen", "NamedObjectId", "grammatur",
															"NamedObjectIds", "papierfarben", "NamedObjectId", "papierfarbe",
															"NamedObjectIds", "lieferformate", "NamedObjectId", "lieferformat",
															"Boolean", "schmalbahnUndBreitbahn", "Boolean", "schmalbahn", "Boolean", "breitbahn", "Boolean", "keineLaufrichtung"});
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürPapier());
		ret.putNamedObjectIdsAndId("papierKategorien", "papierKategorie", (getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).asNamedObjectIds());
		NamedObjectIds papiere = new NamedObjectIds();
		// The paper sorts preset in the dialog belong to the first category without the default
		// one. With no categories the list stays empty.
		if (!(getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).isEmpty())
			papiere = ((PapierKategorie)(getAlleMaterialien().getBogenPapierKategorienWithoutDefault()).first()).getSorten().asNamedObjectIds(); //Default erste Kategorie
		ret.putNamedObjectIdsAndId("allePapiersorten", "papiersorten", papiere);
		ret.putString("lieferantenbezeichnung", "");
		ret.putNamedObjectIdsAndId("grammaturen", "grammatur", getParameter().getGrammaturenBogenPapier().asNamedObjectIds());
		ret.putNamedObjectIdsAndId("papierfarben", "papierfarbe", getParameter().getPapierFarbenBogenPapier().asNamedObjectIds());
		ret.putNamedObjectIdsAndId("lieferformate", "lieferformat", getParameter().getLieferformateBogenPapier().asNamedObjectIds());
		// Both grain directions are preset, so a store without changes creates one sheet entry for
		// narrow web and one for wide web.
		ret.putBoolean("schmalbahnUndBreitbahn", true);
		ret.putBoolean("schmalbahn", false);
		ret.putBoolean("breitbahn", false);
		ret.putBoolean("keineLaufrichtung", false);

		ret.putString("artikelnummer", "");
		ret.putFixedDecimal("defaultmenge", new MsFixedDecimal());
		ret.putAmount("defaultPreis", new MsAmount());

		// Adds the preset tables of the sheet-paper category.
		addTablesMasseneingabe(ret, getAlleMaterialien().getBogenPapierKategorie());
		return ret;
	}

	public ParameterHashtable getTheDataForBogenPapiereMasseneingabe(BogenPapierKategorie cat) {
		MsSystem.println("Kalkulation getTheDataForBogenPapiereMasseneingabe: " + cat);
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"NamedObjectIds", "papierKategorien", "NamedObjectId", "papierKategorie",
															"NamedObjectIds", "allePapiersorten", "NamedObjectId", "papiersorten", "String", "lieferantenbezeichnung"});
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürPapier());
		// Unlike the no-argument version, the category list here includes the default category,
		// and the chosen category is set separately.
		ret.putNamedObjectIds("papierKategorien", (getAlleMaterialien().getBogenPapierKategorien()).asNamedObjectIds());
		ret.putNamedObjectId("papierKategorie", cat.asNamedObjectId());
		ret.putNamedObjectIdsAndId("allePapiersorten", "papiersorten", cat.getSorten().asNamedObjectIds());
		ret.putString("lieferantenbezeichnung", "");

		return ret;
	}

	public ParameterHashtable getTheDataForDruckfarbenParameter()
	{
		MsSystem.println("Kalkulation getTheDataForDruckfarbenParameter");
		// Returns an empty table, and storeTheDataFor also stores nothing for this frame.
		ParameterHashtable ret = new ParameterHashtable();

		return ret;
	}

	public ParameterHashtable getTheDataForDruckplattenMasseneingabe()
	{
		MsSystem.println("Kalkulation getTheDataForDruckplattenMasseneingabe");
		ParameterHashtable ret = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"String", "lieferantenbezeichnung",
															"String", "kurzname",
															"String", "bezeichnung",
															"Boolean", "positivKonventionell",
															"Boolean", "negativEinseitig",
															"Boolean", "negativBeidseitig",
															"Boolean", "positivComputerToPlate",
															"NamedObjectIds", "formaten", "NamedObjectId", "format",
															"String", "artikelnummer",
															"Menge", "defaultmenge",
															"Amount", "defaultPreis"});
		ret.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürMaterial());
		ret.putString("lieferantenbezeichnung", "");
		ret.putString("kurzname", "");
		ret.putString("bezeichnung", "");
		// Conventional positive plates are the preset plate type, and the other three flags start
		// false.
		ret.putBoolean("positivKonventionell", true);
		ret.putBoolean("negativEinseitig", false);
		ret.putBoolean("negativBeidseitig", false);
		ret.putBoolean("positivComputerToPlate", false);
		ret.putNamedObjectIdsAndId("formaten", "format", getParameter().getStandardFormate().asNamedObjectIds());

		addTablesMasseneingabe(ret, getAlleMaterialien().getDruckplattenKategorie());
		return ret;
	}

	public ParameterHashtable getTheDataForFalzschemata() {
		ParameterHashtable falzschemata = new ParameterHashtable(new String[]{"NamedObjectIds", "Falzschemata", "NamedObjectId", "falzschema"});
		// Folding schemes are listed as table ids, together with the chosen scheme.
		falzschemata.putNamedObjectIdsAndId("Falzschemata", "falzschema", getFalzSchemata().asTableIds());
		return falzschemata;
	}

	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere()
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		// Lists the papers of all sheet-paper categories as the tree.
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiereAsXml());

		return tree;
	}

	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere(ParameterHashtable theParameter)
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		// Same tree, narrowed by the entries of the given parameter table.
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiereAsXml(theParameter));

		return tree;
	}

	public ParameterHashtable getTheDataForMaterialbaumBogenpapiere(boolean theDigitalMode)
	{
		ParameterHashtable parameter = new ParameterHashtable("Boolean", "queryBogen", "Boolean", "queryDigital");
		// queryBogen is the negation of the digital mode, so exactly one of the two flags is true.
		parameter.putBoolean("queryBogen", ! theDigitalMode);
		parameter.putBoolean("queryDigital", theDigitalMode);
		
		return getTheDataForMaterialbaumBogenpapiere(parameter);
	}

	public ParameterHashtable getTheDataForMaterialbaumBogenpapiereBenutzen()
	{
		Thread.currentThread();
		// The papers in use are registered before the tree is built, so the tree can mark them.
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().papiere2LevelsAsXml(true));
		
		return tree;
	}

	public ParameterHashtable getTheDataForMaterialbaumPapiereBenutzen()
	{
		Thread.currentThread();
		// Registers used papers like the Benutzen methods, then lists the sheet papers two levels
		// deep.
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getBogenPapierKategorien().bogenpapiere2LevelsAsXml());

		return tree;
	}

	public ParameterHashtable getTheDataForMaterialbaumPapiereLoeschenZufuegen()
	{
		ParameterHashtable hash = new ParameterHashtable(new String[]{"NamedObjectIds", "nodes"});
		// The nodes come from the last Benutzen store, see getPapiereLoeschenZufuegenNodes.
		hash.putNamedObjectIds("nodes", getPapiereLoeschenZufuegenNodes());

		return hash;
	}

	public ParameterHashtable getTheDataForMaterialbaumRollenpapiere()
	{
		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		// Roll papers are shown two levels deep with the flag true.
		tree.putXmlElement("tree", getAlleMaterialien().getRollenPapierKategorien().papiere2LevelsAsXml(true));

		return tree;
	}

	public ParameterHashtable getTheDataForMaterialbaumRollenpapiereBenutzen()
	{
		Thread.currentThread();
		// Registers used papers before building the roll-paper tree.
		getAlleMaterialien().registerBenutztePapiere();

		ParameterHashtable tree = new ParameterHashtable(new String[]{"XmlElement", "tree"});
		tree.putXmlElement("tree", getAlleMaterialien().getRollenPapierKategorien().papiere2LevelsAsXml(true));

		return tree;
	}

	public ParameterHashtable getTheDataForNeueBreite() {
		MsSystem.println("Kalkulation getTheDataForNeueBreite");
		// New width: material suppliers, an empty supplier label and width 0, with the preset
		// tables of the line category.
		ParameterHashtable message = new ParameterHashtable(new String[]{"NamedObjectIds", "alleLieferanten", "NamedObjectId",	"lieferant",
															"String", "lieferantenbezeichnung",
															"Integer",  "breite"});
		message.putNamedObjectIdsAndId("alleLieferanten", "lieferant", getAlleLieferantenFürMaterial());
		message.putString("lieferantenbezeichnung", "");
		message.putInteger("breite", new MsInteger());
		addTablesMasseneingabe(message, getAlleMaterialien().getLinienKategorie());
		return message;
	}

	public ParameterHashtable getTheDataForNeueFarbe(FarbFue4cher farbFächer) {
		MsSystem.println("Kalkulation getTheDataForNeueFarbe");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "farbnummer",
				"NamedObjectIds", "alleSymbolfarben", "NamedObjectId", "symbolfarbe",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// The ink fan is remembered before the table is built, so the later store of the new
		// colour can read it.
		farbFächerForNeueFarbe = farbFächer;
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("farbnummer", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		// Preset tables of the ink-fan category.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getFarbFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerDurchmesser() {
		MsSystem.println("Kalkulation getTheDataForNeuerDurchmesser");
		// New diameter: suppliers, length 0 and diameter 0, with the spiral category's preset
		// tables.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"FixedDecimal", "laenge", "Integer", "durchmesser" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFixedDecimal("laenge", new MsFixedDecimal(0));
		dataHashtable.putInteger("durchmesser", new MsInteger(0));
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getSpiralenKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerLack() {
		MsSystem.println("Kalkulation getTheDataForNeuerLack");
		// Same data as for a new colour, plus kurzname, bezeichnung and the priorities. No lacquer
		// fan is stored here.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "bezeichnung",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("bezeichnung", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		// Preset tables of the lacquer-fan category.
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getLackFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerLack(LackFue4cher lackFächer) {
		MsSystem.println("Kalkulation getTheDataForNeuerLack");
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "bezeichnung",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation",
				"Integer", "verbrauch",
				"NamedObjectIds", "alleWaschaufwaende", "NamedObjectId", "waschaufwand",
				"NamedObjectIds", "alleFarbwaschaufwaende", "NamedObjectId", "farbwaschAufwand" });
		// Remembers the lacquer fan for the store. The rest is the same as the no-argument
		// version.
		lackFächerForNeuerLack = lackFächer;
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("bezeichnung", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		dataHashtable.putInteger("verbrauch", new MsInteger());
		dataHashtable.putNamedObjectIdsAndId("alleWaschaufwaende", "waschaufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleWaschFaktoren())
						.asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("alleFarbwaschaufwaende", "farbwaschAufwand",
				((MsAbstractCollection) ((AlleMaterialienGenerated) getAlleMaterialien()).getAlleFarbwechselFaktoren())
						.asNamedObjectIds());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getLackFächerMaterialKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuerStandardauftrag() {
		// A new Standardauftrag without this component as argument supplies the data.
		return new Standardauftrag().getTheDataForNeuerStandardAuftrag();
	}

	public ParameterHashtable getTheDataForNeuesFilmFormat() {
		MsSystem.println("Kalkulation getTheDataForNeuesFilmFormat");
		// Page format and film format start as empty formats, with the film category's preset
		// tables.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "seitenformat",
				"Format", "filmformat" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("seitenformat", new MsFormat());
		dataHashtable.putFormat("filmformat", new MsFormat());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getFilmeKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesFormat() {
		MsSystem.println("Kalkulation getTheDataForNeuesFormat");
		// A single empty format, with the preset tables of the packaging category.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesMaterial() {
		MsSystem.println("Kalkulation getTheDataForNeuesMaterial");
		// Short name and name start empty, with material states and priorities as choices. The
		// preset tables come from the printing-plate category.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"String", "kurzname",
				"String", "name",
				"NamedObjectIds", "statiLogischesMaterial", "NamedObjectId", "statusLogischesMaterial",
				"NamedObjectIds", "prioritaeten", "NamedObjectId", "prioritaetVorbelegungKalkulation" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putString("kurzname", "");
		dataHashtable.putString("name", "");
		dataHashtable.putNamedObjectIdsAndId("statiLogischesMaterial", "statusLogischesMaterial",
				((MsAbstractCollection) getAlleMaterialstati()).asNamedObjectIds());
		dataHashtable.putNamedObjectIdsAndId("prioritaeten", "prioritaetVorbelegungKalkulation",
				((MsAbstractCollection) getAllePrioritaeten()).asNamedObjectIds());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getDruckplattenKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesMaxFuellformat() {
		MsSystem.println("Kalkulation getTheDataForNeuesMaxFuellformat");
		// Format, fill height and wrapping area start empty, with the packaging category's preset
		// tables.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format", "FixedDecimal", "fuellhoehe", "Format", "huellflaeche" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		dataHashtable.putFixedDecimal("fuellhoehe", new MsFixedDecimal());
		dataHashtable.putFormat("huellflaeche", new MsFormat());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForNeuesPackformat() {
		MsSystem.println("Kalkulation getTheDataForNeuesPackformat");
		// Format, fill height and packaging weight start empty, with the packaging category's
		// preset tables.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferant", "String", "lieferantenbezeichnung",
				"Format", "format", "FixedDecimal", "fuellhoehe", "Integer", "gewichtpackmaterial" });
		// Verkettung mit den Tabellen
		dataHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
				getAlleLieferantenFürMaterial());
		dataHashtable.putString("lieferantenbezeichnung", "");
		dataHashtable.putFormat("format", new MsFormat());
		dataHashtable.putFixedDecimal("fuellhoehe", new MsFixedDecimal());
		dataHashtable.putInteger("gewichtpackmaterial", new MsInteger());
		addTablesMasseneingabe(dataHashtable, getAlleMaterialien().getPackmaterialienKategorie());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForPapierHitlisten(PapierHitlisten papierHitliste) {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "PapierHitlisten", "NamedObjectId", "papierHitliste" });
		// The given hit list is shown as table ids with its chosen entry.
		dataHashtable.putNamedObjectIdsAndId("PapierHitlisten", "papierHitliste",
				((MsAbstractCollection) papierHitliste).asTableIds());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation() {
		// All sample-order variants are listed unfiltered. Both filter checkboxes start off, and
		// the first print process is preselected.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten()).asTableIds());
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

	/**
	 * Same layout as the no-argument version, but the variants are narrowed to the given print
	 * process and product group. Either may be null, see
	 * getNewDataForProduktionsvariantenAuswahlMusterkalkulation.
	 */
	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation(Druckverfahren druckverfahren,
			NamedObjectId produktgruppe) {
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten(druckverfahren, produktgruppe)).asTableIds());
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

	public ParameterHashtable getTheDataForProduktionsvariantenAuswahlMusterkalkulation(ParameterHashtable params) {
		// Builds the same unfiltered table as the no-argument form, and params is not read.
		ParameterHashtable dataHashtable = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "musterauftraege",
				"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectIds", "bereiche", "NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe" });
		dataHashtable.putNamedObjectIdsAndId("alleMusterauftraege", "musterauftraege",
				((MsAbstractCollection) getMusterkalkulationen().getVarianten()).asTableIds());
		dataHashtable.putBoolean("queryBereich", new MsBoolean(true));
		dataHashtable.putBoolean("queryBereich1", new MsBoolean(false));
		dataHashtable.putNamedObjectIds("bereiche", ((MsAbstractCollection) getAlleDruckverfahren()).asNamedObjectIds());
		dataHashtable.putNamedObjectId("bereich",
				((AlleDruckverfahrenGenerated) getAlleDruckverfahren()).first().asNamedObjectId());
		dataHashtable.putBoolean("queryProduktgruppe", new MsBoolean(true));
		dataHashtable.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		dataHashtable.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", getProduktgruppenAsNamedObjectIds());
		return dataHashtable;
	}

/**
 * Alle Lieferanten, also für Papier, Folie und Material(Verbrauchsmaterialien)
 */
public ParameterHashtable getTheDataForRollenPapiereMasseneingabe() {
	// Builds the roll-paper dialog table. Roll widths take the place of sheet delivery formats,
	// and the chosen width goes under lieferformat.
	MsSystem.println("Kalkulation getTheDataForRollenPapiereMasseneingabe");
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleLieferanten",
			"NamedObjectId",	"lieferant",
			"NamedObjectIds",	"papierKategorien",
			"NamedObjectId",	"papierKategorie",
			"NamedObjectIds",	"allePapiersorten",
			"NamedObjectId",	"papiersorten",
			"String",				"lieferantenbezeichnung",
			"NamedObjectIds",	"grammaturen",
			"NamedObjectId",	"grammatur",
			"NamedObjectIds",	"papierfarben",
			"NamedObjectId",	"papierfarbe",
			"NamedObjectIds",	"rollenbreiten",
			"NamedObjectId",	"lieferformat"
		}
	);
	parameterHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
		getAlleLieferantenFürPapier());
	// Alle Papierkategorien
	parameterHashtable.putNamedObjectIdsAndId("papierKategorien", "papierKategorie",
		getAlleMaterialien().getRollenPapierKategorienWithoutDefault().asNamedObjectIds());
	// Die Sorten zur ersten Papierkategorie
	NamedObjectIds namedObjectIds$;
	namedObjectIds$ = new NamedObjectIds();
	// Preset sorts come from the first category without the default, and the list stays empty when
	// there are none.
	if (!getAlleMaterialien().getRollenPapierKategorienWithoutDefault().isEmpty()) {
		namedObjectIds$ = ((PapierKategorie)getAlleMaterialien().getRollenPapierKategorienWithoutDefault().first()).getSorten().asNamedObjectIds();
	}
	parameterHashtable.putNamedObjectIdsAndId("allePapiersorten", "papiersorten",
		namedObjectIds$);
	// der Lieferant
	parameterHashtable.putString("lieferantenbezeichnung", "");
	// Grammaturen
	parameterHashtable.putNamedObjectIdsAndId("grammaturen", "grammatur",
		getParameter().getGrammaturenRollenPapier().asNamedObjectIds());
	// PapierFarben
	parameterHashtable.putNamedObjectIdsAndId("papierfarben", "papierfarbe",
		getParameter().getPapierFarbenRollenPapier().asNamedObjectIds());
	// Rollenbreiten
	parameterHashtable.putNamedObjectIdsAndId("rollenbreiten", "lieferformat",
		getParameter().getRollenbreiten().asNamedObjectIds());
	// Anpassen der Rollenpapier
	addTablesMasseneingabe(parameterHashtable, getAlleMaterialien().getRollenPapierKategorie());
	return parameterHashtable;
}

/**
 * Alle Lieferanten, also für Papier, Folie und Material(Verbrauchsmaterialien)
 */
public ParameterHashtable getTheDataForRollenPapiereMasseneingabe(RollenPapierKategorie rollenPapierKategorie) {
	// Narrowed version for a chosen roll-paper category. The category list includes the default,
	// and no preset tables are added.
	MsSystem.println("Kalkulation getTheDataForRollenPapiereMasseneingabe: "+rollenPapierKategorie);
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleLieferanten",
			"NamedObjectId",	"lieferant",
			"NamedObjectIds",	"papierKategorien",
			"NamedObjectId",	"papierKategorie",
			"NamedObjectIds",	"allePapiersorten",
			"NamedObjectId",	"papiersorten",
			"String",				"lieferantenbezeichnung"
		}
	);
	parameterHashtable.putNamedObjectIdsAndId("alleLieferanten", "lieferant",
		getAlleLieferantenFürPapier());
	// Alle Papierkategorien
	parameterHashtable.putNamedObjectIds("papierKategorien",
		getAlleMaterialien().getRollenPapierKategorien().asNamedObjectIds());
	// Die Sorten zur angewählten  Papierkategorie
	parameterHashtable.putNamedObjectId("papierKategorie", ((MsObject)rollenPapierKategorie).asNamedObjectId());
	parameterHashtable.putNamedObjectIdsAndId("allePapiersorten", "papiersorten",
		rollenPapierKategorie.getSorten().asNamedObjectIds());
	// der Lieferant
	parameterHashtable.putString("lieferantenbezeichnung", "");
	return parameterHashtable;
}

/**
 * Alle Maschinenkategorien, die erste ist vorgewählt.
 */
public ParameterHashtable getTheDataForVorkalkMaschinenstammBearbeiten() {
	ParameterHashtable parameterHashtable;
	parameterHashtable = new ParameterHashtable(
		new String[]{
			"NamedObjectIds",	"alleMaschinenkategorien",
			"NamedObjectId",	"maschinenkategorie"
		}
	);
	// Lists the machine categories, and the first one, at index 0, is preselected.
	parameterHashtable.putNamedObjectIds("alleMaschinenkategorien",
		getAlleApls().getMaschinenkategorien().asNamedObjectIds());
	parameterHashtable.putNamedObjectId("maschinenkategorie",
		((MsObject)getAlleApls().getMaschinenkategorien().get(0)).asNamedObjectId());
	return parameterHashtable;
}

/**
 * Liefert eine leere Parametertabelle; die Daten des Ausgabedialogs werden nur erzeugt.
 */
public ParameterHashtable getTheDataForVorkalkulationsProtokoll() {
	AusgabeDialogParameter tempParameter$;
	// The dialog parameters are computed for this component. The table returned is empty, with no
	// keys declared.
	tempParameter$ = new AusgabeDialogParameter();
	tempParameter$.getTheDataForAusgabeDialogParameter(getKomponente());
	return new ParameterHashtable(new String[0]);
}

/**
 * Bestimme das mit masseneingaben korrespondierende MaterialMasseneingabenUsed.
 */
public MaterialMasseneingabenUsed getTheMaterialMasseneingabenUsedFor(MaterialMasseneingaben masseneingaben) {
// TODO: über Hashtable suchen; Set hashtagible machen
	for (int i$ = 0; i$ < getAlleMaterialMasseneingabenUsed().size(); i$++) {
		// Finds the used record by a linear scan that compares MaterialSession objects with
		// equals. It returns null when none matches.
		if (getAlleMaterialMasseneingabenUsed().get(i$).getMaterialSession().equals(masseneingaben.getMaterialSession())) {
			return getAlleMaterialMasseneingabenUsed().get(i$);
		}
	}
	return null;
}

public ParameterHashtable getThePageDataFor(String pageName$) {
	// Logs the page name and leaves the page data to the superclass.
	MsSystem.println("Kalkulation - getThePageDataFor: "+pageName$);
	return super.getThePageDataFor(pageName$);
}

/**
 * Die unbestimmte Druckform wird beim ersten Zugriff gesucht und gemerkt.
 */
public Druckform getUnbestimmteDruckform() {
	if (unbestimmteDruckform == null) {
		// Looked up once by the fixed id with number 1 and cached in the field.
		unbestimmteDruckform = (Druckform)getTheObject("druckform:1");
	}
	return unbestimmteDruckform;
}

/**
 * Die unbestimmte ProduktEingabe wird beim ersten Zugriff gesucht und gemerkt.
 */
public ProduktEingabe getUnbestimmteProduktEingabe() {
	if (unbestimmteProduktEingabe == null) {
		// Looked up once by the fixed id with number 1 and cached.
		unbestimmteProduktEingabe = (ProduktEingabe)getTheObject("produktEingabe:1");
	}
	return unbestimmteProduktEingabe;
}

/**
 * Die Versionsbezeichnung wird als statische Variable gehalten und hier angelierfert.
 */
public MsVersion getVersion() {
	return _version;
}

public WeiterverarbeitungsApls getWeiterverarbeitungApls() {
	// The weiterverarbeitung APLs are cast from the APL collection.
	return (WeiterverarbeitungsApls)getAlleApls().getWeiterverarbeitungApls();
}

/**
 * from Datein lesen und daraus die hier fehlenden Bewegungsdaten einspeichern.
 */
public void importBewegungsdaten(String importFileName$) {
	// Because queryInitImportData builds importData only while it is null, the file name of the
	// first call in a run decides which import data are used.
	queryInitImportData(importFileName$);
	// Transaction data are imported first. The storeVarianten message to Verkauf is then written
	// to a work file, and the database is committed last.
	importData.importBewegungsdatenFrom(importFileName$);
	XmlMessage message = new XmlMessage(komponenteKalkulation(), komponenteVerkauf(), "request", "storeVarianten", createImportedKalkulationenAsXml());
	out_sendMessagesWgImportBewegungsdaten();
	getKalkulation().getDatabase().commit();
}

/**
 * für Regressionstest
 */
public void importBewegungsdatenWithoutSendMessage(String importFileName$) {
	queryInitImportData(importFileName$);
	importData.importBewegungsdatenFrom(importFileName$);
	// Same import as importBewegungsdaten, but no message file is written.
	XmlMessage message = new XmlMessage(komponenteKalkulation(), komponenteVerkauf(), "request", "storeVarianten", createImportedKalkulationenAsXml());
	getKalkulation().getDatabase().commit();
}

public void importData(String importFileName$) {
	// Master data are imported before transaction data, which refer to them, and each step commits
	// on its own.
	queryInitImportData(importFileName$);
	importStammdaten(importFileName$);
	importBewegungsdaten(importFileName$);
}

/**
 * Von Datein der Programm- und Regressionstests lesen und die Stammdaten automatisch erzeugen.
 */
public void importStammdaten(String importFileName$) {
	queryInitImportData(importFileName$);
	// After the master data, the APL and material messages are written for the other components,
	// and the database is committed last.
	importData.importStammdatenFrom(importFileName$);
	out_sendMessagesWgAplImport();
	out_sendMessagesWgMaterialImport();
	getKalkulation().getDatabase().commit();
}

/**
 * Von Datein der Programm- und Regressionstests lesen und die Stammdaten automatisch erzeugen.
 * ohne die Nachrichtenwechsel
 */
public void importStammdatenWithoutSendMessages(String importFileName$) {
	queryInitImportData(importFileName$);
	// Imports and commits without writing any messages.
	importData.importStammdatenFrom(importFileName$);
	getKalkulation().getDatabase().commit();
}

/**
 * Die Antwort von Nachkalk wird bearbeitete und THEN auf die korrespondierenden Produktions-APLs verwiesen.
 */
public void in_answerVonNachkalk_createAPLs(XmlMessage message) {
	XmlElement xmlElement$;
	// The list of APLs is the first child of theMessage.
	xmlElement$ = message.getXmlElement("theMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractApl apl;
		// Each entry's ID names the local APL. The Arbeitsplatz text becomes its Nachkalkulation
		// APL, and each APL is written to the database on its own.
		apl = (AbstractApl)getTheObject(xmlElement$.getChild(i$).getValue("ID"));
		apl.setNachkalkApl  (new ObjectId(xmlElement$.getChild(i$).getChild("Arbeitsplatz").getText()));
		apl.updateDatabase();
	}
}

/**
 * Der Message wird disassembliert und die Betriebsmittelkategorien ihr Refrenzien auf Produktionssystem zugeordnet.
 */
public void in_answerVonProduktion_createAPLs(XmlMessage message) {
	XmlElement xmlElement$;
	// Same structure as the Nachkalk answer, but the local id is the value kalkId and the remote
	// reference is the text of child apl. Each apl is written to the database individually.
	xmlElement$ = message.getXmlElement("theMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractApl apl;
		apl = (AbstractApl)getTheObject(xmlElement$.getChild(i$).getValue("kalkId"));
		apl.setArbeitsbereich  (new ObjectId(xmlElement$.getChild(i$).getChild("apl").getText()));
		apl.updateDatabase();
	}
}

public NamedObjectId in_getLieferant(XmlElement data) {
	// The supplier's name comes from name and its id from lieferantID.
	return new NamedObjectId((data.getValue("name")), data.queryGetObjectId("lieferantID"));
}

public NamedObjectId in_getLieferant(XmlElement data, String idFieldname) {
	// Same as above, with the field name of the id given by the caller.
	return new NamedObjectId((data.getValue("name")), data.queryGetObjectId(idFieldname));
}

public NamedObjectIds in_getLieferanten(XmlMessage message) {
	// The supplier list is read under the fixed key lieferanten.
	return message.getNamedObjectIds("lieferanten");
}

public NamedObjectIds in_getLieferanten(XmlMessage message, String idFieldname) {
	// The key is given by the caller, as in getAlleLieferanten(frage, antwort, ...).
	return message.getNamedObjectIds(idFieldname);
}

/**
 * Die Kosten aus der Nachricht werden in die zugehörigen Kosten-Items übernommen.
 */
public void in_storeKosten(XmlMessage message) {
	XmlElement xmlElement$;
	// The first child of every entry holds the object id of the cost item, which then fills
	// itself from the whole entry.
	xmlElement$ = message.getXmlElement("theMessage").getChildren().get(0);
	for (int i$ = 0; i$ < xmlElement$.getChildren().size(); i$++) {
		AbstractAvgKostenItem avgKostenColumn;
		// The id text must name an AbstractAvgKostenItem.
		avgKostenColumn = (AbstractAvgKostenItem)getTheObject(xmlElement$.getChild(i$).getChild(0).getText());
		avgKostenColumn.fillFrom(xmlElement$.getChild(i$));
	}
}

public String infoString() {
	return(super.infoString());
}

/**
 * alle Druckverfahren erzeugen (Bogenoffset, Endlos, BogenDigital, ...)
 */
public void initAlleDruckverfahren() {
	// Clears and rebuilds the print processes in memory in a fixed order.
	// getAlleDruckverfahrenFürStandardkalkulation picks positions 0 to 2, so changing the order
	// changes that selection.
	getAlleDruckverfahren().removeAll();
	getAlleDruckverfahren().add(new BogenOffset(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new Endlos(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new BogenDigital(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new EndlosDigital(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new DruckverfahrenSonstiges(getAlleDruckverfahren()));
	getAlleDruckverfahren().add(new DruckverfahrenVorstufe(getAlleDruckverfahren()));
}

/**
 * Die Komponente erzeugen, Datenbank aufmachen und die Wurzeldaten lesen.
 */
public void initInstance() {
	// Replaces the static instance with a new object, not with this, and opens its database before
	// loading the root data.
	kalkulation = new Kalkulation(MsNil.getInstance());
	kalkulation.openDatabase();
	MsSystem.println("Kalkulation main: vor loadRootData");
	kalkulation.loadRootData();
}

public void initTestEinzelblatt() {
	((AbstractKalkulation)new EinzelblattKalkulation(this)).initTest();
}

public void initUnbestimmteApls() {
	getAlleApls().initUnbestimmteApls();
}

/**
 * Der Leistungskatalog aller Maschinenkategorien als XML.
 */
public XmlElement leistungsKatalogAsXml() {
	XmlElement xmlElement$;
	xmlElement$ = new XmlElement("LeistungsKatalog");
	xmlElement$.addXmlElement  (new XmlElement("objectId", ""));
	// An empty objectId element goes first, then every machine category appends its services.
	getAlleApls().getMaschinenkategorien().appendLeistungenAsXmlTo(xmlElement$);
	return xmlElement$;
}

/**
 * alle globalen Daten werden geladen zuzüglich der Parameter und denen die vollständig benötig werden.
 */
public void loadAll() {
	if (getKomponente() != null) {
		// Sets the component's item limit before loading, when the component exists.
		getKomponente().setMaxItems(750);
	}
	// APLs and parameters load before the globals. Standard formats are initialised after the
	// globals, and the paper and colour tables follow.
	getAlleApls().loadAll();
	sendProgress(50);
	getParameter().loadAll();
	loadGlobal();
	getParameter().initStandardFormate();
	sendProgress(50);
	// The paper tables load in dependency order: categories, sorts, grammages, colours, then the
	// papers themselves, and the inks last.
	database.createAndLoadAll("Bogenpapierkategorie");
	database.createAndLoadAll(0, "Papiersorte");
	sendProgress(50);
	database.createAndLoadAll(0, "PapierGrammatur");
	sendProgress(150);
	database.createAndLoadAll(0, "Bogenpapierfarbe");
	sendProgress(150);
	database.createAndLoadAll(0, "Bogenpapier");
	sendProgress(150);
	database.createAndLoadAll(0, "Farbe");
	sendProgress(150);
	MsSystem.println("Kalkulation loadAll - ende");
}

/**
 * alle globalen Daten werden geladen.
 */
public void loadGlobal() {
	getGlobal().loadAll();
}

/**
 * Lade die Wurzel der Daten (Kalkulation und die Wurzeln der Teile).
 */
public void loadRootData() {
	// The root table is found by class name in the database.
	SqlTable table = (SqlKalkulation)database.search("Kalkulation");
	// The object is registered as the shared instance before loading, so lookups made while
	// loading already find it.
	setInstance(this);
	table.addObjectSimple(this);
	database.loadObject(this);
	// Convert Data
	database.queryConvert(getVersion().getNummer(), getVersionsNummerFromDatabase());
	// Print processes are rebuilt in memory on every load rather than read from the database.
	initAlleDruckverfahren();
}

public static void main (String[] startParameter$) {
	System.out.println("Kalkulation main:");
	
	Kalkulation kalkulation;
	kalkulation = new Kalkulation(MsNil.getInstance());
	// Stand-alone start: the instance gets id 1 and is made the shared instance before the
	// database is opened and the root data are loaded.
	kalkulation.setId(new MsInteger(1));
	setKalkulation(kalkulation);
	kalkulation.openDatabase();
	MsSystem.println("Kalkulation main: vor loadRootData");
	kalkulation.loadRootData();
// für die RegressionsTests
	if (startParameter$.length > 0) {
		kalkulation.testImport(startParameter$[0]);
		kalkulation.commit();
		System.exit(0); 
	}			
	XmlMessage message;
	message = new  XmlMessage();
	MsSystem.println("Done");
}

public XmlElement materialBaumAsXml() {
	// Each of the material XML methods below delegates to the material master data, in the form
	// for a given receiver.
	return getAlleMaterialien().materialBaumAsXml();
}

public XmlElement materialBaumAsXmlForEinkauf() {
	return getAlleMaterialien().materialBaumAsXmlForEinkauf();
}

public XmlElement materialienAsXml() {
	return getAlleMaterialien().materialienAsXml();
}

public XmlElement materialienAsXml(XmlElement attributes$) {
	return getAlleMaterialien().materialienAsXml(attributes$);
}

public XmlElement materialienAsXmlForEinkauf() {
	return getAlleMaterialien().materialienAsXmlForEinkauf();
}

public XmlElement materialienAsXmlForLager() {
	return getAlleMaterialien().materialienAsXmlForLager();
}

public XmlElement materialienAsXmlForNachkalkulation() {
	return getAlleMaterialien().materialienAsXmlForNachkalkulation();
}

public XmlElement materialienAsXmlForProduktion() {
	return getAlleMaterialien().materialienAsXmlForProduktion();
}

public XmlElement materialMasseneingabenAsXml(MaterialMasseneingabe masseneingabe) {
	XmlElement xmlElement$;
	// The element is named after the short class name of the entry and carries its object id.
	xmlElement$ = new XmlElement(masseneingabe.getShortClassName());
	xmlElement$.addXmlElement  (new XmlElement("objectId", (masseneingabe.getObjectId()).toInfoString()));
	return xmlElement$;
}

public Class newClass (){
	return Kalkulation.class;
}

void newMethod(){}

public void openDatabase() {
	// The database is also set as the system-wide database before it is opened. Query loading is
	// switched on only after opening.
	database = new KalkulationDatabase(this, "kalkulation");
	MsSystem.setDatabase(database);
	database.open();
	database.setQueryLoading(true);
}

/**
 * Für Materialknoten und -blätter ohne Einkaufs-Id der Lieferinformation werden die
 * Nachrichten zum Anlegen im Einkauf verschickt; queryFoundErrors meldet, ob solche gefunden wurden.
 */
public ParameterHashtable out_sendMessageCreateEinkaufNodes() {
	AbstractMaterialien einkaufsFilterNodes;
	// Nodes and leaves without an Einkauf id are sent in two separate passes, nodes first.
	einkaufsFilterNodes = getAlleMaterialien().getMaterialNodesWithoutEinkaufIdForLieferinformation();
	if (!einkaufsFilterNodes.isEmpty()) {
		einkaufsFilterNodes.sendMessageCreateEinkaufNodes();
	}
	AbstractMaterialien einkaufsMaterialLeaves;
	einkaufsMaterialLeaves = getAlleMaterialien().getMaterialLeavesWithoutEinkaufIdForLieferinformation();
	if (!einkaufsMaterialLeaves.isEmpty()) {
		einkaufsMaterialLeaves.sendMessageCreateEinkaufMaterialien();
	}
	ParameterHashtable parameterMap$;
	parameterMap$ = new ParameterHashtable("boolean", "queryFoundErrors");
	// queryFoundErrors is true when either list was non-empty, meaning something had to be created
	// in Einkauf.
	parameterMap$.putBoolean("queryFoundErrors",
	    !einkaufsFilterNodes.isEmpty() ||
	     !einkaufsMaterialLeaves.isEmpty());
	return parameterMap$;
}

	public void out_sendMessagesWgAplImport() {

		// APLs for Produktion and Nachkalkulation are written as request files to each receiver's
		// work directory, not sent.
		debugSendMessage("sendMessagesWgAplImport");

		// An Produktion schicken
		XmlElement msgText = this.getAlleApls().out_createAPLsForProduktion();
		XmlMessage msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteProduktion(),
			"request", "createArbeitsbereiche", msgText);
		msg.createFileToWorkDir(MsObject.komponenteProduktion());

		// An Nachkalkulation schicken
		msgText = this.getAlleApls().out_createAPLsForNachkalkulation();
		msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteNachkalkulation(),
			"request", "createNachkalkApls", msgText);
		msg.createFileToWorkDir(MsObject.komponenteNachkalkulation());
	}

	public void out_sendMessagesWgCreateLieferinformationen() {

		// An Einkauf schicken
		XmlElement msgText = this.getAlleMaterialien().createXmlLieferinformationsIds();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(),
			"request", "updateLieferinformationsIds", msgText);
		msg.createFileToWorkDir(MsObject.komponenteEinkauf());

		try {
			((MsClient) getKomponente()).sendMessage(MsObject.komponenteEinkauf(),
			"request", "updateLieferinformationsIds", msgText);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}

	public void out_sendMessagesWgImportBewegungsdaten() {

		// The storeVarianten request for Verkauf is written to its work directory.
		XmlElement msgText = createImportedKalkulationenAsXml();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteVerkauf(),
			"request", "storeVarianten", msgText);
		msg.createFileToWorkDir(MsObject.komponenteVerkauf());
	}

	public void out_sendMessagesWgMaterialImport() {

		// Order of the import messages: stock parts to Lager first, then the materials with stock
		// part to Einkauf, Produktion and Nachkalkulation, then the delivery-information ids.
		out_sendMessageWgMaterialImportToLager();
		out_sendMessagesWgMaterialWithLagerteil();
		out_sendMessagesWgCreateLieferinformationen();
	}

	public void out_sendMessagesWgMaterialWithLagerteil() {

		// An Einkauf schicken
		XmlElement msgText = materialienAsXmlForEinkauf();
		XmlMessage msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteEinkauf(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteEinkauf());

		// An Produktion schicken
		msgText = materialienAsXmlForProduktion();
		msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteProduktion(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteProduktion());

		// An Nachkalkulation schicken
		msgText = materialienAsXmlForNachkalkulation();
		msg =  new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteNachkalkulation(),
			"request", "registerMaterialien", msgText);
		msg.createFileToWorkDir(MsObject.komponenteNachkalkulation());
	}

	/**
	 * A node that has its Einkauf material already (a dialog that found the level it would make)
	 * sends nothing.
	 */
	public void out_sendMessagesWgNeuerNode(AbstractMaterialObject child) {
		if (!child.getEinkaufsMaterial().isDefault())
			return;

		new AbstractMaterialien().add(child);

		Materialien kids = new Materialien();
		kids.add(child);
		// A leaf is sent as a material. An inner node is created as a node in Einkauf and in
		// Nachkalkulation.
		if (child.isLeaf()) {
			kids.sendMessagesWgMaterialien();

		} else { // Knoten bei Einkauf und Nachkalkulation erzeugen
			kids.sendMessageCreateEinkaufNodes();
			kids.sendMessageCreateNachkalkNodes();
		}
	}

	/**
	 * Meldet die Papiere nacheinander bei Lager, Einkauf, Produktion und
	 * Nachkalkulation an und trägt die zurückgegebenen Ids ein.
	 */
	public void out_sendMessagesWgPapiereBenutzen(AbstractPapiere papiere) {

		// Chain of synchronous requests in which each step needs the previous reply. Without a
		// Lager reply nothing else happens. Without an Einkauf reply, neither delivery information
		// nor the Produktion and Nachkalkulation requests follow. A missing Produktion reply still
		// lets the Nachkalkulation request go out.
		debugSendMessage("createLagerteile");
		// The Lager request carries an empty materialien element.
		XmlElement msgText = new XmlElement("materialien");

		XmlElement msgEK = null;
		XmlElement msgEKText = null;
		XmlElement msgPR = null;
		XmlElement msgNK = null;
		XmlElement msgPRText = null;
		XmlElement msgNKText = null;

		XmlMessage m1 = null,
				m2 = null,
				m3 = null,
				m4 = null;

		MaterialMasseneingaben matma = papiere.getMaterialMasseneingaben();

		try {
			m1 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
				"createLagerteile", msgText);
		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		} finally {

			if (m1 != null) {
				// Stock-part ids are stored and committed before the other messages are built, so
				// those messages can carry them.
				kalkulation.registerLagerteile(m1);
				kalkulation.commit();

				msgEKText = AlleMaterialien.materialBaumAsXmlForEinkauf(papiere);
				msgPRText = AlleMaterialien.materialienAsXmlForProduktion(papiere);
				msgNKText = AlleMaterialien.materialBaumAsXmlForNachkalkulation(papiere);

				try {
					m2 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
						MsObject.komponenteEinkauf(), "createEinkaufMaterialien", msgEKText);
				} catch (Exception e) {
					MsSystem.printStackTrace(e);
				} finally {

					if (m2 != null) {
						// Einkauf ids are stored and committed before the delivery information is
						// built from the papers' mass entries and sent without waiting.
						registerEinkaufsMaterialien(m2);
						commit();
						msgEKText = matma.createLieferinformationen();

						try {
							((MsClient) getKomponente()).sendRequest(MsObject.komponenteEinkauf(),
								"createLieferinformationen", msgEKText);

						} catch (Exception e) {
							MsSystem.printStackTrace(e);
						} finally {

							try {
								m3 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
									MsObject.komponenteProduktion(),
									"createProduktionsMaterialien", msgPRText);

							} catch (Exception e) {
								MsSystem.printStackTrace(e);

							} finally {

								if (m3 != null) {
									// Each reply that arrives is registered and committed at once,
									// so a later failure does not undo earlier ids.
									registerProduktionsmaterialien(m3);
									commit();
								}

								try {
									m4 = ((MsClient) kalkulation.getKomponente()).sendRequestAndWait(
									MsObject.komponenteNachkalkulation(),
									"createNachkalkulationsMaterialien", msgNKText);

								} catch (Exception e) {
									MsSystem.printStackTrace(e);
								} finally {

									if (m4 != null) {
										registerNachkalkulationsMaterialien(m4);
										commit();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public void out_sendMessagesWgPapiereLöschen(AbstractPapiere papiere) {

		// Lager is told, synchronously, with an empty materialien element, and its reply is not
		// read. A failure is only printed.
		XmlElement msgText = new XmlElement("materialien");

		MaterialMasseneingaben matma = papiere.getMaterialMasseneingaben();

		try {
			((MsClient) getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
				"dontUseLagerteile", msgText);

		} catch (Exception e) {
			MsSystem.printStackTrace(e);
		}
	}

	public void out_sendMessagesWgUpdateNode(AbstractMaterialObject child) {

		// The child together with the nodes of the collection that getNodesWithoutEinkaufId
		// returns are sent as node updates.
		AbstractMaterialien kids = new AbstractMaterialien();
		kids.add(child);
		AbstractMaterialien nodesWithEinkaufsmaterial = kids.getNodesWithoutEinkaufId();
		nodesWithEinkaufsmaterial.add(child);
		nodesWithEinkaufsmaterial.sendMessageUpdateNodes();
	}

	public void out_sendMessageWgMaterialImportToLager() {

		debugSendMessage("createLagerteile");
		// Materials in the Lager form are written as the createLagerteile request to Lager's work
		// directory.
		XmlElement msgText = materialienAsXmlForLager();
		XmlMessage msg = new XmlMessage(MsObject.komponenteKalkulation(), MsObject.komponenteLager(),
				"request", "createLagerteile", msgText);
		msg.createFileToWorkDir(MsObject.komponenteLager());
	}

	public void out_setMengeForNeueAnfrage(ObjectId einkaufsID, MsMenge menge) {

		debugSendMessage("setMengeForNeueAnfrage");

		XmlElement msgText = new XmlElement("setMengeForNeueAnfrage");
		// The Einkauf id and the quantity, as text, are sent, and the request waits for Einkauf
		// without reading the reply.
		msgText.addXmlElement("einkaufsID", einkaufsID.toString());
		msgText.addXmlElement("menge", ""+menge);


		new XmlMessage(MsObject.komponenteVerkauf(), MsObject.komponenteEinkauf(),
				"request", "setMengeForNeueAnfrage", msgText);

		try {
			((MsClient) getInstance().getKomponente()).sendRequestAndWait(MsObject.komponenteEinkauf(),
				"setMengeForNeueAnfrage", msgText);

		} catch (Exception e) {
			MsSystem.printError("No answer from Einkauf!!!");
		}
	}

	public void outImportDataStatus(String text) {

		// Status output goes through the import data, which must be loaded.
		getImportData().outImportDataStatus(text);
	}

	public XmlElement papiereAsXml() {
		XmlElement items;

		// A Bogenpapiere element with empty objectId and parameter entries, followed by every
		// sheet-paper category.
		items = new XmlElement("Bogenpapiere");
		items.addXmlElement(new XmlElement("objectId", ""));
		items.addXmlElement(new XmlElement("parameter", ""));

		((MsAbstractCollection) getAlleMaterialien().getBogenPapierKategorien()).appendAsXmlTo(items);

		return items;
	}

	/**
	 * Once all components run, the ink fans of the first start (KalkulationErststart) and their
	 * inks reach Einkauf and Nachkalkulation as a new fan's do (AlleMaterialien.createNeuenFächer);
	 * a fan that has its Einkauf node already sends nothing.
	 */
	public void projectComplete() {
		AlleFarbFue4cher fächer = getAlleMaterialien().getAlleFarbFächerWithoutDefault();
		for (int i = 0; i < fächer.size(); i++) {
			FarbFue4cher farbFächer = (FarbFue4cher) fächer.getMaterial(i);
			if (farbFächer.getEinkaufsMaterial().isDefault()) {
				farbFächer.sendMessageCreateEinkaufNode();
				farbFächer.sendMessageCreateNachkalkNode();
				farbFächer.getDruckStoffeOhneDefault().sendMessagesWgMaterialien();
			}
		}
	}

	public void queryCreateVorkalkulation() {

		// Created only once, with the order position numbered 0, 1000 pieces and the default
		// customer properties.
		if (neueVorkalkulation == null) {
			neueVorkalkulation = new Vorkalkulation(this, new ObjectId("auftragsposition:0"),
				new MsInteger(1000), getDefaultKundenKalkEigenschaften());
		}
	}

	public static boolean queryGraphics() {
		// Always true.
		return true;
	}

	public static boolean queryInitializeLeiste() {
		return queryInitializeLeiste;
	}

	public void queryInitImportData(String filename) {

		// The file name is used only when the import data are first built. They are then loaded
		// from the SQL tables and their frame is set up.
		if (importData == null) {
			importData = new KalkulationImportData(null, this, filename);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	public void queryInitMaterialMasseneingaben() {

		// Creates an empty session only if none exists. The create...Masseneingabe methods replace
		// it.
		if (materialMasseneingaben == null) {
			materialMasseneingaben = new MaterialMasseneingaben(this);
		}
    }

	public ObjectId registerAnfrage(XmlMessage msg) {

		// The reply must contain kalkObject, the id this component sent, and
		// kalkulationFuerAnfragen, the new Anfrage id.
		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		AbstractBereichObject kalkObject = (AbstractBereichObject) getTheObject(
			msgText.getChild("kalkObject").getText());

		ObjectId theAnfrage = new ObjectId(msgText.getChild("kalkulationFuerAnfragen").getText());

		// The Anfrage id is stored on the object and written to the database before it is
		// returned.
		kalkObject.setAnfrage(theAnfrage);
		kalkObject.updateDatabase();

		return theAnfrage;
	}

	public void registerEinkaufsMaterial(XmlElement msgText) {

		String kalkNode = msgText.getChild("kalkNode").getText();
		String einkaufNode = msgText.getChild("einkaufNode").getText();

		// A failed lookup, cast or update is logged with both ids and the entry is skipped, so one
		// bad entry does not stop registerEinkaufsMaterialien.
		try {
			AbstractMaterialObject material = (AbstractMaterialObject) getTheObject(kalkNode);
			material.setEinkaufsMaterial(new ObjectId(einkaufNode));
			material.updateDatabase();

		} catch (Exception e) {

			MsSystem.printError("Error: registerEinkaufsMaterial: " + einkaufNode +
				" KalkNode: " + kalkNode);
		}
	}

	public void registerEinkaufsMaterialien(XmlMessage msg) {

		// The list of entries is the first child of theMessage, and each child is registered on
		// its own.
		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerEinkaufsMaterial(children.get(i));
		}
	}

	public void registerLagerteile(XmlElement msgText) {

		// kalkulationsId names the local material, and lagerId becomes its stock part. A failure
		// here is not caught and ends the loop of the message version.
		AbstractMaterialObject material = (AbstractMaterialObject)
			getTheObject(msgText.getChild("kalkulationsId").getText());
		material.setLagerTeil(new ObjectId(msgText.getChild("lagerId").getText()));
		material.updateDatabase();
	}

	public void registerLagerteile(XmlMessage msg) {

		// The list of entries is the first child of theMessage.
		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerLagerteile(children.get(i));
		}
	}

	public void registerNachkalkulationApl(XmlElement msgText) {

		// ID names the local APL, and Arbeitsplatz becomes its Nachkalkulation APL.
		AbstractApl apl = (AbstractApl) getTheObject(msgText.getChild("ID").getText());
		apl.setNachkalkApl(new ObjectId(msgText.getChild("Arbeitsplatz").getText()));
		apl.updateDatabase();
	}

	public void registerNachkalkulationApls(XmlMessage msg) {

		// Needs the import data to be loaded, since the status goes through them.
		// registerProduktionsbereiche checks for null first.
		importData.outImportDataStatus("registerNachkalkulationApls");
		XmlElement msgText = msg.getXmlElement("theMessage").getChild(0);

		for (int i=0, m=msgText.getChildren().size(); i < m; ++i) {
			registerNachkalkulationApl(msgText.getChild(i));
		}
	}

	public void registerNachkalkulationsMaterial(XmlElement msgText) {
		MsObject myObject = null;

		String kalkNode = msgText.getChild("kalkNode").getText();
		// An unknown kalkNode is skipped without an error.
		myObject = getTheObject(kalkNode);

		if (myObject == null) {
			return;
		}

		AbstractMaterialObject myKalkMaterial = (AbstractMaterialObject) myObject;
		myKalkMaterial.setNachkalkulationsMaterial(
			new ObjectId(msgText.getChild("nachkalkNode").getText()));
		myKalkMaterial.updateDatabase();
	}

	public void registerNachkalkulationsMaterialien(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerNachkalkulationsMaterial(children.get(i));
		}
	}

	public void registerProduktionsbereich(XmlElement msgText) {
		// kalkId names the local APL, and apl becomes its production area.
		AbstractApl apl = (AbstractApl) getTheObject(msgText.getChild("kalkId").getText());
		apl.setArbeitsbereich(new ObjectId(msgText.getChild("apl").getText()));
		apl.updateDatabase();
	}

	public void registerProduktionsbereiche(XmlMessage msg) {

		// The status line is written only while import data exist.
		if (importData != null) {
			importData.outImportDataStatus("registerProduktionsbereiche");
		}

		XmlElement msgText = msg.getXmlElement("theMessage").getChild(0);

		for (int i=0, m=msgText.getChildren().size(); i < m; ++i) {
			registerProduktionsbereich(msgText.getChildren().get(i));
		}
	}

	public void registerProduktionsmaterial(XmlElement msgText) {

		AbstractMaterialObject material = (AbstractMaterialObject)
			getTheObject(msgText.getChild("kalksMaterial").getText());
		material.setProduktionsMaterial(
			new ObjectId(msgText.getChild("produktionsMaterial").getText()));
		material.updateDatabase();
	}

	public void registerProduktionsmaterialien(XmlMessage msg) {

		// Production replies are read under materialien instead of theMessage.
		XmlElement msgText = msg.getXmlElement("materialien").getChild(0);
		XmlElements children = msgText.getChildren();

		for (int i=0, m=children.size(); i < m; ++i) {
			registerProduktionsmaterial(children.get(i));
		}
	}

	public void registerStoreKalkulation(XmlElement msgText) {
		String kalkId = msgText.getChild("kalkID").getText();

		// An id text of :0 is skipped. Any other kalkID is taken as a Vorkalkulation and gets the
		// Verkauf order id.
		if (!kalkId.equals(":0")) {
			Vorkalkulation kp = (Vorkalkulation) getTheObject(kalkId);
			kp.setAuftrag(new ObjectId(msgText.getChild("verkID").getText()));
			kp.updateDatabase();
		}
	}

	public void registerStoreKalkulationen(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		int count = msgText.getChildren().size();
		XmlElements children = msgText.getChildren();
		for (int i=0; i < count; ++i) {
			// Progress is reported per entry, for example register Kalkulationen: 5 von 40.
			outStatus(i, "register Kalkulationen: " + i + " von " + count);

			registerStoreKalkulation(children.get(i));
		}
	}

	public void registerStoreNachKalkulation(XmlElement msgText) {

		MsObject o1;
		String auftragsPosId = msgText.getChild("alteAuftragsPos").getText();
		// An entry with :0 is skipped. Otherwise the old order position is mapped through the
		// import data, unlike registerStoreKalkulation, which uses the id directly.
		if (!auftragsPosId.equals(":0")) {
			o1 = getKalkulation().getImportData().getObject("Vorkalkulation", auftragsPosId);
			Vorkalkulation vorkalkulation = (Vorkalkulation) o1;

			vorkalkulation.setAuftragsNachkalkulation(new ObjectId(msgText.getChild("nachkalkId").getText()));
			vorkalkulation.updateDatabase();
		}
	}

	public void registerStoreNachKalkulationen(XmlMessage msg) {

		XmlElement msgText = msg.getXmlElement("theMessage").getChildren().get(0);

		XmlElements child = msgText.getChildren();
		int count = msgText.getChildren().size();
		for (int i=0; i < count; ++i)  {

			// Status goes through importData, so import data must be loaded before this is called.
			importData.outImportDataStatus("register Nachkalkulationen: " + i +
					" von " + count);

			registerStoreNachKalkulation(child.get(i));
		}
	}

	public void releaseWhileImporting() {
	  // Releases the loaded calculations while an import runs.
	  getKalkulationen().release();
	}

	static public void removeEmptySorten(XmlElement papiers) {
		XmlElement sorte;

		// Die ersten zwei Kinder bleiben; Sorten mit höchstens zwei Kindern werden entfernt
		for (int i = papiers.getChildren().size()-1; i >= 2; i--){
			sorte = papiers.getChild(i);
			if (sorte.getChildren().size() <= 2){
				papiers.getChildren().remove(papiers.getChild(i));
			}
		}
	}

	public AbstractPapierFarbe searchImportedPapier(MsInteger sortenNr) {

		// Reads the paper types and returns null.
		getAlleBogenPapierTypen();

		return null;
	}

	public AbstractPapierFarbe searchImportedPapier(boolean isBogenPapier,
			MsInteger sortenNr) {

		// Returns the default material of the sheet-paper categories or of the endless-paper
		// categories. The sort number is not used.
		if (isBogenPapier) {
			return (AbstractPapierFarbe) getAlleMaterialien().getBogenPapierKategorien().getDefaultMaterial();
		}
		return (AbstractPapierFarbe) getAlleMaterialien().getEndlosPapierKategorien().getDefaultMaterial();
	}

	/**
	 * Sets the farbFächerForNeueFarbe.
	 */
	public void setFarbFächerForNeueFarbe(FarbFue4cher farbFächerForNeueFarbe) {
		this.farbFächerForNeueFarbe = farbFächerForNeueFarbe;
	}

	public static void setInstance(Kalkulation kalkulation) {
		// Sets the same static field as setKalkulation.
		Kalkulation.kalkulation = kalkulation;
	}

	public static void setKalkulation(Kalkulation kalkulation) {
		Kalkulation.kalkulation = kalkulation;
	}

	/**
	 * Sets the lackFächerForNeuerLack.
	 */
	public void setLackFächerForNeuerLack(LackFue4cher lackFächerForNeuerLack) {
		this.lackFächerForNeuerLack = lackFächerForNeuerLack;
	}

	public void showData() {

		// Loads the machine sheet group with id 1 and prints its folding-sheet formats in both
		// orientations and its arrangements.
		MaschinenBogenGruppe test = (MaschinenBogenGruppe) getTheObject(
			new ObjectId("Maschinenbogengruppe:1"));

		database.queryLoadObject(test);
		MsSystem.println("FalzbogenFormat - senkrecht: " + test.getFalzbogenformat(true) +
			" parallel: " + test.getFalzbogenformat(false));

		test.getAlleAnordnungen().show();
	}

	public void showInfo() {
		// Shows the access logic of the component.
		getKomponente().getZugriffslogik().show();
	}

  public void storeTheDataFor(String frameName, ParameterHashtable p_args) {
    // The standard-order and short-calculation frames have no return. After creating the order
    // they run through the remaining checks and reach super.storeTheDataFor.
    if (frameName.equalsIgnoreCase("NeuerStandardAuftragFrame")) {
      new Standardauftrag(this).storeTheDataForNeuerStandardAuftragAndCreateVorgang(p_args);
    }
    if (frameName.equalsIgnoreCase("KurzKalkulationFrame")) {
      new Standardauftrag(this).storeTheDataForNeuerStandardAuftragAndCreateVorgang(p_args);
    }
    if (frameName.equalsIgnoreCase("DruckfarbenParameterFrame")) {
      return;
    }
    if (frameName.equalsIgnoreCase("NeuerFarbfaecherFrame")) {
      getAlleMaterialien().storeTheDataForNeuerFarbfaecher(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("SpezifikationFilmeFrame")) {
      return;
    }
    if (frameName.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame")) {
      return;
    }
    
    if (frameName.equalsIgnoreCase("NeuePapierKategorieFrame")) {
      getAlleMaterialien().getBogenpapierMaterialKategorie().storeTheDataNeuePapierKategorie(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueRollenPapierKategorieFrame")) {
      getAlleMaterialien().getRollenpapierMaterialKategorie().storeTheDataForNeueRollenPapierKategorie(p_args);
      return;
    }
      
    if (frameName.equalsIgnoreCase("NeuesMaterialMultiflexbaenderFrame")) {
      storeTheDataForNeuesMaterialMultiflexbaender(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeuesMaterialLinienFrame")) {
      storeTheDataForNeuesMaterialLinien(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("RollenpapiereMasseneingabeFrame")) {
      storeTheDataForRollenpapierMasseneingabe(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("BogenpapiereMasseneingabeFrame")) {
      storeTheDataForBogenpapierMasseneingabe(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("VorbelegungMasseneingabeAendernFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForVorbelegungMasseneingabeAendern(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueParameterBogenpapierFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForNeueParameterBogenpapier(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueParameterRollenpapierFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForNeueParameterRollenpapier(p_args);
      return;
    }
    // These three frames go to neueVorkalkulation, which getTheDataFor or answerNeueKalkulation
    // must have set.
    if (frameName.equalsIgnoreCase("NeueVarianteFrame")) {
      neueVorkalkulation.storeTheDataForNeueVariante(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame")) {
      neueVorkalkulation.storeTheDataForProduktionsvariantenAuswahlMusterkalkulation(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MusterUebernehmenFrame")) {
      neueVorkalkulation.storeTheDataForMusterUebernehmen(p_args);
      return;
    }
    // Both Benutzen frames only remember the selection. The messages follow when the
    // LoeschenZufuegen frame is stored.
    if (frameName.equalsIgnoreCase("MaterialbaumBogenpapiereBenutzenFrame")) {
      storeTheDataForMaterialbaumPapiereBenutzen(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MaterialbaumRollenpapiereBenutzenFrame")) {
      storeTheDataForMaterialbaumPapiereBenutzen(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MaterialbaumPapiereLoeschenZufuegenFrame")) {
      storeTheDataForMaterialbaumLoeschenZufuegen(p_args);
      return;
    }
    super.storeTheDataFor(frameName, p_args);
  }

  /**
   * Store the data for the frame "BogenpapiereMasseneingabeFrame".
   * If "schmalbahnUndBreitbahn" is set, one Masseneingabe is created
   * for Schmalbahn and one for Breitbahn.
   * @param p_hash  the values of the frame
   */
  public void storeTheDataForBogenpapierMasseneingabe(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForBogenpapierMasseneingabe");
    if (p_hash.getBoolean("schmalbahnUndBreitbahn").get()) {
      // The grain directions are looked up through the shared instance by their ids, and the same
      // frame values are stored once for narrow web and once for wide web.
      BogenpapiereMasseneingabe bpm = createBogenpapierMasseneingabe((Laufrichtung)getInstance().getTheObject(Laufrichtung.SB()));
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
      bpm = createBogenpapierMasseneingabe((Laufrichtung)getInstance().getTheObject(Laufrichtung.BB()));
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
    }
    else {
      BogenpapiereMasseneingabe bpm = createBogenpapierMasseneingabe();
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
    }    
  }

  public void storeTheDataForMaterialbaumLoeschenZufuegen(ParameterHashtable p_hash) {
    // Every leaf of every chosen node is collected, marked as used and announced through the chain
    // of out_sendMessagesWgPapiereBenutzen.
    BogenPapiere papiere = new BogenPapiere();
    for (int i = 0; i < zufügenPapiere.size(); i++) {
      papiere.addAll(zufügenPapiere.getMaterial(i).getMaterialLeaves());
    }
    papiere.setBenutzt();
    out_sendMessagesWgPapiereBenutzen(papiere);
    // The papers to drop are collected the same way in a fresh collection, marked as no longer
    // used, and Lager is told.
    papiere = new BogenPapiere();
    for (int i = 0; i < löschenPapiere.size(); i++) {
      papiere.addAll(löschenPapiere.getMaterial(i).getMaterialLeaves());
    }
    papiere.setNichtMehrBenutzt();
    out_sendMessagesWgPapiereLöschen(papiere);             
  }

  public void storeTheDataForMaterialbaumPapiereBenutzen(ParameterHashtable p_hash) {
    // Both lists are replaced on every store, and later reads see only the last selection.
    zufügenPapiere = new Materialien();
    zufügenPapiere.fillFrom(p_hash.getTheObjectsFromNamedObjectIds("zufuegen"));
    löschenPapiere = new Materialien();
    löschenPapiere.fillFrom(p_hash.getTheObjectsFromNamedObjectIds("loeschen"));
  }

  /**
   * Store the data for the frame "NeuesMaterialLinienFrame".
   * @param p_hash  the values of the frame
   */
  public void  storeTheDataForNeuesMaterialLinien(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForNeuesMaterialLinien");
    // The new line material goes through a line mass-entry session.
    NeuesMaterialMasseneingabe nm = createNeueLinienMasseneingabe();
    nm.storeTheDataForMasseneingabe(p_hash);
  }

  /**
   * Store the data for the frame "NeuesMaterialMultiflexbaenderFrame".
   * @param p_hash  the values of the frame
   */
  public void  storeTheDataForNeuesMaterialMultiflexbaender(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForNeuesMaterialMultiflexbaender");
    NeuesMaterialMasseneingabe nm = createNeueMultiflexbandMasseneingabe();
    nm.storeTheDataForMasseneingabe(p_hash);
  }

  /**
   * Store the data for the frame "RollenpapiereMasseneingabeFrame".
   * @param p_hash  the values of the frame
   */
  public void storeTheDataForRollenpapierMasseneingabe(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForRollenpapierMasseneingabe");
    // A new roll-paper mass entry stores the frame values.
    RollenpapiereMasseneingabe rpm = createRollenpapierMasseneingabe();
    rpm.storeTheDataForRollenpapierMasseneingabe(p_hash);
  }

  /**
   * Sendet Nachrichten für alle benutzten Materialmasseneingaben, deren Material
   * kein oder nur das Default-Einkaufsmaterial hat.
   */
  public void updateLieferinformationen() {
    XmlElement positionen = new XmlElement();
    MaterialMasseneingaben allMaterialMasseneingaben = new MaterialMasseneingaben();
    MaterialMasseneingaben allMaterialMasseneingabenWithoutLieferinformation = new MaterialMasseneingaben();
    // All entries of all used records are first gathered in one collection.
    for (int i = 0; i < getAlleMaterialMasseneingabenUsed().size(); i++) {
      allMaterialMasseneingaben.addAll(getAlleMaterialMasseneingabenUsed().get(i).getMaterialMasseneingaben());
    }
    for (int i = 0; i < allMaterialMasseneingaben.size(); i++) {
      MsSystem.println("MaterialMasseneingabe: "+i);
      // Entries without a material item are skipped. A null or default Einkauf material counts as
      // missing delivery information.
      if (allMaterialMasseneingaben.get(i).getMaterialItem() != null) {
        if (allMaterialMasseneingaben.get(i).getMaterialItem().getEinkaufsMaterial() == null ||
            allMaterialMasseneingaben.get(i).getMaterialItem().getEinkaufsMaterial().isDefault()) {
          allMaterialMasseneingabenWithoutLieferinformation.add(allMaterialMasseneingaben.get(i));
        }
      }      
    }
    // Only the selected entries are sent, and a run with none selected sends an empty collection.
    allMaterialMasseneingabenWithoutLieferinformation.sendMessagesWgMaterialien();    
  }

  public static boolean testAnordnung(MsFormat p_breite, int p_anzahlAnOBreite, int p_anzahlAnOLaenge) {
    // Both overloads return true for every input.
    return true; 
  }

  public static boolean testAnordnung(MsFormat p_breite, MsFormat p_laenge, int p_anzahlAnOBreite, int p_anzahlAnOLaenge) {
    return true; 
  }

  public void updateFarben() {
    DruckStoffe es = new DruckStoffe();
    // Starts at index 3, so the first three ink fans in the collection are skipped. For each later
    // fan, Einkauf and Nachkalkulation nodes are created, and all their inks are sent together at
    // the end.
    for (int i = 3; i < getAlleMaterialien().getAlleFarbFächer().size(); i++) {
      ((AbstractMaterialObject)getAlleMaterialien().getAlleFarbFächer().get(i)).sendMessageCreateEinkaufNode();
      ((AbstractMaterialObject)getAlleMaterialien().getAlleFarbFächer().get(i)).sendMessageCreateNachkalkNode();
      es.addAll(getAlleMaterialien().getAlleFarbFächer().get(i).getDruckStoffeOhneDefault());
    }
    es.sendMessagesWgMaterialien();
  }

  /**
   * Updates the number of every Vorkalkulation listed in the positions of the message.
   */
  public void updateVorgang(XmlMessage p_updateVorgangMessage) {
    // Positions are read under theMessage, first child, positionen.
    XmlElements leaves = p_updateVorgangMessage.getXmlElement("theMessage").getChild(0)
    .getChild("positionen").getChildren();
    for (int i = 0; i < leaves.size(); i++) {
      updateVorgang(leaves.get(i));
    }
  }

  public void updateVorgang(XmlElement p_positionElement) {
    Vorkalkulation vorkalk;
    // kalkulationID names the Vorkalkulation, which gets the new number and is written to the
    // database.
    vorkalk = (Vorkalkulation)getTheObject(p_positionElement.getObjectId("kalkulationID"));
    vorkalk.setNummer(p_positionElement.getValue("nummer"));
    vorkalk.updateDatabase();
  }

  /**
   * Clears the Nachkalkulation ids of all APLs and stores the ids of the Leistungskatalog.
   */
  public void updateLeistungsKatalog(XmlMessage p_updateLeistungsKatalogMessage) {
    // The Nachkalkulation ids of the APLs are cleared before any entry of the catalog is stored.
    getAlleApls().clearNkalkIds();
    // The services are the first child of LeistungsKatalog.
    XmlElement xml = p_updateLeistungsKatalogMessage.getXmlElement("LeistungsKatalog")
    .getChildren().get(0);
    for (int i = 0; i < xml.getChildren().size(); i++) {
      updateLeistung(xml.getChildren().get(i));
    }
  }

  public void updateLeistung(XmlElement p_leistungElement) {
    LeistungDescription leistung;

    // ID names the local service description, and Leistung is the id stored for it.
    leistung = (LeistungDescription)getTheObject(p_leistungElement.getChild("ID").getText());
    leistung.storeNkalkId(new ObjectId(p_leistungElement.getChild("Leistung").getText()));
  }

  public void test() {
    XmlMessage xmlMessage = new XmlMessage();
    ParameterHashtable parameters = new ParameterHashtable();
    // Sets a run size of 2000 on a new cost parameter object, builds the hit lists and loads one
    // heft calculation between the Start and Done lines.
    new KostenParameter().setAuflage(2000);
    MsSystem.println("Start");
    
    createHitlisten();
    
    AbstractKalkulation loadedKalkulation = (AbstractKalkulation)MsAbstractObject.getTheLoadedObject("heft:1321");
    
    MsSystem.println("Done");
  }

  public void testImport() {       
    // Imports transaction data from a fixed local directory.
    String importPath = "C:\\data\\import\\";
    
    queryInitImportData(importPath);
    importBewegungsdaten(importPath);
    
    MsSystem.println("Done");
  }

  public void testImport(String name) {   
    String importPath = "c:\\data\\import\\";
    
    // import1, import2 and import3 select one stage of the regression import, and any other name
    // only commits.
    if (name.equals("import1")) testImport1(importPath);
    if (name.equals("import2")) testImport2(importPath);
    if (name.equals("import3")) testImport3(importPath);
    
    commit();
    MsSystem.println("Done");
  }  

  /**
   * Diese Methode führt den Ersteinstellungsimport durch.
   */
  public void testImport1(String importPath) {   
    // First-time import: customer properties first, then master data without messages, then the
    // files for Lager, Einkauf and the APLs.
    testImportKundenKalkEigenschaften();
    importStammdatenWithoutSendMessages(importPath);
    out_sendMessageWgMaterialImportToLager();
    out_sendMessagesWgCreateLieferinformationen();
    out_sendMessagesWgAplImport();
  }

  public void testImport2(String importPath) {
    // Second stage: transaction data, hit lists, stock-part ids from the Lager reply file, then
    // the material and Verkauf files.
    queryInitImportData(importPath);   
    importBewegungsdaten(importPath);
    createHitlisten();
    testImportMessagesWgLagerteile();
    out_sendMessagesWgMaterialWithLagerteil();
    out_sendMessagesWgImportBewegungsdaten();
  }

  /**
   * Der Parameter importPath gibt das Verzeichnis der Importdaten an.
   */
  public void testImport3(String importPath) {
    // Third stage: after loading everything it reads the reply files of the other components and
    // stores their ids.
    loadAll();
    queryInitImportData(importPath);
    testImportMessagesRegisterApls();
    testImportMessagesRegisterMaterialien();
    testImportMessagesStoreKalkulationen();  
    testImportMessagesStoreMaterialienNachkalkulation();
  }

  public void testImport3a(String importPath) {
    // Same as testImport3 without registering APLs and materials.
    loadAll();
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();  
    testImportMessagesStoreMaterialienNachkalkulation();
  }

  public void testImport4(String importPath) {
    // Imports transaction data and writes the Verkauf file.
    queryInitImportData(importPath);
    importBewegungsdaten(importPath);
    out_sendMessagesWgImportBewegungsdaten();
  }

  public void testImport5() {
    // Stores calculation ids from the reply files in a fixed local directory.
    String importPath = "C:\\data\\importData\\";
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();
  }

  public void testImport5(String importPath) {
    // Same as the no-argument version for the given directory.
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();
  }

  public void testImportOld() {
    // Only commits and prints Done.
    commit();
    MsSystem.println("Done");
  }  

  public void testKalkulation(AbstractKalkulation l_kalkulation) {
    // Loads the page data of machine sheet group 18.
    MaschinenBogenGruppe mbg = (MaschinenBogenGruppe)getTheObject("MaschinenBogenGruppe:18");
    mbg.getThePageDataForMaschinenBogen();
  }

  public void testImportMessagesWgLagerteile() {
    XmlMessage xmlMessage = new XmlMessage();
    // Reads the Lager reply from the work directory, stores the stock-part ids, then writes the
    // material files for the other components.
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createLagerteile.xml");
    registerLagerteile(xmlMessage);
    out_sendMessagesWgMaterialWithLagerteil();
  }

  public void testImportKundenKalkEigenschaften() {
    System.out.println("testImportKundenKalkEigenschaften");
    XmlMessage inMessage = new XmlMessage();
    // Reads the request file, answers it like a live request and writes the answer as a file for
    // Verkauf.
    inMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createKundenKalkEigenschaften.xml");
    XmlElement answerElement = answerCreateKundenKalkEigenschaften(inMessage);
    System.out.println("testImportKundenKalkEigenschaften Mitte");
    XmlMessage answerMessage = new XmlMessage(MsObject.komponenteKalkulation(),
      MsObject.komponenteVerkauf(),
      "answer",
      "createKundenKalkEigenschaften",
      answerElement);
    answerMessage.createFileToWorkDir(MsObject.komponenteVerkauf());
    System.out.println("testImportKundenKalkEigenschaften Ende");
  }

  public void testImportMessagesRegisterApls() {
    XmlMessage xmlMessage = new XmlMessage();
    // Registers APL ids from the Nachkalkulation reply file, then the production areas from the
    // Produktion reply file.
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createNachkalkApls.xml");
    registerNachkalkulationApls(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createArbeitsbereiche.xml");
    registerProduktionsbereiche(xmlMessage);
  }

  public void testImportMessagesRegisterMaterialien() {
    XmlMessage xmlMessage = new XmlMessage();
    // Registers the material ids from the Einkauf, Nachkalkulation and Produktion reply files, in
    // that order.
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
    registerEinkaufsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienNachkalk.xml");
    registerNachkalkulationsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienProduktion.xml");
    registerProduktionsmaterialien(xmlMessage);
  }

  public void testImportMessagesRegisterMaterialienEinkaufUndNachkalk() {
    XmlMessage xmlMessage = new XmlMessage();
    // Same as above without the Produktion file.
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
    registerEinkaufsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienNachkalk.xml");
    registerNachkalkulationsMaterialien(xmlMessage);
  }

  public void testImportMessagesStoreKalkulationen() {
    XmlMessage xmlMessage = new XmlMessage();
    outStatus("Reading XML-File: storeVarianten.xml");
    // Reads the Verkauf reply first, then the Nachkalkulation ids, and registers each.
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeVarianten.xml");
    registerStoreKalkulationen(xmlMessage);
    xmlMessage = new XmlMessage();
    outStatus("Reading XML-File: storeNkalkIds.xml");
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeNkalkIds.xml");
    registerStoreNachKalkulationen(xmlMessage);
  }

  public void testImportMessagesStoreMaterialienNachkalkulation() {
    XmlMessage inMessage = new XmlMessage();
    inMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeMaterialien.xml");
    // Answers the stored request file as a live request and writes the answer as a file for
    // Nachkalkulation.
    XmlElement answerElement = answerStoreMaterialien(inMessage);
    XmlMessage answerMessage = new XmlMessage(MsObject.komponenteKalkulation(),
      MsObject.komponenteNachkalkulation(),
      "answer",
      "storeMaterialien",
      answerElement);
    answerMessage.createFileToWorkDir(MsObject.komponenteNachkalkulation());
  }

  public void testPerformance() {
    MsSystem.println("Start");
    SqlDatabaseConnection con;
    
    try {
      con = database.getDefaultConnection();
      // Opens 2000 result sets of the same query between the Start and Stop lines, and any error
      // is printed.
      for (int i = 0; i < 2000; i++) {      
        MsResultSet rs = new MsResultSet(con, "SELECT * FROM leistung WHERE id = '1'");
      }
    }
    catch (Exception e) {
      MsSystem.printError("Error testSql" + e);
    }
    
    MsSystem.println("Stop");
  }

  public static void testPeter() {
    // Reads a stored request file, answers it through the static instance and writes the answer to
    // a file.
    XmlMessage xmlMessage = new XmlMessage();
    ParameterHashtable parameters = new ParameterHashtable();
    new KostenParameter().setAuflage(2000);
    xmlMessage.buildFromFilename("c:\\data\\eingang\\getNetzplaeneUndFremdarbeiten.xml");
    XmlElement msg = kalkulation.answerGetNetzpläneUndFremdarbeiten(xmlMessage);
    XmlMessage m = new XmlMessage(
    "kalkulation",
    "produktion",
    "answer",
    "getNetzplaeneUndFremdarbeiten",
    msg);
    m.createFile("c:\\work\\getNetzplaeneUndFremdarbeiten3.xml");
    
  }

  public static void testTing() {
    XmlMessage xmlMessage = new XmlMessage();
    // Reads a stored message from a fixed path, registers its Einkauf ids, commits and builds the
    // delivery-information file.
    xmlMessage.buildFromFilename("w:\\Entwicklung\\teamworknet\\kalkulation\\Xml Nachrichten Eingang\\getMaterialBaumfuerEinkauf.xml");
    kalkulation.registerEinkaufsMaterialien(xmlMessage);
    kalkulation.commit();
    kalkulation.createLieferinformationen();
  }

  public static String toRoman(int l_number) {
    // Maps 1 to 9 to Roman numerals, and any other number gives ???. For example, toRoman(4) is IV
    // and toRoman(10) is ???.
    if (l_number == 1) return("I");
    if (l_number == 2) return("II");
    if (l_number == 3) return("III");
    if (l_number == 4) return("IV");
    if (l_number == 5) return("V");
    if (l_number == 6) return("VI");
    if (l_number == 7) return("VII");
    if (l_number == 8) return("VIII");
    if (l_number == 9) return("IX");
    return("???");
  }    
}// Kalkulation
