package beltavia.verkauf.komponente;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart3DAmountBased;
import beltavia.system.TwnChart3DAngebote;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrGenerated;
import beltavia.verkauf.database.SqlVerkAuftragsPosition;
import beltavia.verkauf.database.SqlVerkHandelsAuftragsPosition;
import beltavia.verkauf.database.SqlVerkPreisMenge;
import beltavia.verkauf.komponente.generated.ArtikelPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated
{
	//===============================ArtikelStatus=============================
	public ParameterHashtable artikelStatusBestätigt(XmlMessage pXmlMessage)
	{
	  try
	    {
		  // The message's Bezugsobjekt must be an ArtikelPosition; any other kind fails on the
		  // cast and goes to the catch below.
		  ArtikelPosition	 lVerkApPart = (ArtikelPosition)getTheObject(new ObjectId(pXmlMessage.getBezugsobjekt()));
		  
		  ((ArtikelPositionGenerated)lVerkApPart).setStatus(
			  getArtikelStati().getArtikelPositionsStatusBestätigt());
		  // Status is saved before the post-costing message is sent, so whoever receives it reads
		  // the confirmed status.
		  lVerkApPart.updateDatabase();

		  ((ArtikelPosition)lVerkApPart).sendMessageUpdateNachkalk(); 
		  
		  return(((ArtikelPosition)lVerkApPart).getThePageDataForPreisgestaltung());
	    }
	  catch(Exception e)
	    {
		  // Errors are only logged; the caller gets an empty hashtable, which cannot be told apart
		  // from a position with no page data.
		  MsSystem.printStackTrace(e);
		  return(new ParameterHashtable());
	    }
	}
	  
	
	//***************************************************************************
	//***************************************************************************
	public void appendAsXmlToTitelErträgeProMonat(XmlElement theAnswer)
	{
	  XmlElement lXmlKeyMMJJ       = new XmlElement("key","MM/JJ");
	  XmlElement lXmlKeyUmsatz     = new XmlElement("key","Umsatz");
	  XmlElement lXmlKeyErtrag     = new XmlElement("key","Ertrag");
	  XmlElement lXmlKeyInProzent  = new XmlElement("key","in %");
	  XmlElement lXmlKeyVjUmsatz   = new XmlElement("key","VJ Umsatz");
	  XmlElement lXmlKeyVjErtrag   = new XmlElement("key","VJ Ertr.");
	  // The label "in %" appears twice on purpose: the first belongs to the current year, this one
	  // to the previous-year columns; the order must match the data columns.
	  XmlElement lXmlKeyVjInProzent= new XmlElement("key","in %"); 

	  theAnswer.addXmlElement(lXmlKeyMMJJ     );
	  theAnswer.addXmlElement(lXmlKeyUmsatz   );
	  theAnswer.addXmlElement(lXmlKeyErtrag   );
	  theAnswer.addXmlElement(lXmlKeyInProzent);
	  theAnswer.addXmlElement(lXmlKeyVjUmsatz );
	  theAnswer.addXmlElement(lXmlKeyVjErtrag );
	  theAnswer.addXmlElement(lXmlKeyVjInProzent);
	}

	//***************************************************************************
	public void appendAsXmlToTitelListeNichtFakturierterAufträge(XmlElement theAnswer)
	{	  
	  // The order of these keys sets the column order and must match how the row data are written.
	  XmlElement lXmlKeyCustomerName    = new XmlElement("key","Kunde");
	  XmlElement lXmlKeyStatus          = new XmlElement("key","Status");
	  XmlElement lXmlKeyAusliefern      = new XmlElement("key","ausliefern");
	  XmlElement lXmlKeyAbruf           = new XmlElement("key","Menge");
	  XmlElement lXmlKeyAuftragsNummer  = new XmlElement("key","Auftrags-Nr");
	  XmlElement lXmlKeyDatum           = new XmlElement("key","Datum");
	  XmlElement lXmlKeyTitel           = new XmlElement("key","Titel");
	  XmlElement lXmlKeyPreis           = new XmlElement("key","Preis");

	  theAnswer.addXmlElement(lXmlKeyCustomerName);
	  theAnswer.addXmlElement(lXmlKeyStatus    );
	  theAnswer.addXmlElement(lXmlKeyAusliefern);
	  theAnswer.addXmlElement(lXmlKeyAbruf     );
	  theAnswer.addXmlElement(lXmlKeyAuftragsNummer);
	  theAnswer.addXmlElement(lXmlKeyDatum);
	  theAnswer.addXmlElement(lXmlKeyTitel);
	  theAnswer.addXmlElement(lXmlKeyPreis);
	}

	//***************************************************************************
	public void appendAsXmlToTitelTermine(XmlElement theAnswer)
	{
	  XmlElement lXmlKeyCustomerName = new XmlElement("key","Kunde");
	  XmlElement lXmlKeyProduktNr    = new XmlElement("key","Produkt-Nr");
	  XmlElement lXmlKeyProdukt      = new XmlElement("key","Produkt");
	  XmlElement lXmlKeyMenge        = new XmlElement("key","Menge");

	  theAnswer.addXmlElement(lXmlKeyCustomerName);
	  theAnswer.addXmlElement(lXmlKeyProduktNr);
	  theAnswer.addXmlElement(lXmlKeyProdukt);
	  theAnswer.addXmlElement(lXmlKeyMenge);
	}

	//***************************************************************************
	//***************************************************************************

	  public void correctAusgangspositionAuftragsPositionen()
	  {
		MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen start");
		
		String lClassname = ("verkauftragsposition"	);  

		  SqlVerkAuftragsPosition lSqlVerkAuftragsPosition = 
			(SqlVerkAuftragsPosition)getVerkauf().getDatabase().searchClassname(lClassname);
		  
		  String lWhere = "isGelöscht = 0 AND ausgangsPosition LIKE 'VerkAngebotsPosition%'";
		  String lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lClassname,lWhere);

		  VerkAuftragsPositionen lPositionenListe = 
			   (VerkAuftragsPositionen)lSqlVerkAuftragsPosition.getAllItemsFromSql(
					lSelectString);

		  for(int i=0;i<lPositionenListe.size();i++)
		  {
			  VerkAuftragsPosition lAp = lPositionenListe.get(i);
			  // The WHERE clause keeps only sources whose reference starts with
			  // VerkAngebotsPosition, which makes this cast match what is loaded.
			  VerkAngebotsPosition lAgp = (VerkAngebotsPosition)lAp.getAusgangsPosition();
			  // Repairs the link from an offer position to the order positions made from it: each
			  // undeleted order position whose source is an offer position is added to that offer
			  // position's follow-on list unless already there, so running it twice adds nothing.
			  if(!lAgp.getFolgePositionen().hasItem(lAp))
			  {
				  MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen: " + lAp.getNummerAsString());

				  lAgp.getFolgePositionen().newItem(lAp);
			  }
		  }

		  // One commit at the end covers all list changes; nothing is committed before the loop
		  // finishes.
		  commit();
		  
		MsSystem.println("Verkauf correctAusgangspositionAuftragsPositionen done");

	  }

	  //***************************************************************************

	/**
	 * Entfernt gelöschte Auftrags- und Handelsauftragspositionen aus den Positionslisten ihrer Aufträge.
	 */
	public void correctGelöschteAuftragsPositionen()
	{
		MsSystem.println("Verkauf correctGelöschteAuftragsPositionen start");

		String lClassname = ("verkauftragsposition"	);  

		  SqlVerkAuftragsPosition lSqlVerkAuftragsPosition = 
			(SqlVerkAuftragsPosition)getVerkauf().getDatabase().searchClassname(lClassname);
		
		  
		  String lWhere = "isGelöscht = 1";
		  String lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lClassname,lWhere);

		  VerkAuftragsPositionen lPositionenListe = 
			   (VerkAuftragsPositionen)lSqlVerkAuftragsPosition.getAllItemsFromSql(
					lSelectString);

		  
		  for(int i=0;i<lPositionenListe.size();i++)
		  {
			  VerkAuftragsPosition lAp = lPositionenListe.get(i);
			  // A position flagged deleted in the table may still be listed in its order; only
			  // then is the list entry removed and its usage entry flagged deleted too.
			  VerkAuftragsPositionUsed lApu = lAp.getAuftrag().getPositionen().searchPosition(lAp);
			  if(lApu != null)
			  {
				  MsSystem.println("Verkauf correctGelöschteAuftragsPositionen: " + lAp.getNummerAsString());

				  lAp.getAuftrag().getPositionen().remove(lApu);
				  lApu.setIsGelöscht(true);
				  lApu.updateDatabase();
				  
			  }
		  }
		  
		  
		  // Handelsauftragspositionen
		  String lHClassname = "verkhandelsauftragsposition";

		  SqlVerkHandelsAuftragsPosition lSqlVerkHandelsAuftragsPosition = 
				(SqlVerkHandelsAuftragsPosition)getVerkauf().getDatabase().searchClassname(lHClassname);

		  lWhere = "isGelöscht = 1";
		  lSelectString = 
			  TwPositionenFrames.createSqlSelectString(lHClassname,lWhere);
			
			  VerkHandelsAuftragsPositionen lHPositionenListe = 
				   (VerkHandelsAuftragsPositionen)lSqlVerkHandelsAuftragsPosition.getAllItemsFromSql(
						lSelectString);
			
			  
			  for(int i=0;i<lHPositionenListe.size();i++)
			  {
				  VerkHandelsAuftragsPosition lHAp = lHPositionenListe.get(i);
				  VerkAuftragsPositionUsed lApu = lHAp.getAuftrag().getPositionen().searchPosition(lHAp);
				  if(lApu != null)
				  {
					  MsSystem.println("Verkauf correctGelöschteAuftragsPositionen: " + lHAp.getNummerAsString());

					  lHAp.getAuftrag().getPositionen().remove(lApu);
					  lApu.setIsGelöscht(true);
					  lApu.updateDatabase();
					  
				  }
			  }
		  
		  // A single commit covers both the order positions and the trading order positions.
		  commit();


		MsSystem.println("Verkauf correctGelöschteAuftragsPositionen done");

	}

	
	
	
	  //***************************************************************************
	  /**Ermittelt die Anzahlung der Auftragsposition und gibt sie zurück.
	   **/
	  public ParameterHashtable createAnzahlung(XmlMessage pXmlMessage)
	  {
		ParameterHashtable lParaHash= new ParameterHashtable(new String[]{
				"ObjectId","anzahlung",
				});
			 
		VerkAbstractAuftragsPosition lVerkAuftragsPosition=(VerkAbstractAuftragsPosition)
		  getTheObject(new ObjectId(pXmlMessage.getBezugsobjekt()));
		lVerkAuftragsPosition.queryGetAnzahlung();
		// The return value of this call is not used; the next line reads the value again.
		lVerkAuftragsPosition.getGeldAnzahlung();
		lParaHash.putObjectId("anzahlung",lVerkAuftragsPosition.getGeldAnzahlung());
		// The return value is not used, so this line has only the side effects of the call.
		lVerkAuftragsPosition.getThePageDataForVerkaufAuftragsdaten();
		return lParaHash;
	  }

	  //***************************************************************************
	  /**Stößt die Korrektur der Kalkulation für alle Preis-Mengen an,
	   * deren id größer als der übergebene Wert ist.
	   **/
	  public void correctKalkulation(int pFromProdVar)
	  {
		MsSystem.println("Verkauf correctKalkulation start");
		
		  // pFromProdVar is added to the SQL as a number; for example 500 selects all
		  // price-quantity rows with id 501 and above.
		  String lWhere="id > "+pFromProdVar;
		  
		String lTableName = ("verkpreismenge"	);  
		String lSelectString = 
			TwPositionenFrames.createSqlSelectString(lTableName,lWhere);

		  SqlVerkPreisMenge lSqlVerkPreisMengen = 
			(SqlVerkPreisMenge)getVerkauf().getDatabase().searchClassname(lTableName);
		  
		  VerkPreiseMengen lPreiseMengen = (VerkPreiseMengen)lSqlVerkPreisMengen.getAllItemsFromSql(lSelectString);
		  out_correctKalkulation(lPreiseMengen);
		  
		  MsSystem.println("Verkauf correctKalkulation done");
	  }
	  
	  //***************************************************************************
	  /**Setzt für die übermittelten Preis-Mengen die Produktvariante neu.
	   **/
	  
	  
	  public void correctPreiseMengen(XmlMessage pXmlMessage)
	  {
		  XmlElement lXmlMessage = pXmlMessage.getXmlElement("theMessage");
		  // Only the first child of theMessage is read; each of its children is one price-quantity
		  // entry with objectId and variante.
		  XmlElement lXePreisMengen = lXmlMessage.getChildren().get(0);
		  for(int i=0;i<lXePreisMengen.getChildren().size();i++)
		  {
			  correctPreisMenge(lXePreisMengen.getChildren().get(i));
		  }
	  }

	  
	  //***************************************************************************
	  public void correctPreisMenge(XmlElement pXmlElement)
	  {
		  // An unknown objectId is skipped without notice, so the remaining entries of the message
		  // are still handled.
		  VerkPreisMenge lVpm = (VerkPreisMenge)getTheObject(pXmlElement.getObjectId("objectId"));
		 if(lVpm!= null)
		 {
			 lVpm.setProdVar(pXmlElement.getObjectId("variante"));
			 lVpm.updateDatabase() ;
		 }
	  }
	  //***************************************************************************
	  public void createErlösBereiche(XmlMessage pXmlMessage)
	  {
		XmlElement lXeBereiche = pXmlMessage.getXmlElement("bereiche");
		for(int i=0;i<lXeBereiche.getChildren().size();i++)
		{
			XmlElement lXeBereich = lXeBereiche.getChildren().get(i);
			createErlösBereich(lXeBereich);
		}
	  }
	  //***************************************************************************
	  public void createErlösBereich(XmlElement pXmlElement)
	  {
		  ObjectId lObjectId = new ObjectId(pXmlElement.getChild("ID").getText());
		  MsString lName = new MsString(pXmlElement.getChild("name").getText());
		  // Unlike the XmlElement variant of createErlösBereiche, this adds to the existing list
		  // and deletes nothing, so repeated ids end up in the list twice.
		  VerkErluf6sBereich lErlösBereich=new VerkErluf6sBereich(getErlösBereiche(),lObjectId,lName);
		  getErlösBereiche().add(lErlösBereich);		  

		//creating groups
		  createErlösGruppen(pXmlElement,lErlösBereich);  
	  }
	  //***************************************************************************
	  public void createErlösGruppen (XmlElement pXmlElement,VerkErluf6sBereich pBereich)
	  {
		XmlElement lXeGruppen = pXmlElement.getChild("gruppen");
		for(int i=0;i<lXeGruppen.getChildren().size();i++)
		{
			createErlösGruppe(lXeGruppen.getChildren().get(i),pBereich);
		}
	  }
	  //***************************************************************************
	  public void createErlösGruppe(XmlElement pXmlElement, VerkErluf6sBereich pBereich)
	  {
		ObjectId lObjectId = new ObjectId(pXmlElement.getChild("ID").getText());
		MsString lName = new MsString(pXmlElement.getChild("name").getText());

		  
		  VerkErluf6sGruppe lErlösGruppe = new VerkErluf6sGruppe(
				  getErlösGruppen(),lObjectId,lName);
		  getErlösGruppen().add(lErlösGruppe);
	  }
	  //***************************************************************************
	  public  void createErlösBereiche(XmlElement pXmlElement)
	  {
	    // Deletes the existing revenue areas from the database and commits before the new ones are
	    // built, so a failure while reading pXmlElement leaves the table empty and does not
	    // restore the old rows.
	    getErlösBereiche().removeAlsoFromDatabase();
	    MsSystem.getDatabase().commit();
	    String lBereichClassName = "VerkErlösBereich";
	    // Reads the highest id of the table after the delete; the return value is not used, so
	    // only the side effect of the call matters here.
	    MsSystem.getDatabase().searchClassname(lBereichClassName).getMaxIdFromTable();  
	    int lChildrenSize=pXmlElement.getChildren().size();
	    
	    MsCollection lOldErlösBereiche = new MsCollection();
	    for(int i = 0;i< lChildrenSize;i++)
	    {
	      XmlElement lXeErlösBereich = pXmlElement.getChild(i);
	      lOldErlösBereiche.add(new VerkErluf6sBereich(this,lXeErlösBereich));
	    }
	    setErlösBereiche(lOldErlösBereiche);
	  }

	//***************************************************************************
	//***************************************************************************
	  public  void createErlösGruppen(XmlElement pXmlElement)
	  {
	    // Same order as for the revenue areas: delete and commit first, then rebuild from the XML
	    // children; with no children the list ends up empty.
	    getErlösGruppen().removeAlsoFromDatabase();
	    MsSystem.getDatabase().commit();
	    String lClassName = "VerkErlösGruppe";
	    MsSystem.getDatabase().searchClassname(lClassName).getMaxIdFromTable();  
	    
	    
	    int lChildrenSize=pXmlElement.getChildren().size();
	    
	    MsCollection lOldErlösGruppen = new MsCollection();
	    for(int i = 0;i< lChildrenSize;i++)
	    {
	      XmlElement lXeErlösGruppe = pXmlElement.getChild(i);
	      lOldErlösGruppen.add(new VerkErluf6sGruppe(this,lXeErlösGruppe));
	    }
	    setErlösGruppen(lOldErlösGruppen);
	  }	  
	  
	//***************************************************************************
	//***************************************************************************
	  
	  /**
	   * Es wird eine Antwort fuellen der Geschaeftsjahren und zugehorige Summen von Debitoren.
	   * Das xmlElement enthält eine Übersicht über Geschäftsjahre. Darin ist je eine id.
	   * Die id ist teamwork Objekt id.
	   * 
	   * xmlElemente: 
	   * 1. geschaeftsjahre
	   * 2. geschaeftsjahr 
	   * 
	   * 
				<xmlElement name="xmlElementGeschaeftsjahre">
					<geschaeftsjahre>
						<geschaeftsjahr>
							<ID>id</ID>
						</geschaeftsjahr>
						<geschaeftsjahr>
							<ID>id</ID>
						</geschaeftsjahr>
					</geschaeftsjahre>
				</xmlElement>
	   */
	  
	  //***************************************************************************

	  public ParameterHashtable  createDebitorenUmsaetze(XmlMessage pXmlMessage)
	  {
	    XmlElement lXeGeschaefsjahre = 
	        pXmlMessage.getXmlElement("xmlElementGeschaeftsjahre").getChild("geschaeftsjahre");
	      
	      AnswerObjects lAnswers = new AnswerObjects();
	      int lChildrenSize=lXeGeschaefsjahre.getChildren().size();

	      for(int i = 0;i< lChildrenSize;i++)
	        lAnswers.add(
	            createDebitorenUmsaetze(
	                lXeGeschaefsjahre.getChildren().get(i)));

	      ParameterHashtable lParaHash = new ParameterHashtable(new String[]{
	    		  "XmlElement","xmlElementGeschaeftsjahre",
	          });
	      
	      lParaHash.putXmlElement
	        	(
	        		"xmlElementGeschaeftsjahre",
	        		lAnswers.asXmlElement("geschaeftsjahre","geschaeftsjahr","ID")
	        	);
	        MsSystem.println("XmlAntwort: "
	            + lParaHash.getXmlElement("xmlElementGeschaeftsjahre")
	            .toStringFormatted());
	        
	        return lParaHash;
	      }

	    //=================================================================================
	  /**
				<geschaeftsjahr>
					<ID>ID</ID>
				</geschaeftsjahr>
	   */
	  
	  public AnswerObject createDebitorenUmsaetze(XmlElement pXmlElement)
	  {
	    
		 ObjectId lGsId = new ObjectId(pXmlElement.getChild("ID").getText());
	    
		 Geschue4ftsjahr lGeschäftsjahr = (Geschue4ftsjahr)	Teamwork.getTeamwork().getDatabase().getObject(lGsId);
		 
		 VerkGeschue4ftsjahr lVerkGs = getGeschäftsjahr(lGeschäftsjahr);
	      
		  ParameterHashtable lParaHash = new ParameterHashtable(new String[]{
		    		  "String","anzahlOffeneRechnungen",
		    		  "String","umsatzsumme",
		    		  "String","gutschriftssumme",
		    		  "String","offenerBetrag",
		    		  "String","guthabensumme"
		          });
		          
		  // Open invoices, open amount and credit total come from the Verkauf object and not from
		  // lVerkGs, and only whether the year is current is passed in, so every year the caller
		  // asks for that is not current gets the same three values.
		  lParaHash.putString("anzahlOffeneRechnungen",getAnzahlOffeneRechnungenAsString(lGeschäftsjahr.isLaufendes()));
		  lParaHash.putString("umsatzsumme",lVerkGs.getUmsatzSumme().toString());
		  lParaHash.putString("gutschriftssumme",lVerkGs.getGutschriftsSumme().toString());
		  lParaHash.putString("offenerBetrag",getOffenerBetragAsString(lGeschäftsjahr.isLaufendes()));
		  lParaHash.putString("guthabensumme",getGuthabenSummeAsString(lGeschäftsjahr.isLaufendes()));
		 
		  AnswerObject lAnswer = new AnswerObject
				  (
						  lGsId
						  ,lVerkGs
						  ,lParaHash
				  );
	      
	      return lAnswer;
	  }

	  //***************************************************************************
	  //***************************************************************************
	  //***************************************************************************
	  public void createGeschäftsjahr(XmlElement pXmlElement)
	  {
			// The given teamworkID must belong to a Geschäftsjahr object, or the cast on the next
			// line fails; after adding it the default time range is recalculated.
			MsObject lMsObject = getTheObject(pXmlElement.getChild("teamworkID").getText());
			getGeschäftsjahre().newItem((Geschue4ftsjahr)lMsObject);
			getDefaultSelections().updateZeitraum();
	  }
	  //***************************************************************************
	  public XmlElement createGraphicsXmlForStatistikAngebote(
			  TwnStatistikItemTyp pStatistikTyp,
			  VerkGeschue4ftsjahr pVerkGeschaeftsjahr,
			  TwnVergleichsTyp pVergleich,
			  TwnLegendenTyp pLegendenTyp)
	  {
		  int lTyp = pStatistikTyp.getTyp();
		  TwnChart3DAngebote lChartAngebote = new TwnChart3DAngebote("Angebote pro Monat",pLegendenTyp,pVergleich,"ListeAngebotsPositionen",getKomponente());

		  String lAngImmer ="Übernommene Angebote";
		  MsSymbol lEU = new MsSymbol(lAngImmer);
		  String lAng = "Nicht übernommene Angebote";
		  MsSymbol lENU = new MsSymbol(lAng);
		  
		  // The loaded range comes from the fiscal year and the statistics type; lYear is the
		  // calendar year in which the fiscal year starts, and queryIn sorts dates by it.
		  MsDateRange lDateRange = MsDateRange.getZeitraum(((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum(), 0,lTyp);
		  int lYear = ((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
		  VerkAngebote lAngebote = getAlleAngeboteFor(lDateRange);

		  for(int i=0;i<lAngebote.size();i++)
		  {
			  VerkAngebot lAngebot = lAngebote.get(i);
			  for(int j=0;j<lAngebot.getPositionen().size();j++)
			  {
				  VerkAbstractPosition lPosition = lAngebot.getPositionen().get(j);
				  //Angebot im Zeitraum suchen
				  if(lAngebot.getDatum().queryIn(lTyp,lYear))
				  {
					  // A position that has follow-on positions counts as an accepted offer (lEU);
					  // every other position counts as not accepted (lENU).
					  if(lPosition.hasFolgePositionen())
						  lChartAngebote.addEntryForMonth(true, lAngebot.getDatum(), lEU, lPosition, new MsFixedDecimal(1));
					  else
						  lChartAngebote.addEntryForMonth(true, lAngebot.getDatum(), lENU, lPosition, new MsFixedDecimal(1));
				  }
					  
				  //Vorjahr
				  if(pVergleich.isVorjahr() && lAngebot.getDatum().queryIn(lTyp,lYear-1))
				  {
					  if(lPosition.hasFolgePositionen())
						  lChartAngebote.addEntryForMonth(false, lAngebot.getDatum(), lEU, lPosition, new MsFixedDecimal(1));
					  else
						  lChartAngebote.addEntryForMonth(false, lAngebot.getDatum(), lENU, lPosition, new MsFixedDecimal(1));
					  
				  }
			  }
		  }			  


		  return lChartAngebote.createGraphicsXml();
	  }
	//***************************************************************************
	  public XmlElement createGraphicsXmlForStatistikAuftragshöhe(
			  TwnStatistikItemTyp pStatistikTyp,
			  VerkGeschue4ftsjahr pVerkGeschaeftsjahr,
			  TwnVergleichsTyp pVergleich,
			  TwnLegendenTyp pLegendenTyp)
	  {
		  int lTyp = pStatistikTyp.getTyp();
		  TwnChart3DAmountBased lChart = new TwnChart3DAmountBased("Umsatz pro Monat und Auftragswert",pLegendenTyp,pVergleich,"ListeRechnungsPositionen",getKomponente());
		  
		  MsDateRange lDateRange = MsDateRange.getZeitraum(((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum(), 0,lTyp);
		  int lYear = ((Geschue4ftsjahrGenerated)pVerkGeschaeftsjahr.getTeamworkGeschäftsjahr()).getZeitraum().getFrom().getYear();
		  VerkRechnungsPositionen lRechPositionen = getAlleRechnungsPositionenFor(lDateRange);

		  MsAbstractCollection lPmCollection = new MsCollection();
		  
		  for(int i=0;i<lRechPositionen.size();i++)
		  {
			  lPmCollection.addAll(lRechPositionen.get(i).getPreiseMengen());
		  }
		  
		  // Loads all price-quantity objects of the invoice positions in one pass before the loop,
		  // so getPreis and getErtrag below need no database read per position.
		  database.createAllObjects("verkpreismenge",lPmCollection, "verkpreismenge");

		  
		  for(int i=0;i<lRechPositionen.size();i++)
		  {
			  VerkRechnungsPosition lPosition = lRechPositionen.get(i);
			  
			  // The amount bucket is chosen once per position from its price and reused for the
			  // current and previous-year entries.
			  MsSymbol lSymbol = lChart.getSymbolFor(lPosition.getPreis());
			  
			  //Position im Zeitraum
			  if(lPosition.getDatum().queryIn(lTyp,lYear))
			  {
				  // Amounts are copied so that the chart's summing cannot change the position's
				  // own price or profit values.
				  lChart.addEntry(lSymbol,lPosition.getErlösGruppe(),lPosition,lPosition.getPreis().getBetrag().copy());//Umsatz
				  if(pVergleich.isErtrag())
					  lChart.addEntry(false, lSymbol,lPosition.getErlösGruppe(), lPosition, lPosition.getErtrag(new MsBoolean(true)).copy());//Ertrag
			  }
			  //Vorjahr
			  if(pVergleich.isVorjahr() && lPosition.getDatum().queryIn(lTyp,lYear-1))
			  {
				  lChart.addEntry(false,lSymbol,lPosition.getErlösGruppe(), lPosition, lPosition.getPreis().getBetrag().copy());//Umsatz
				  
			  }
		  }

		  return lChart.createGraphicsXml();

	  }

}
